/*
 * Runs the home screen of offers, which are loaded through HomeFragmentViewModel and shown either
 * as the full list or filtered on the device to favourites by a radio group, with a category
 * drawer and a proximity dialog that narrow the request. The place searched comes from several
 * sources: network fixes from LocationManager between onStart and onStop, one-shot fused fixes
 * through BaseActivity, the PlaceAutocomplete activity result, autocomplete item clicks resolved
 * by GeoDataApi, and a FetchAddressIntentService reply. Each source writes the shared fields
 * mAddressOutput, mLatitudeOutput and mLongitudeOutput, and most call search, whose results come
 * back to handleOffersResponse. The visibility of the current_location and change_location buttons
 * works as a shared flag for whether a chosen place is in effect. onCreateView must create the
 * binding and onActivityCreated must look up the views before onResume or any location callback
 * touches them.
 */
package com.dranonia.yalla.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.facebook.stetho.common.LogUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.shijil.library.FetchAddressIntentService;
import com.shijil.library.adapter.PlaceAutocompleteAdapter;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentHomeBinding;
import com.dranonia.yalla.model.Offeres;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.home.adapter.CategoryListAdapter;
import com.dranonia.yalla.ui.home.adapter.OffersListAdapter;
import com.dranonia.yalla.ui.home.viewmodel.HomeFragmentViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.AppUtils;
import com.dranonia.yalla.utils.LocationChangeListener;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment itself is the network location listener, the GoogleApiClient connection listener
 * and the item click listener for the autocomplete adapter handed out by
 * getPlaceAutocompleteAdapter.
 */
