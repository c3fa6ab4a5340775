package com.dranonia.yalla.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.dranonia.yalla.utils.LocationChangeListener;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base of the app's activities: injects their fragments, shows snackbars on the root layout and
 * gives fused location fixes to a listener.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector, LocationListener {

    private static final int ERROR_COLOR = Color.rgb(0xD3, 0x2F, 0x2F);

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Client of the fused location updates started by getFusedLocation. Whoever got its fix removes
     * the updates, disconnects it and sets it to null.
     */
    public GoogleApiClient mLocationClient;

    private LocationChangeListener locationChangeListener;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * The view the snackbars are shown on.
     */
    protected abstract View getRootLayout();

    public void showSnackBar(String message) {
        Snackbar.make(getRootLayout(), message, Snackbar.LENGTH_LONG).show();
    }

    public void showSnackBar(String message, Snackbar.Callback callback) {
        Snackbar.make(getRootLayout(), message, Snackbar.LENGTH_LONG).addCallback(callback).show();
    }

    public void showErrorSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(getRootLayout(), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ERROR_COLOR);
        snackbar.show();
    }

    /**
     * Starts fused location updates; each fix goes to listener (the latest one given) until the
     * updates are removed. The caller must hold a location permission.
     */
    public void getFusedLocation(LocationChangeListener listener) {
        locationChangeListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {
                            requestLocationUpdates();
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    })
                    .build();
        }
        if (mLocationClient.isConnected()) {
            requestLocationUpdates();
        } else {
            mLocationClient.connect();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000);
        LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, request, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (locationChangeListener != null) {
            locationChangeListener.onGetLocation(location);
        }
    }
}
