// Stand-in for Play services' place autocomplete screen: builds the Intent for the host's place search; the host returns the chosen place (see PlacePicker).
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;

public class PlaceAutocomplete {
    private static final String ACTION = "com.google.android.gms.location.places.ui.AUTOCOMPLETE";
    public static final int MODE_FULLSCREEN = 1;

    private PlaceAutocomplete() {
    }

    public static class IntentBuilder {
        private final int mode;
        private AutocompleteFilter filter;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public IntentBuilder setFilter(AutocompleteFilter filter) {
            this.filter = filter;
            return this;
        }

        /**
         * Neither declared exception is ever thrown and the activity goes unused; Play services
         * throws them when its services are missing or need repair.
         */
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(ACTION);
            intent.putExtra("mode", mode);
            if (filter != null) {
                intent.putExtra("type_filter", filter.getTypeFilter());
                intent.putExtra("country", filter.getCountry());
            }
            return intent;
        }
    }
}
