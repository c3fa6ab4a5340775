package com.dranonia.yalla.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

/**
 * Base of the app's fragments: the id the server knows this device or social account by, the
 * keyboard, and permission helpers.
 */
public class BaseFragment extends Fragment {

    /**
     * The social account id when there is one, else the device's ANDROID_ID.
     */
    public static String getDeviceId(Context context, String socialId) {
        if (!TextUtils.isEmpty(socialId)) {
            return socialId;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceId(String socialId) {
        return getDeviceId(getActivity(), socialId);
    }

    public void dismissKeyboard(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Asks the user to grant a permission from the app's settings screen. "Settings" opens that
     * screen for result with requestCode; cancel runs onCancel.
     */
    public void showPermissionSettingsDialog(int requestCode, String message, DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Settings", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivityForResult(intent, requestCode);
                })
                .setNegativeButton(android.R.string.cancel, onCancel)
                .show();
    }

    /**
     * True when WRITE_EXTERNAL_STORAGE is granted; otherwise asks for it with requestCode and
     * returns false.
     */
    public boolean gotWriteStoragePermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
