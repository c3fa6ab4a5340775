/*
 * Displays one offer passed in through the fragment arguments and turns taps on it into actions: a
 * phone call, a favourite toggle, opening the store's web address, map navigation, sharing, and
 * opening the brand screen. onCreateView must run first, because it creates the binding that every
 * later step reads through mBinding.get(). onActivityCreated then reads the offer, binds it,
 * observes the view model's two LiveData streams and sets the click listeners. Favourite requests
 * go out through the view model, and their results come back to handleFavResponse through the
 * observed LiveData. Several actions also send an analytics event through the application's
 * default tracker.
 */
package com.dranonia.yalla.ui.home;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentAdsDetailBinding;
import com.dranonia.yalla.model.Brand;
import com.dranonia.yalla.model.Offeres;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.brand.BrandDetailsViewModel;
import com.dranonia.yalla.ui.home.viewmodel.AdsDetailsViewModel;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

/**
 * The layout receives this fragment as its layoutBinder variable, which lets the layout's bindings
 * reach the public methods declared here.
 */
public class AdsDetailFragment extends BaseFragment implements Injectable {

    public static final String TAG = "AdsDetailFragment";
    /**
     * Must be set by AdsDetailFragment_MembersInjector before onActivityCreated passes it to
     * ViewModelProviders; it is package-private so the injector can assign it directly.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AdsDetailsViewModel viewModel;
    private AutoClearedValue<FragmentAdsDetailBinding> mBinding;
    /**
     * The displayed offer, read from the arguments in onActivityCreated. The favourite handlers
     * change its isfavourite flag in place, and brandDetail copies that flag into the Brand it
     * builds.
     */
    private Offeres offeres;
    private LinearLayout lNavigationView;
    private TextView contactNumber;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private Tracker mTracker;

    /**
     * Android recreates fragments through a public no-argument constructor, so the offer must
     * travel in the arguments Bundle that newInstance sets.
     */
    public AdsDetailFragment() {
    }