public class HomeFragment extends BaseFragment implements Injectable, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        AdapterView.OnItemClickListener {
    public static final String TAG = "HomeFragment";
    /**
     * Used only as the bounds argument of the PlaceAutocompleteAdapter built in onCreate, next to
     * the city filter for "AE".
     */
    private static final LatLngBounds BOUNDS_GREATER_SYDNEY = new LatLngBounds(
            new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));
    /**
     * Bundle keys written in onSaveInstanceState and read back by updateValuesFromBundle.
     */
    private static final String ADDRESS_REQUESTED_KEY = "address-request-pending";
    private static final String LOCATION_ADDRESS_KEY = "location-address";
    //This code can be anything you want
    private static final int PERMISSION_CALLBACK_CONSTANT = 1;
    /**
     * Request code handed to showPermissionSettingsDialog once the user has refused the location
     * permissions for good.
     */
    private static final int REQUEST_PERMISSION_SETTING = 2;
    private Tracker mTracker;
    /**
     * Set in onActivityCreated and tied to this fragment through AutoClearedValue;
     * handleOffersResponse and filterFav call get() on it, so they rely on onActivityCreated
     * having run.
     */
    AutoClearedValue<OffersListAdapter> adapter;
    /**
     * Holds the category drawer adapter, whose getSelectedIds list is the category selection read
     * by applyFilter and the reset button.
     */
    AutoClearedValue<CategoryListAdapter> adapterCate;
    /**
     * Set in onCreateView; most methods call get() on it without a null check, so they need the
     * view to exist.
     */
    private AutoClearedValue<FragmentHomeBinding> mBinding;
    @Inject
    LoginRepository repository;
    /**
     * One binding component per fragment, shared by the layout inflation and by both list
     * adapters.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private HomeFragmentViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Index 0 is fine location and index 1 coarse; onRequestPermissionsResult, checkPermission and
     * permissionGranted read the entries by these positions.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Looked up by id in onActivityCreated; onResume and the location callbacks write to
     * txt_location and proximityValue, so they need that lookup done first.
     */
    private TextView txt_location, proximityValue, radioAll, radioFav;
    /**
     * updateUIWidgets shows or dismisses it, and does nothing while it is null.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in onCreate and auto-managed with the host activity; onStart and onConnectionSuspended
     * connect it again.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * The comma-separated pieces of the last autocomplete description clicked in onItemClick; the
     * place-details callback takes the city name from it.
     */
    private List<String> addressList;
    private TextView currentLocationTV;
    /**
     * Assigned in getLocation; onStop removes updates only when it is non-null.
     */
    LocationManager locationManager;
    private PlaceAutocompleteAdapter mAdapter;
    /**
     * Request code for the PlaceAutocomplete activity, matched in onActivityResult.
     */
    private int PLACE_PICKER_REQUEST = 1;
    /**
     * Passed to FetchAddressIntentService so that its reply comes back to onReceiveResult.
     */
    private AddressResultReceiver mResultReceiver;
    /**
     * True while a reverse-geocode request is pending; it drives the progress dialog and makes
     * onConnected start the address service once a last location is known.
     */
    private boolean mAddressRequested;
    private boolean mButtonClicked;
    /**
     * Together with the latitude and longitude strings below, this is the place currently in
     * effect, written by every location path and read by search calls and onResume.
     */
    String mAddressOutput;
    /**
     * Set only in onConnected from the fused last location; fetchAddressButtonHandler and
     * startIntentService need it non-null.
     */
    private Location mLastLocation;
    String mLatitudeOutput;
    String mLongitudeOutput;
    /**
     * City name from the address service or the place-details callback; onReceiveLocation shows it
     * when the address is empty.
     */
    private String mCityOutput;

    /**
     * True shows the progress dialog and false dismisses it. Nothing happens
     * while progressDialog is null.
     */
    protected void updateUIWidgets(boolean show) {
        if (progressDialog == null)
            return;
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens the full-screen autocomplete limited to cities with country code "AE". The result
     * returns to onActivityResult under PLACE_PICKER_REQUEST. If Play Services errors, nothing
     * opens and the errors are only printed.
     */
    private void startPlacePicker() {
        try {
            AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                    .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                    .setCountry("AE")
                    .build();
            Intent i = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(typeFilter)
                    .build(getActivity());
            // Starting the activity through the fragment makes the result arrive at this
            // fragment's onActivityResult.
            startActivityForResult(i, PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException e) {

            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            // Indicates that Google Play Services is not available and the problem is not easily resolvable.
            e.printStackTrace();
        }
    }

    /**
     * Stores a place and flips the two location buttons; displayAddressOutput and the
     * place-details callback call it. The address must not be null, since isEmpty is called on it.
     * Example: address "" with result "Dubai" stores "Dubai" in mAddressOutput.
     */
    protected void onReceiveLocation(String result, String address,
                                     String latitude, String longitude) {

        if (address.isEmpty()) {
            txt_location.setText(result);
            mAddressOutput = result;
        } else {
            txt_location.setText(address);
            mAddressOutput = address;
        }
        mLatitudeOutput = latitude;
        mLongitudeOutput = longitude;
        // The toggle overwrites the text set above: with current_location visible the label
        // becomes the current-location string, otherwise it becomes the raw address argument. The
        // same flip is repeated in the fused-location, place-picker and settings-result paths.
        if (mBinding.get().getRoot().findViewById(R.id.current_location).getVisibility() == View.VISIBLE) {
            mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.VISIBLE);
            mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.GONE);
            txt_location.setText(getString(R.string.current_location));
        } else {
            mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.GONE);
            mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.VISIBLE);
            txt_location.setText(address);
        }
    }

    /**
     * Takes no arguments; all state is set up in the lifecycle methods.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is auto-managed by the host activity under client id 0, so it connects and
        // disconnects with that activity, and failures it cannot resolve reach onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();

        // The Handler binds to the thread running onCreate, the main thread, so onReceiveResult
        // can update views directly.
        mResultReceiver = new AddressResultReceiver(new Handler());

        AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                .setCountry("AE")
                .build();

        // The adapter queries autocomplete through mGoogleApiClient with these bounds and the city
        // filter; clicks on its items come to onItemClick.
        mAdapter = new PlaceAutocompleteAdapter(getActivity(),
                android.R.layout.simple_list_item_1, mGoogleApiClient, BOUNDS_GREATER_SYDNEY, typeFilter);

        // Tracking whether user pressed the Fetch Address Button.
        mAddressRequested = false;
        // The outputs start as empty strings so that the first search or onResume reads "" rather
        // than null.
        mButtonClicked = false;
        mAddressOutput = "";
        mLatitudeOutput = "";
        mLongitudeOutput = "";
        mCityOutput = "";

        // With mAddressRequested false this can only dismiss a dialog, and only if one exists.
        updateUIWidgets(mAddressRequested);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentHomeBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_home, container, false, dataBindingComponent);
        // Exposes this fragment to the layout as its layout binder.
        dataBinding.setLayoutBinder(this);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // The tracker is fetched here because onResume sends the screen view through it.
        mTracker = YallaApplication.getDefaultTracker();
        return dataBinding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result, fine location, is read; when it is granted, checkPermission runs
        // again and, with both permissions held, starts network updates.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CALLBACK_CONSTANT:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    checkPermission();
                else {
                    // A rationale for both permissions means the user refused without choosing not
                    // to be asked again, so the request is simply repeated.
                    if (shouldShowRequestPermissionRationale(permissionsRequired[0]) &&
                            shouldShowRequestPermissionRationale(permissionsRequired[1])) {
                        /**
                         * User Select Deny without don't ask again
                         * Alert the user about the permission
                         *
                         * */
                        checkPermission();
                    } else {
                        /**
                         * dont show again Denied permission
                         * ask for location service from setting
                         *
                         * */

                        showPermissionSettingsDialog(REQUEST_PERMISSION_SETTING,
                                getString(R.string.msg_permission_settings, getString(R.string.app_name), "Location"),
                                (dialog, which) -> {
                                    // The listener handed to the settings dialog closes the host
                                    // activity.
                                    getActivity().finish();
                                });


                    }
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Either asks for the location permissions or, when both are already held, starts network
        // location updates.
        checkPermission();


        // The count is shown when it is non-null, non-empty and not "0", cleared when it is "0"
        // and left alone when null or empty. Example: "3" shows "3". Any exception, such as null
        // data or a host that is not HomeActivity, is only logged.
        repository.deviceBroadCastMessageCount(AppConstants.getClientUserId()).observe(this, resource -> {
            try {
                if (resource.data.getNotificationCount() != null) {
                    if (!resource.data.getNotificationCount().isEmpty()) {
                        if (!resource.data.getNotificationCount().equals("0")) {
                            ((HomeActivity) getActivity()).setTextNoti(resource.data.getNotificationCount());
                        } else {
                            ((HomeActivity) getActivity()).setTextNoti("");
                        }
                    }
                }


            } catch (Exception e) {
                com.dranonia.yalla.utils.logger.Log.e(TAG, "Exception In notification count = " + e);
            }
        });

        // The default page preference is applied before the first load, which reads radioFav to
        // decide whether to keep only favourites.
        mBinding.get().radioFav.setChecked(AppConstants.isDefaultHomePageAsFav());

        // The view model comes from the injected factory and is scoped to this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeFragmentViewModel.class);
        mBinding.get().setIsLoading(false);
        // Every offers load, whatever loadData overload started it, is delivered to
        // handleOffersResponse.
        viewModel.getRepo().observe(this, this::handleOffersResponse);
        // Tapping an offer casts the host to HomeActivity to navigate, so the fragment must live
        // in a HomeActivity.
        OffersListAdapter offersAdapter = new OffersListAdapter(dataBindingComponent, true,
                offer -> ((HomeActivity) getActivity()).navigateAds(offer));
        mBinding.get().listOffer.setAdapter(offersAdapter);
        adapter = new AutoClearedValue<>(this, offersAdapter);
        txt_location = mBinding.get().getRoot().findViewById(R.id.txt_location_name);
        proximityValue = mBinding.get().getRoot().findViewById(R.id.proximity_value);
        radioAll = mBinding.get().getRoot().findViewById(R.id.radio_all);
        radioFav = mBinding.get().getRoot().findViewById(R.id.radio_fav);
        // The radio buttons only send analytics on click; the reload on a change happens in the
        // radio group listener set further down.
        radioAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("All stores")
                        .setAction(getString(R.string.click_event))
                        .setLabel("All")
                        .build());
            }
        });
        radioFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Favorites")
                        .setAction(getString(R.string.click_event))
                        .setLabel("Favourites")
                        .build());

            }
        });
        mBinding.get().getRoot().findViewById(R.id.txt_brand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is closed before switching to the brand list.
                closeDrawer();
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.brand))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.brand))
                        .build());
                ((HomeActivity) getActivity()).navigateBrandList();
            }
        });

        mBinding.get().getRoot().findViewById(R.id.txt_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(getString(R.string.category_list_filter))
                            .setAction(getString(R.string.button_press))
                            .setLabel(getString(R.string.apply))
                            .build());
                    // Sends the current category selection as a filtered search; a JSONException
                    // is only printed and the drawer closes either way.
                    applyFilter(adapterCate.get().getSelectedIds());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                closeDrawer();
            }
        });
        mBinding.get().getRoot().findViewById(R.id.reset_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(getString(R.string.reset_filter_category))
                            .setAction(getString(R.string.button_press))
                            .setLabel(getString(R.string.reset_filter))
                            .build());
                    // Clears the selection and redraws, then removeAllSelectedFilters reloads
                    // without categories only if the selection list is now empty.
                    adapterCate.get().removeAllSelectedCategory();
                    adapterCate.get().notifyDataSetChanged();
                    removeAllSelectedFilters(adapterCate.get().getSelectedIds());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                closeDrawer();
            }
        });
        mBinding.get().getRoot().findViewById(R.id.id_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.close_fliter))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.close))
                        .build());

                closeDrawer();
            }
        });
        mBinding.get().getRoot().findViewById(R.id.change_proximity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.proximity_category))
                        .setAction(getString(R.string.button_press))
                        .setLabel(getString(R.string.proximity) + getString(R.string.proximity_change))
                        .build());
                // Opens the proximity dialog, which commits a new distance when its OK button is
                // pressed.
                ShowDialog();
            }
        });


        mBinding.get().getRoot().findViewById(R.id.change_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.location_category))
                        .setAction(getString(R.string.button_press))
                        .setLabel(getString(R.string.change_location))
                        .build());
                closeDrawer();
                // Permissions are requested only when both fine and coarse are missing. This
                // request goes through the activity, so its result reaches the host activity's
                // callback rather than this fragment's onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                                .PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_CALLBACK_CONSTANT);
                } else
                    startPlacePicker();
            }
        });
        // Kept in a field because onLocationChanged reads its visibility to decide which place to
        // search.
        currentLocationTV = mBinding.get().getRoot().findViewById(R.id.current_location);
        mBinding.get().getRoot().findViewById(R.id.current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.location_category))
                        .setAction(getString(R.string.button_press))
                        .setLabel(getString(R.string.current_location))
                        .build());
                closeDrawer();
                if (ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                                .PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_CALLBACK_CONSTANT);
                } else {
                    ((BaseActivity) getActivity()).getFusedLocation(new LocationChangeListener() {
                        @Override
                        public void onGetLocation(Location location) {
                            com.dranonia.yalla.utils.logger.Log.e(TAG, "Location value =" + location);
                            try {
                                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());


                                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);


                                String address = addresses.get(0).getLocality();
                                mAddressOutput = address;
                                mLatitudeOutput = String.valueOf(location.getLatitude());
                                mLongitudeOutput = String.valueOf(location.getLongitude());

                                if (mBinding.get().getRoot().findViewById(R.id.current_location).getVisibility() == View.VISIBLE) {
                                    mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.VISIBLE);
                                    mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.GONE);
                                    txt_location.setText(getString(R.string.current_location));
                                } else {
                                    mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.GONE);
                                    mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.VISIBLE);
                                    txt_location.setText(mAddressOutput);
                                }

                                // After the fix the activity's location client has its updates
                                // removed, is disconnected and cleared, so one tap yields one fix;
                                // removing the updates comes first because that call needs a
                                // connected client.
                                if (((BaseActivity) getActivity()).mLocationClient != null) {
                                    LocationServices.FusedLocationApi.removeLocationUpdates(((BaseActivity) getActivity()).mLocationClient, (BaseActivity) getActivity());
                                    ((BaseActivity) getActivity()).mLocationClient.disconnect();
                                    ((BaseActivity) getActivity()).mLocationClient = null;
                                }
                                // Searches the new coordinates with the locality as the address.
                                search(mLatitudeOutput, mLongitudeOutput, address);

                            } catch (Exception e) {
                            }
                        }
                    });
                }


            }
        });
        mBinding.get().getRoot().findViewById(R.id.img_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.refresh))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.refresh))
                        .build());
                // Reloads with the current radio choice; handleOffersResponse again decides
                // whether to keep only favourites.
                viewModel.loadData(mBinding.get().radioFav.isChecked());

            }
        });
        // This is the first load. A favourites choice filters the result on the device in
        // handleOffersResponse.
        viewModel.loadData(mBinding.get().radioFav.isChecked());
        // Each change of the checked button shows the loading state and reloads;
        // handleOffersResponse clears the loading state when a result arrives.
        mBinding.get().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mBinding.get().setIsLoading(true);
                viewModel.loadData(mBinding.get().radioFav.isChecked());
            }
        });
        mBinding.get().setRetryCallback(() -> viewModel.loadData(mBinding.get().radioFav.isChecked()));
        mBinding.get().drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        // The category click callback is empty; the selection is read later through
        // getSelectedIds.
        CategoryListAdapter cateAdapter = new CategoryListAdapter(dataBindingComponent,
                category -> {
                });
        mBinding.get().listOffer.setAdapter(offersAdapter);
        adapterCate = new AutoClearedValue<>(this, cateAdapter);
        ((RecyclerView) mBinding.get().getRoot().findViewById(R.id.rv_cate)).setAdapter(adapterCate.get());


        // Null or LOADING results are ignored. On SUCCESS with data the list is filled and the
        // last search saved in the view model is restored into the drawer and location label; null
        // data or ERROR clears the list.
        viewModel.getCateLive().observe(this, resourceOfList -> {
            if (resourceOfList == null || resourceOfList.status == Status.LOADING) {

            } else {
                mBinding.get().setWebStatus(resourceOfList.status);

                if (resourceOfList.status == Status.SUCCESS) {
                    if (resourceOfList.data != null) {
                        adapterCate.get().replace(resourceOfList.data.getCategory());
                        HomeFragmentViewModel.RequestOfferPojo requestOfferPojo = viewModel.getSearchValue();

                        if (requestOfferPojo != null) {
                            if (requestOfferPojo.category_id != null) {
                                // category_id holds the JSON written by applyFilter. Example:
                                // [{"category_id":"4"},{"category_id":"9"}] adds "4" and "9" to
                                // the adapter's selection list; malformed JSON is printed and adds
                                // nothing.
                                String data = requestOfferPojo.category_id;

                                List<String> categoryIds = new ArrayList<>();

                                JSONArray jsonArr = null;
                                try {
                                    jsonArr = new JSONArray(data);


                                    for (int i = 0; i < jsonArr.length(); i++) {
                                        JSONObject jsonObj = jsonArr.getJSONObject(i);
                                        categoryIds.add(jsonObj.getString("category_id"));
                                    }
                                    adapterCate.get().getSelectedIds().addAll(categoryIds);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // A saved non-empty address is shown with current_location visible,
                            // which marks a chosen place as in effect, so onLocationChanged keeps
                            // searching that place instead of live fixes.
                            if (requestOfferPojo.adrs != null && !requestOfferPojo.adrs.isEmpty()) {
                                txt_location.setText(requestOfferPojo.adrs);

                                mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.GONE);
                                mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.VISIBLE);
                            } else {
                                mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.VISIBLE);
                                mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.GONE);
                            }
                        }
                    } else {
                        adapterCate.get().replace(null);
                    }
                } else if (resourceOfList.status == Status.ERROR) {
                    adapterCate.get().replace(null);
                }
                com.dranonia.yalla.utils.logger.Log.e(TAG, resourceOfList.toString());

            }
        });
        viewModel.setCateMute("test");

        // The returned LiveData is observed with an empty lambda; the observation keeps it active
        // for this fragment's lifecycle.
        String fireBaseToken = getDeviceId("");
        viewModel.updateToken(fireBaseToken).observe(this, login -> {
        });

    }

    /**
     * Builds a non-cancelable dialog for the search distance. AppConstants holds both the
     * committed distance and a pending new one; the seekbar writes the pending value, and only OK
     * commits it. Any exception while building, including a non-numeric saved distance, is logged
     * and no dialog appears.
     */
    public void ShowDialog() {
        try {
            // Resetting the counter makes the first valueChanged call after opening count as the
            // initial one, which keeps the saved distance instead of the bar's value.
            AppConstants.DISTANCE_COUNT = 0;
            Dialog dialog = new Dialog(getActivity());
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_proximity_range, null);
            CrystalSeekbar rangeSeekBar = dialogView.findViewById(R.id.rangeSeekbar1);
            TextView min = dialogView.findViewById(R.id.min);
            TextView max = dialogView.findViewById(R.id.max);
            TextView currentTV = dialogView.findViewById(R.id.current_value);
            LinearLayout closeX = dialogView.findViewById(R.id.linear_cross);
            closeX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing with the X discards any move by setting the pending distance back to
                    // the committed one.
                    AppConstants.setNewDistance(AppConstants.getDistance());
                    YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(getString(R.string.close))
                            .setAction(getString(R.string.button_press))
                            .setLabel(getString(R.string.close))
                            .build());
                    dialog.dismiss();
                }
            });
            // These labels are fixed text; the bar's own range comes from the dialog layout.
            min.setText("5Km");
            max.setText("500Km");
            // Example: a saved distance "25" shows "25" and places the bar at 25; a value of 5
            // skips setMinStartValue and leaves the bar at its layout default.
            int values = Integer.parseInt(AppConstants.getDistance());
            AppConstants.setNewDistance(AppConstants.getDistance());

            currentTV.setText(String.valueOf(values));
            if (values != 5)
                rangeSeekBar.setMinStartValue(values).apply();
            rangeSeekBar.setOnSeekbarChangeListener(new OnSeekbarChangeListener() {
                @Override
                public void valueChanged(Number value) {
                    com.dranonia.yalla.utils.logger.Log.e(TAG, "value  =" + value);
                    // On the first callback the saved distance is kept and shown with "Km"; every
                    // later callback stores the bar's value as the pending distance, so moving the
                    // bar to 120 shows "120Km".
                    if (AppConstants.DISTANCE_COUNT == 0) {
                        AppConstants.setNewDistance(AppConstants.getDistance());
                        currentTV.setText(AppConstants.getDistance() + "Km");
                        AppConstants.DISTANCE_COUNT = 1;
                    } else {
                        AppConstants.setNewDistance(String.valueOf(value));
                        currentTV.setText(AppConstants.getNewDistance() + "Km");
                    }


                }
            });

            TextView ok = dialogView.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(getString(R.string.proximity) + getString(R.string.proximity_change))
                            .setAction(getString(R.string.button_press))
                            .setLabel(getString(R.string.ok))
                            .build());

                    // OK commits the pending distance, makes pending equal to committed, updates
                    // the label and reruns the category search; any exception from the search is
                    // dropped and the dialog still closes.
                    AppConstants.setDistance(AppConstants.getNewDistance());
                    AppConstants.setNewDistance(AppConstants.getDistance());
                    proximityValue.setText(AppConstants.getDistance() + "Km");
                    try {
                        applyFilter(adapterCate.get().getSelectedIds());
                    } catch (Exception e) {

                    }
                    dialog.dismiss();
                }
            });


            // The window feature has to be requested before setContentView; with the dialog not
            // cancelable, only the X or OK closes it.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception ex) {
            LogUtil.e(TAG, "Exception in showSelectImageDialog = " + ex);
        }
    }

    /**
     * Sets both radio buttons from the preference; a change of the checked button fires the radio
     * group listener, which reloads.
     */
    public void setDefaultHomePage() {
        mBinding.get().radioFav.setChecked(AppConstants.isDefaultHomePageAsFav());
        mBinding.get().radioAll.setChecked(!AppConstants.isDefaultHomePageAsFav());
    }

    /**
     * Passes the favourites choice when the binding and radioFav exist, otherwise falls back to
     * the overload without it.
     */
    public void search(String query) {
        if (mBinding != null && mBinding.get() != null && mBinding.get().radioFav != null)
            viewModel.loadData(query, mBinding.get().radioFav.isChecked());
        else
            viewModel.loadData(query);
    }

    /**
     * Unlike search(query), this checks only mBinding.get(), so mBinding must already be set by
     * onCreateView before any location path calls it.
     */
    public void search(String latitude, String longitude, String address) {
        if (mBinding.get() != null && mBinding.get().radioFav != null)
            viewModel.loadData(latitude, longitude, address, mBinding.get().radioFav.isChecked());
        else
            viewModel.loadData(latitude, longitude, address);

    }

    /**
     * Passing null asks for offers with no category filter; otherwise the string is the JSON array
     * built by applyFilter.
     */
    public void searchCate(String cateJson) {
        viewModel.loadDataCate(cateJson);
    }

    /**
     * Null and LOADING results leave the screen as it is. Otherwise the resource and status are
     * bound; SUCCESS with data shows the offers, filtered to favourites when radioFav is checked;
     * SUCCESS without data shows the server error; ERROR shows the network error. Both error cases
     * empty the list.
     */
    private void handleOffersResponse(Resource<HomeFragmentViewModel.ResponseOfferPojo> offersResponse) {
        if (offersResponse == null || offersResponse.status == Status.LOADING) {

        } else {
            mBinding.get().setResource(offersResponse);
            mBinding.get().setWebStatus(offersResponse.status);
            if (offersResponse.status == Status.SUCCESS) {
                if (offersResponse.data != null) {
                    if (mBinding.get().radioFav.isChecked())
                        filterFav(offersResponse.data.getOffer());
                    else
                        adapter.get().replace(offersResponse.data.getOffer());
                } else {

                    showMessage(false, getString(R.string.error_network_server));
                    adapter.get().replace(null);
                }
            } else if (offersResponse.status == Status.ERROR) {
                showMessage(false, getString(R.string.error_network));
                adapter.get().replace(null);
            }
            com.dranonia.yalla.utils.logger.Log.e(TAG, offersResponse.toString());
            // Loading is cleared and pending bindings run at once, so the status change is drawn
            // before the next frame.
            mBinding.get().setIsLoading(false);
            mBinding.get().executePendingBindings();
        }

    }

    /**
     * Keeps the offers whose isfavourite is true, in their order; the list must not be null.
     * Example: five offers with two favourites show two.
     */
    private void filterFav(List<Offeres> offers) {
        List<Offeres> favList = new ArrayList<>();
        for (Offeres offer : offers) {
            if (offer.isfavourite)
                favList.add(offer);
        }
        adapter.get().replace(favList);
    }


    /**
     * A non-empty selection leaves the results unchanged; an empty one reloads offers without a
     * category filter.
     */
    private void removeAllSelectedFilters(List<String> selectedIds) throws JSONException {

        if (!selectedIds.isEmpty() && selectedIds.size() > 0) {
        } else {

            searchCate(null);
        }

    }

    /**
     * Each id becomes an object with one key. Example: ["4","9"] gives
     * [{"category_id":"4"},{"category_id":"9"}]; an empty list searches with null, meaning no
     * filter.
     */
    private void applyFilter(List<String> selectedIds) throws JSONException {

        if (selectedIds.isEmpty()) {
            searchCate(null);
        } else {
            JSONArray jsonArray = new JSONArray();
            for (String a : selectedIds) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("category_id", a);
                jsonArray.put(jsonObject);
            }
            if (jsonArray.length() == 0) {
                searchCate(null);
            } else
                searchCate(String.valueOf(jsonArray));
        }
    }

    /**
     * Snackbars are shown only when the fragment is at least STARTED; otherwise the message is
     * dropped. The host must be a BaseActivity.
     */
    private void showMessage(boolean is_success, String result) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (is_success)
                ((BaseActivity) getActivity()).showSnackBar(result);
            else
                ((BaseActivity) getActivity()).showErrorSnackBar(result);
        }
    }

    /**
     * Sends the filter analytics event, then opens the category drawer from the end edge.
     */
    public void openDrawer() {
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.category_list_filter))
                .setAction(getString(R.string.click_event))
                .setLabel(getString(R.string.filter))
                .build());
        mBinding.get().drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Does nothing while the binding is unset or cleared, so callers can use it at any point of
     * the lifecycle.
     */
    public void closeDrawer() {
        if (mBinding != null && mBinding.get() != null) {
            mBinding.get().drawerLayout.closeDrawers();
            mBinding.get().drawerLayout.closeDrawer(Gravity.END);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the autocomplete activity; a canceled or failed result changes nothing.
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlacePicker.getPlace(data, getActivity());
                StringBuilder stBuilder = new StringBuilder();
                String placename = String.format("%s", place.getName());
                String latitude = String.valueOf(place.getLatLng().latitude);
                String longitude = String.valueOf(place.getLatLng().longitude);
                String address = String.format("%s", place.getAddress());
                stBuilder.append("Name: ");
                stBuilder.append(placename);
                stBuilder.append("\n");
                stBuilder.append("Latitude: ");
                stBuilder.append(latitude);
                stBuilder.append("\n");
                stBuilder.append("Logitude: ");
                stBuilder.append(longitude);
                stBuilder.append("\n");
                stBuilder.append("Address: ");
                stBuilder.append(address);
                // The place name, not its full address, becomes mAddressOutput and so the address
                // passed to search.
                mAddressOutput = placename;
                mLatitudeOutput = latitude;
                mLongitudeOutput = longitude;

                if (mBinding.get().getRoot().findViewById(R.id.current_location).getVisibility() == View.VISIBLE) {
                    mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.VISIBLE);
                    mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.GONE);
                    txt_location.setText(getString(R.string.current_location));
                } else {
                    mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.GONE);
                    mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.VISIBLE);
                    txt_location.setText(mAddressOutput);
                }

                search(mLatitudeOutput, mLongitudeOutput, mAddressOutput);
            }
        }

        // Runs after the location settings request returns; on OK a fused fix is geocoded, stored
        // and shown like the current-location button does, and the activity's location client is
        // stopped. This path starts no search itself; later searches read the stored values.
        if (requestCode == AppUtils.REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                ((BaseActivity) getActivity()).getFusedLocation(new LocationChangeListener() {
                    @Override
                    public void onGetLocation(Location location) {
                        com.dranonia.yalla.utils.logger.Log.e(TAG, "Location value =" + location);
                        try {
                            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());


                            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);


                            String address = addresses.get(0).getLocality();
                            mAddressOutput = address;
                            mLatitudeOutput = String.valueOf(location.getLatitude());
                            mLongitudeOutput = String.valueOf(location.getLongitude());

                            if (mBinding.get().getRoot().findViewById(R.id.current_location).getVisibility() == View.VISIBLE) {
                                mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.VISIBLE);
                                mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.GONE);
                                txt_location.setText(getString(R.string.current_location));
                            } else {
                                mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.GONE);
                                mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.VISIBLE);
                                txt_location.setText(mAddressOutput);
                            }

                            if (((BaseActivity) getActivity()).mLocationClient != null) {
                                LocationServices.FusedLocationApi.removeLocationUpdates(((BaseActivity) getActivity()).mLocationClient, (BaseActivity) getActivity());
                                ((BaseActivity) getActivity()).mLocationClient.disconnect();
                                ((BaseActivity) getActivity()).mLocationClient = null;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Because of operator precedence, a request is made when the SDK is 23 or higher and fine is
     * missing, or when coarse is missing on any SDK. Example: SDK 22, fine missing, coarse granted
     * goes to permissionGranted, which starts nothing since fine is not held. Any exception, for
     * example when detached, is swallowed.
     */
    public void checkPermission() {
        try {
            if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(getActivity(), permissionsRequired[0]) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), permissionsRequired[1]) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            } else {
                permissionGranted();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts network updates only when both permissions are held; onStart calls it to resume
     * updates after onStop removed them.
     */
    private void permissionGranted() {
        if (ActivityCompat.checkSelfPermission(getActivity(),
                permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(),
                        permissionsRequired[1]) == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }

    /**
     * Asks for network-provider fixes at least 5000 ms and 5 m apart, delivered to
     * onLocationChanged on this thread's looper; a SecurityException from a revoked permission is
     * only printed.
     */
    void getLocation() {
        try {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);


        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    /**
     * This runs for every network fix while the fragment is started, at most every 5 s or 5 m. A
     * visible current_location button means a chosen place is in effect, so that place is searched
     * again. Otherwise the new fix is searched and saved through AppConstants.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Fixes arriving before onActivityCreated has set currentLocationTV are ignored.
        if (currentLocationTV != null) {
            if (currentLocationTV.getVisibility() == View.VISIBLE) {
                search(mLatitudeOutput, mLongitudeOutput, mAddressOutput);
            } else {
                search(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "");
                // Only a live fix is saved through setLatiLongi; re-searching a chosen place
                // leaves the saved coordinates alone.
                AppConstants.setLatiLongi(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            }
        }


    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onResume() {
        // Needs onActivityCreated to have run, since it writes to proximityValue and txt_location
        // and reads the binding.
        super.onResume();

        mTracker.setScreenName("Dashboard Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        proximityValue.setText(AppConstants.getDistance() + "Km");
        // A visible current_location means a chosen place is in effect, so its name is shown;
        // otherwise the label reads as the current location.
        if (mBinding.get().getRoot().findViewById(R.id.current_location).getVisibility() == View.VISIBLE) {
            txt_location.setText(mAddressOutput);
        } else {
            txt_location.setText(getString(R.string.current_location));
        }
    }

    /**
     * Marks the request as coming from the button, then asks the address service for the last
     * known location.
     */
    public void pickDeviceCurrentLocation() {
        mButtonClicked = true;
        fetchAddressButtonHandler();
    }

    /**
     * Callers that show this adapter and route its item clicks to this fragment get places
     * resolved in onItemClick.
     */
    public PlaceAutocompleteAdapter getPlaceAutocompleteAdapter() {
        return mAdapter;
    }

    private void fetchAddressButtonHandler() {

        // Needs a connected client and a last location obtained in onConnected; otherwise the user
        // is only asked by toast to turn on location.
        if (mGoogleApiClient.isConnected() && mLastLocation != null) {

            startIntentService();
            // Indicate that a reverse geocoding request has been made in order to update the UI.
            // (e.g. display a progress bar)
            mAddressRequested = true;
            updateUIWidgets(mAddressRequested);
        } else {
            showToast("Please turn on the location service");
        }

    }

    /**
     * mCityOutput is passed as the fallback text and mAddressOutput as the address, so the city is
     * shown only when the address is empty.
     */
    protected void displayAddressOutput() {
        onReceiveLocation(mCityOutput, mAddressOutput, mLatitudeOutput, mLongitudeOutput);
    }

    /**
     * A null bundle changes nothing; a saved address is restored and shown at once through
     * displayAddressOutput.
     */
    private void updateValuesFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.keySet().contains(ADDRESS_REQUESTED_KEY)) {
                mAddressRequested = savedInstanceState.getBoolean(ADDRESS_REQUESTED_KEY);
            }

            if (savedInstanceState.keySet().contains(LOCATION_ADDRESS_KEY)) {
                mAddressOutput = savedInstanceState.getString(LOCATION_ADDRESS_KEY);
                displayAddressOutput();
            }
        }
    }

    /**
     * Sends the receiver and mLastLocation to the library service under its extra keys; the reply
     * arrives at AddressResultReceiver.
     */
    protected void startIntentService() {
        Intent intent = new Intent(getActivity(), FetchAddressIntentService.class);
        intent.putExtra("com.shijil.library.RECEIVER", mResultReceiver);
        intent.putExtra("com.shijil.library.LOCATION_DATA_EXTRA", mLastLocation);
        getActivity().startService(intent);

    }

    /**
     * Receives FetchAddressIntentService replies on the Handler from onCreate.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // 0 is the success result code of the address service
            if (resultCode == 0) {
                // City, address and coordinates are read under the library's result keys, then
                // shown and stored through displayAddressOutput.
                mCityOutput = resultData.getString("com.shijil.library.RESULT_DATA_KEY");
                mAddressOutput = resultData.getString("com.shijil.library.RESULT_DATA_KEY2");
                mLatitudeOutput = resultData.getString("com.shijil.library.RESULT_LAT_KEY");
                mLongitudeOutput = resultData.getString("com.shijil.library.RESULT_LONG_KEY");
                displayAddressOutput();
            }

            // Reset and stop showing the progress bar.
            mAddressRequested = false;
            updateUIWidgets(mAddressRequested);
        }
    }

    /**
     * Handles the GeoDataApi lookup started in onItemClick.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            // A failed lookup is logged and the buffer released; no field changes.
            if (!places.getStatus().isSuccess()) {
                // Request did not complete successfully
                Log.e("place", "Place query did not complete. Error: " + places.getStatus().toString());
                places.release();
                return;
            }
            // Get the Place object from the buffer.
            final Place place = places.get(0);

            mLatitudeOutput = String.valueOf(place.getLatLng().latitude);
            mLongitudeOutput = String.valueOf(place.getLatLng().longitude);
            mAddressOutput = String.valueOf(place.getAddress());
            // With more than three pieces in addressList, the third from last is the city.
            // Example: "A, B, C, D" splits into four pieces, and index 1 gives " B" with its
            // leading space; three pieces or fewer use the place name.
            if (addressList == null)
                mCityOutput = String.valueOf(place.getName());
            else {
                if (addressList.size() > 3) {
                    int size = 3;
                    mCityOutput = addressList.get(addressList.size() - size);
                } else
                    mCityOutput = String.valueOf(place.getName());
            }

            // The buffer is released only after every value has been copied into strings, because
            // the Place taken from it is backed by the buffer.
            places.release();
            onReceiveLocation(mCityOutput, mAddressOutput, mLatitudeOutput, mLongitudeOutput);
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked prediction's description is split on commas for the city choice, and its
        // place id is resolved asynchronously into mUpdatePlaceDetailsCallback.
        final PlaceAutocompleteAdapter.PlaceAutocomplete item = mAdapter.getItem(position);
        final String placeId = String.valueOf(item.placeId);

        String result = String.valueOf(item.description);
        addressList = Arrays.asList(result.split(","));

        PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                .getPlaceById(mGoogleApiClient, placeId);
        placeResult.setResultCallback(mUpdatePlaceDetailsCallback);

    }

    /**
     * Logs the error code and shows it appended to the no-network text.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Refer to the reference doc for ConnectionResult to see what error codes might
        // be returned in onConnectionFailed.
        Log.e("place", "onConnectionFailed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());

        Toast.makeText(getActivity(),
                getString(R.string.nonetwork) + connectionResult.getErrorCode(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnected(@Nullable Bundle connectionHint) {
        // Returns early only when both fine and coarse are missing, so the last location is read
        // when either is held.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                        .PERMISSION_GRANTED) {
            return;
        }
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }

        // The last known fused location may be null when the device has no recent fix;
        // fetchAddressButtonHandler then shows its toast.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient);

        // Determine whether a Geocoder is available.
        if (mLastLocation != null) {
            // Without a Geocoder backend the address service cannot work, so the user is told and
            // no request starts.
            if (!Geocoder.isPresent()) {
                Toast.makeText(getActivity(), R.string.nonetwork, Toast.LENGTH_LONG).show();
                return;
            }
            // A request still marked pending, for example one restored by updateValuesFromBundle,
            // is started once the client connects.
            if (mAddressRequested) {

                startIntentService();
            }
        }

    }

    /**
     * Reconnects as soon as the connection is suspended.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        // Connect the client.
        mGoogleApiClient.connect();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The pending flag and last address are saved so updateValuesFromBundle can restore them.
        savedInstanceState.putBoolean(ADDRESS_REQUESTED_KEY, mAddressRequested);
        savedInstanceState.putString(LOCATION_ADDRESS_KEY, mAddressOutput);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client is connected each time the fragment starts, and the location updates removed
        // at the last stop come back.
        mGoogleApiClient.connect();
        // Restarts network updates when both permissions are held.
        permissionGranted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Network updates stop while the fragment is not visible; onStart registers them again.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button acts as back; the superclass result is still returned.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a short toast in the host activity.
     */
    protected void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }


    /**
     * Gets one fused fix for the host, geocodes it to a locality, stores and shows it with the
     * usual button flip, then stops the activity's location client. Like the settings path, it
     * starts no search, and a geocoding failure is swallowed before any field changes.
     */
    public void callCurrentLocation() {
        ((BaseActivity) getActivity()).getFusedLocation(new LocationChangeListener() {
            @Override
            public void onGetLocation(Location location) {
                com.dranonia.yalla.utils.logger.Log.e(TAG, "Location value =" + location);
                try {
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());


                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);


                    String address = addresses.get(0).getLocality();
                    mAddressOutput = address;
                    mLatitudeOutput = String.valueOf(location.getLatitude());
                    mLongitudeOutput = String.valueOf(location.getLongitude());

                    if (mBinding.get().getRoot().findViewById(R.id.current_location).getVisibility() == View.VISIBLE) {
                        mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.VISIBLE);
                        mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.GONE);
                        txt_location.setText(getString(R.string.current_location));
                    } else {
                        mBinding.get().getRoot().findViewById(R.id.change_location).setVisibility(View.GONE);
                        mBinding.get().getRoot().findViewById(R.id.current_location).setVisibility(View.VISIBLE);
                        txt_location.setText(mAddressOutput);
                    }

                    if (((BaseActivity) getActivity()).mLocationClient != null) {
                        LocationServices.FusedLocationApi.removeLocationUpdates(((BaseActivity) getActivity()).mLocationClient, (BaseActivity) getActivity());
                        ((BaseActivity) getActivity()).mLocationClient.disconnect();
                        ((BaseActivity) getActivity()).mLocationClient = null;
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
