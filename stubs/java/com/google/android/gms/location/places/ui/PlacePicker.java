// Stand-in for Play services' PlacePicker: reads the place the host put in the result Intent (extras "name", "address", "latitude", "longitude").
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    private PlacePicker() {
    }

    /**
     * Null when the result carries no position.
     */
    public static Place getPlace(Intent intent, Activity activity) {
        if (intent == null || !intent.hasExtra("latitude") || !intent.hasExtra("longitude")) {
            return null;
        }
        return new Place(intent.getStringExtra("name"), intent.getStringExtra("address"),
                new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0)));
    }
}
