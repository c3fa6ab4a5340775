package com.dranonia.yalla.utils;

import android.location.Location;

/**
 * Receives the location that BaseActivity.getFusedLocation found.
 */
public interface LocationChangeListener {
    void onGetLocation(Location location);
}