    /**
     * Stores the offer as a Serializable under the key "data", and onActivityCreated reads the
     * same key, so the two strings must stay equal; the framework keeps these arguments when it
     * recreates the fragment.
     */
    public static AdsDetailFragment newInstance(Offeres object) {
        AdsDetailFragment f = new AdsDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", object);
        f.setArguments(args);
        return f;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAdsDetailBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_ads_detail, container, false, dataBindingComponent);
        dataBinding.setLayoutBinder(this);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        mTracker = YallaApplication.getDefaultTracker();
        return dataBinding.getRoot();
    }

    /**
     * Reports the click, then builds a Brand from the offer's vendor id, name, vendor image and
     * category fields and asks the host to open it; the cast requires the host to be a
     * HomeActivity.
     */
    public void brandDetail() {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(getString(R.string.store_list));
        builder.setAction(getResources().getString(R.string.click_event));
        builder.setLabel(getResources().getString(R.string.click_more_stores));
        YallaApplication.getDefaultTracker().send(builder.build());
        Brand brand = new Brand(offeres.getVendorId(), offeres.getName(),
                offeres.getVendorImageName(), offeres.getCategoryId(), offeres.getCategoryId());
        // Carries over the favourite state, including any toggle made on this screen, so the brand
        // screen starts in step with it.
        brand.isfavourite = offeres.isfavourite;
        ((HomeActivity) getActivity()).navigateBrand(brand);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            offeres = (Offeres) getArguments().getSerializable("data");
            mBinding.get().setOffer(offeres);
            mBinding.get().txtExpire.setText("Expire on: " + offeres.getExpiryDate());
            mBinding.get().txtNavigation.setText(offeres.getPlainDistanceText());
        }
        mBinding.get().setIsLoading(false);
        // Scoped to this fragment, so the same view model and its LiveData survive configuration
        // changes; viewModelFactory must already be injected here.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AdsDetailsViewModel.class);
        mBinding.get().setIsLoading(false);
        // Both observers follow this fragment's lifecycle, so callbacks stop once it is destroyed;
        // LOADING emissions reach the handlers too, and the handlers filter them out by status.
        viewModel.getRepo().observe(this, adsDetailsPojoResource -> handleAdsDetailsResponse(adsDetailsPojoResource));
        viewModel.getFavLive().observe(this, favResponse -> handleFavResponse(favResponse));
        lNavigationView = mBinding.get().getRoot().findViewById(R.id.l_navigation);
        if (offeres.getStoreType() == 2) {
            this.lNavigationView.setVisibility(View.GONE);
        } else {
            this.lNavigationView.setVisibility(View.VISIBLE);
        }

        contactNumber  = mBinding.get().getRoot().findViewById(R.id.contact_number);
        // The number is put in the static HomeActivity.contactNumber before makePhoneCall runs,
        // since makePhoneCall may only ask for the CALL_PHONE permission and return without
        // calling.
        contactNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    HomeActivity.contactNumber = contactNumber.getText().toString();
                    makePhoneCall(contactNumber.getText().toString());
                    HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
                    builder.setCategory(getString(R.string.contact));
                    builder.setAction(getResources().getString(R.string.click_event));
                    builder.setLabel(contactNumber.getText().toString());
                    YallaApplication.getDefaultTracker().send(builder.build());

                } catch (Exception e) {
                    Log.e("Exception", "Phone call Exception = " + e);
                }
            }
        });



        mBinding.get().chkState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the box blocks a second toggle while a request is pending;
                // handleFavResponse enables it again once a result other than LOADING arrives.
                mBinding.get().chkState.setEnabled(false);
                // When onClick runs the box has already flipped, so isChecked() is the new wanted
                // state. The flag and label change at once, and handleFavResponse flips them and
                // the box back if the request fails.
                if (mBinding.get().chkState.isChecked()) {
                    viewModel.setAsFav(offeres.getVendorId(), true);
                    mBinding.get().txtFavorite.setVisibility(View.GONE);
                    offeres.isfavourite = true;
                } else {
                    viewModel.setAsFav(offeres.getVendorId(), false);
                    mBinding.get().txtFavorite.setVisibility(View.VISIBLE);
                    offeres.isfavourite = false;
                }
            }
        });

        // Reports the vendor name and store address, then opens the address in a viewer app; when
        // storeUrl is null or empty, the event is still sent but nothing opens.
        mBinding.get().imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = offeres.storeUrl;
                String name = offeres.getName();
                HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
                builder.setCategory(getString(R.string.store_detail));
                builder.setAction(getResources().getString(R.string.banner_performed));
                builder.setLabel("VendorName = " + name + ",StoreUrl = " + url);
                YallaApplication.getDefaultTracker().send(builder.build());

                com.dranonia.yalla.utils.logger.Log.e("Ads", "VendorName = " + name + ",StoreUrl = " + url);

                if (url != null && !url.isEmpty()) {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;

                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse(url));
                    startActivity(myIntent);
                }
            }
        });

        // Opens the same storeUrl as the banner, but the event is filed under the contact category
        // and its label is the address as stored, before any prefix is added.
        mBinding.get().txtUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = offeres.storeUrl;
                HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
                builder.setCategory(getString(R.string.contact));
                builder.setAction(getResources().getString(R.string.click_event));
                builder.setLabel(url);
                YallaApplication.getDefaultTracker().send(builder.build());

                if (url != null && !url.isEmpty()) {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;

                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse(url));
                    startActivity(myIntent);
                }
            }
        });

    }


    /**
     * Without the CALL_PHONE permission, this only asks the host activity to request it under
     * HomeActivity's request code and places no call. With the permission, it hands the number to
     * HomeActivity.callPhone, which requires the host to be a HomeActivity.
     */
    public void makePhoneCall(String Number) {

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, HomeActivity.MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            ((HomeActivity)getActivity()).callPhone(Number);
        }
    }


    /**
     * Returns at once when gotWriteStoragePermission(0) reports false. Otherwise, for name N,
     * description D, location L and address U, it shares three lines: N, D, and L followed by a
     * space and U.
     */
    public void onClickShare() {
        if (!gotWriteStoragePermission(0)) {
            return;
        }
        new ShareOperation()
                .execute(offeres.getOfferName() + "\n" + offeres.getDescription() + "\n" + offeres.getLocation() + " " + offeres.storeUrl);
    }

    /**
     * Shares the offer name and a 200x200 copy of the banner saved by getImageUri, as a file Uri
     * with a read grant; the banner drawable must be a BitmapDrawable or the cast throws.
     */
    public void onClickShareOld() {
        Uri bmpUri = getImageUri(((BitmapDrawable) mBinding.get().imgBanner.getDrawable()).getBitmap());

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, offeres.getOfferName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "send"));


    }

    /**
     * Sends a geo URI that leaves the map centre at 0,0 and queries the coordinates: latitude 25.2
     * and longitude 55.3 give "geo:0,0?q=25.2,55.3", and a map app searches that point.
     */
    public void onClickNav() {
        String uri = "geo:0,0?q=" + offeres.getLatitude() + "," + offeres.getLongitude();
        startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uri)));
    }

    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Ignores null and LOADING results. Any finished result is logged and clears the loading flag;
     * the response data itself is not read.
     */
    private void handleAdsDetailsResponse(Resource<AdsDetailsViewModel.ResponseForgotPasswordPojo> adsDetailsResponse) {

        if (adsDetailsResponse == null) {
            return;
        } else if (adsDetailsResponse.status != Status.LOADING) {
            Log.e(TAG, adsDetailsResponse.toString());
            mBinding.get().setIsLoading(false);
            mBinding.get().executePendingBindings();
        }
    }

    /**
     * Any finished result re-enables the checkbox. A SUCCESS with no data, or an ERROR, shows an
     * error and flips the checkbox, the flag and the label back to undo the toggle made on click.
     */
    private void handleFavResponse(Resource<BrandDetailsViewModel.ResponseFavAddPojo> response) {
        if (response == null) {
            return;
        } else if (response.status != Status.LOADING) {
            mBinding.get().chkState.setEnabled(true);
            if (response.status == Status.SUCCESS) {
                if (response.data == null) {
                    showMessage(false, getString(R.string.error_network_server));
                    mBinding.get().chkState.setChecked(!mBinding.get().chkState.isChecked());
                }
            } else if (response.status == Status.ERROR) {
                showMessage(false, getString(R.string.error_network));
                mBinding.get().chkState.setChecked(!mBinding.get().chkState.isChecked());
            }
            // The flag and the label follow the box, also when a failure has flipped it back.
            offeres.isfavourite = mBinding.get().chkState.isChecked();
            mBinding.get().txtFavorite.setVisibility(offeres.isfavourite ? View.GONE : View.VISIBLE);


            Log.e(TAG, response.toString());
            mBinding.get().setIsLoading(false);
            mBinding.get().executePendingBindings();

        }
    }

    /**
     * A message is shown only while the fragment is at least STARTED, so a result arriving while
     * the screen is hidden is dropped. positive selects the normal snackbar over the error one,
     * and the host must be a BaseActivity.
     */
    private void showMessage(boolean positive, String message) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (positive) {
                ((BaseActivity)getActivity()).showSnackBar(message);
            } else {
                ((BaseActivity)getActivity()).showErrorSnackBar(message);
            }
        }
    }

    /**
     * Writes a 200x200 PNG copy of the bitmap to "temp.png" in the app's files directory,
     * replacing the previous copy, and returns a file Uri to it, or null when any step throws. The
     * fixed size ignores the aspect ratio, so a 400x200 banner is squeezed into a square.
     */
    public Uri getImageUri(Bitmap bitmap) {
        Uri bmpUri = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = calculateInSampleSize(options, 100, 100);
            options.inJustDecodeBounds = false;
            Bitmap temp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
            File file = new File(getActivity().getFilesDir(), "temp.png");
            FileOutputStream out = getActivity().openFileOutput(file.getName(), Context.MODE_WORLD_READABLE);
            temp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            String path1 = file.getAbsolutePath();
            bmpUri = Uri.fromFile(new File(path1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bmpUri;
    }

    // Sample size that keeps the image within twice the requested pixel count
    public int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // When either side exceeds the request, the start value is the smaller of the rounded
        // height and width ratios. For example, height 1000 and width 800 against 100x100 give
        // min(10, 8) = 8, and since 800000 / 64 = 12500 is within the cap of 20000, 8 is returned.
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = inSampleSize < widthRatio ? inSampleSize : widthRatio;
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Raises the size until the scaled pixel count fits the cap. For height 1000 and width 100
        // against 100x100, the ratios give a start of 1. 100000 pixels then step it to 2, where
        // 25000 is still over 20000, and then to 3, where about 11111 fits, so 3 is returned.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;

        }
        return inSampleSize;
    }

    /**
     * Sends an "Ads Screen" view hit on every resume, including returns from the share chooser or
     * a phone call.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTracker.setScreenName("Ads Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }



    /**
     * Shares the banner as an image along with text. onPreExecute takes the bitmap on the UI
     * thread and keeps it in the bitmap field, and doInBackground then writes that bitmap to a
     * file before building the share intent.
     */
    private class ShareOperation extends AsyncTask<String, Void, Void> {

        Bitmap bitmap;

        @Override
        protected Void doInBackground(String... strings) {
            shareThisNews(strings[0]);
            return null;
        }

        private void shareThisNews(String message) {
            // The image goes to "temp.png" at the root of external storage, replacing any earlier
            // share; writing there needs the storage permission that onClickShare checks first.
            String extr = Environment.getExternalStorageDirectory().toString();
            File myPath = new File(extr + File.separator + "temp.png");
            try {
                FileOutputStream fos = new FileOutputStream(myPath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under one of that provider's configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri bmpUri = FileProvider.getUriForFile(getActivity(),
                    "com.dranonia.yalla.provider",
                    myPath);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String appUrl = "\nGet it now from http://download-site.example/download \n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, message + appUrl);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // Request code 1 tags the chooser's result; if no app can take the intent, a short
            // toast is shown instead.
            try {
                startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.app_name)), 1);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getActivity(), "No App Available", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so reading the view here is allowed;
            // the drawable must be a BitmapDrawable or the cast throws.
            BitmapDrawable drawable = (BitmapDrawable) mBinding.get().imgBanner.getDrawable();
            bitmap = drawable.getBitmap();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

}
