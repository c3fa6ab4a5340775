// Stand-in for Play services' Places GeoDataApi: a place id is looked up by the device's own Geocoder (android.location), no Places server.
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeoDataApi {
    private static final int NOT_FOUND = 9000;
    private static final int LOOKUP_FAILED = 7;

    GeoDataApi() {
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        // The lookup runs at once on the calling thread, and Geocoder may block there, whereas
        // Play services returns immediately and works in the background.
        Geocoder geocoder = new Geocoder(client.getContext());
        List<Place> places = new ArrayList<>();
        try {
            for (String placeId : placeIds) {
                List<Address> found = geocoder.getFromLocationName(placeId, 1);
                if (found == null || found.isEmpty()) {
                    return new PendingResult<>(new PlaceBuffer(
                            new Status(NOT_FOUND, "No place for " + placeId), places));
                }
                Address address = found.get(0);
                CharSequence name = address.getFeatureName() != null ? address.getFeatureName() : placeId;
                places.add(new Place(name, address.getAddressLine(0),
                        new LatLng(address.getLatitude(), address.getLongitude())));
            }
        } catch (IOException e) {
            return new PendingResult<>(new PlaceBuffer(new Status(LOOKUP_FAILED, e.getMessage()), places));
        }
        return new PendingResult<>(new PlaceBuffer(new Status(Status.SUCCESS), places));
    }
}
