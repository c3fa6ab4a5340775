/*
 * onCreate registers the observer first and then sends the one splash request with the device id
 * and FCM token. Any status other than LOADING, whether success or error, leads to openNext.
 * openNext picks the next screen from the stored session and finishes this activity, so the splash
 * screen never shows a result of its own.
 */
package com.dranonia.yalla.ui;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.home.viewmodel.SplashViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Status;

import javax.inject.Inject;

/**
 * Start screen: registers the device with the server (splash), then opens the home screen when a
 * session is stored, else the login screen. Either result of the call moves on.
 */
public class SplashActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        viewModel.getRepo().observe(this, resource -> {
            // Null and LOADING values are skipped, so the screen waits until the request settles.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            openNext();
        });
        // The id sent is the client user id when it is non-empty, else ANDROID_ID; getToken can
        // return null when no FCM token has been issued yet.
        viewModel.splash(BaseFragment.getDeviceId(this, AppConstants.getClientUserId()),
                FirebaseInstanceId.getInstance().getToken());
    }

    private void openNext() {
        if (AppConstants.hasSession()) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            startActivity(new Intent(this, LaunchActivity.class));
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    protected View getRootLayout() {
        return findViewById(android.R.id.content);
    }
}
