// Stand-in for com.shijil.library's FetchAddressIntentService: reverse-geocodes the given Location with the platform Geocoder and sends city, address, latitude and longitude to the given ResultReceiver (code 0 success, 1 failure).
package com.shijil.library;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.IOException;
import java.util.List;

public class FetchAddressIntentService extends IntentService {
    private static final String RECEIVER = "com.shijil.library.RECEIVER";
    private static final String LOCATION_DATA_EXTRA = "com.shijil.library.LOCATION_DATA_EXTRA";
    private static final String RESULT_DATA_KEY = "com.shijil.library.RESULT_DATA_KEY";
    private static final String RESULT_DATA_KEY2 = "com.shijil.library.RESULT_DATA_KEY2";
    private static final String RESULT_LAT_KEY = "com.shijil.library.RESULT_LAT_KEY";
    private static final String RESULT_LONG_KEY = "com.shijil.library.RESULT_LONG_KEY";
    private static final int SUCCESS_RESULT = 0;
    private static final int FAILURE_RESULT = 1;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        Bundle result = new Bundle();
        List<Address> addresses;
        try {
            addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            result.putString(RESULT_DATA_KEY, e.getMessage());
            receiver.send(FAILURE_RESULT, result);
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            result.putString(RESULT_DATA_KEY, "No address found");
            receiver.send(FAILURE_RESULT, result);
            return;
        }
        Address address = addresses.get(0);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                lines.append(", ");
            }
            lines.append(address.getAddressLine(i));
        }
        result.putString(RESULT_DATA_KEY, address.getLocality());
        result.putString(RESULT_DATA_KEY2, lines.toString());
        result.putString(RESULT_LAT_KEY, String.valueOf(location.getLatitude()));
        result.putString(RESULT_LONG_KEY, String.valueOf(location.getLongitude()));
        receiver.send(SUCCESS_RESULT, result);
    }
}
