/*
 * Shows one brand's offers in a list and its banner images in an auto-scrolling pager, and lets
 * the user mark the brand as a favourite. newInstance puts the Brand into the arguments.
 * onCreateView inflates the binding and wraps it in an AutoClearedValue, so it must run before
 * onActivityCreated, which reads the brand, gets the view model, observes its two LiveData streams
 * and sends the first request. handleBrandResponse fills the offer list and the banner pager from
 * the brand result. handleFavResponse re-enables the favourite box and, when a request fails,
 * flips the box back, keeping brand.isfavourite in step with it.
 */
package com.dranonia.yalla.ui.brand;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentBrandDetailBinding;
import com.dranonia.yalla.databinding.ItemSlideBinding;
import com.dranonia.yalla.model.Brand;
import com.dranonia.yalla.model.Offeres;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandDetailFragment extends BaseFragment implements Injectable {

    public static final String TAG = "BrandDetailFragment";

    /**
     * Assigned by BrandDetailFragment_MembersInjector through this package-private field, and
     * needed by ViewModelProviders.of in onActivityCreated.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Held in an AutoClearedValue tied to this fragment; handleBrandResponse reaches the list
     * through get().
     */
    AutoClearedValue<BrandDetailsAdapter> adapter;

    /**
     * Set in onCreateView; every handler here reads the views through get(), so they expect the
     * view to exist.
     */
    private AutoClearedValue<FragmentBrandDetailBinding> mBinding;

    private BrandDetailsViewModel viewModel;

     /**
      * The same component is passed to the fragment layout, to the offer adapter and to each
      * banner slide inflated by MyAdapter.
      */
     DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
     AutoScrollViewPager pager;
    private Brand brand;
    private Tracker mTracker;
    /**
     * Taken from the first offer of a successful brand result and used only in banner click
     * labels; it keeps its previous value when a result has no offers.
     */
    private String vendorName;
    private static int currentPage;

     MyAdapter mSlideAdapter;

    public BrandDetailFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the brand under the key "data", which onActivityCreated reads back; fragment
     * arguments are kept when the system recreates the fragment.
     */
    public static BrandDetailFragment newInstance(Brand brand) {
        Bundle args = new Bundle();
        args.putSerializable("data", brand);
        BrandDetailFragment fragment = new BrandDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container adds the returned root view itself.
        final FragmentBrandDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand_detail, container,
                false, dataBindingComponent);
        binding.setLayoutBinder(this);
        this.mBinding = new AutoClearedValue<>(this, binding);
        // The tracker is fetched here and used in onResume for the screen-view hit.
        mTracker = YallaApplication.getDefaultTracker();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are null when the fragment is built with the plain constructor; brand then
        // stays null and the layout gets no brand.
        if (getArguments() != null) {
            brand = (Brand) getArguments().getSerializable("data");
            mBinding.get().setBrand(brand);
        }


        mBinding.get().setIsLoading(false);
        // Scoped to this fragment, so the same view model and its pending results survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BrandDetailsViewModel.class);

        mBinding.get().setIsLoading(false);

        // Both observers follow this fragment's lifecycle, and each emitted Resource goes to its
        // handler.
        viewModel.getRepo().observe(this, (res) -> handleBrandResponse(res));
        viewModel.getFavLive().observe(this, (res) -> handleFavResponse(res));
        //favourite toggle
        mBinding.get().chkState.setOnClickListener(v -> {
            // The checkbox stays disabled until handleFavResponse gets a finished result, so a
            // second tap cannot overlap the request. The label and brand.isfavourite change before
            // the server answers.
            mBinding.get().chkState.setEnabled(false);
            if (mBinding.get().chkState.isChecked()) {
                viewModel.setAsFav(brand.getVendorId(), true);
                mBinding.get().txtFavorite.setVisibility(View.GONE);
                brand.isfavourite = true;
            } else {
                viewModel.setAsFav(brand.getVendorId(), false);
                mBinding.get().txtFavorite.setVisibility(View.VISIBLE);
                brand.isfavourite = false;
            }
        });
        // Before navigating, the tapped offer takes the brand's current favourite flag, so the
        // next screen shows the state chosen here; getActivity() must be a HomeActivity for the
        // cast.
        BrandDetailsAdapter brandDetailsAdapter = new BrandDetailsAdapter(dataBindingComponent, true, offer -> {
            offer.isfavourite = brand.isfavourite;
            ((HomeActivity) getActivity()).navigateAds(offer);
        });

        //set Adapter
        mBinding.get().list.setAdapter(brandDetailsAdapter);
        adapter = new AutoClearedValue<>(this, brandDetailsAdapter);


        // Built once from the vendor id and the coordinates AppConstants holds at this moment; the
        // retry callback resends this same object, so a retry uses the same coordinates.
        final BrandDetailsViewModel.RequestPojo requestPojo = new BrandDetailsViewModel.RequestPojo(brand.getVendorId(), AppConstants.getLati(), AppConstants.getLongi());
        mBinding.get().setRetryCallback(() -> {
            viewModel.setRequest(requestPojo);
        });

        // Starts the brand load; its LOADING, SUCCESS and ERROR states arrive in
        // handleBrandResponse.
        viewModel.setRequest(requestPojo);

        pager = mBinding.get().pager;
        mSlideAdapter = new MyAdapter(getActivity());
        pager.setAdapter(mSlideAdapter);
        mBinding.get().indicator.setViewPager(pager);
        // Slides change every 3000 ms, and with cycling on the pager moves from the last banner
        // back to the first.
        pager.startAutoScroll();
        pager.setInterval(3000L);
        pager.setCycle(true);
        // With the indicator's observer registered, the indicator redraws when setImages calls
        // notifyDataSetChanged.
        mSlideAdapter.registerDataSetObserver(mBinding.get().indicator.getDataSetObserver());
    }

    public void onBackPressed() {
        getActivity().onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The resource goes to the layout before the LOADING check, so the layout sees the loading
     * state too. A finished result then sets the web status; SUCCESS with data fills the list and
     * the banners, while SUCCESS without data or ERROR shows an error snackbar.
     * executePendingBindings applies the changes at once instead of waiting for the next frame.
     */
    private void handleBrandResponse(Resource<BrandDetailsViewModel.ResponseBrandPojo> res) {

        mBinding.get().setResource(res);
        if (res == null || res.status == Status.LOADING) {
            return;
        }
        mBinding.get().setWebStatus(res.status);
        if (res.status == Status.SUCCESS) {

            if (res.data != null) {
                adapter.get().replace(res.data.getOffers());
                // Guards get(0): with zero offers the list is cleared and vendorName keeps its old
                // value.
                if (!res.data.getOffers().isEmpty()) {
                    vendorName = res.data.getOffers().get(0).getName();
                }
                // setImages replaces the pager's list, so a repeated result shows each banner once.
                mSlideAdapter.setImages(res.data.getBannerImage());
            } else {
                showMessage(false, getString(R.string.error_network_server));
            }
        } else if (res.status == Status.ERROR) {
            showMessage(false, getString(R.string.error_network));
        }
        Log.e(TAG, res.toString());
        mBinding.get().setIsLoading(false);
        mBinding.get().executePendingBindings();
    }


    /**
     * Example: the box goes from unchecked to checked, and the request ends in ERROR. The box is
     * flipped back to unchecked, brand.isfavourite becomes false and the label shows again. On
     * SUCCESS with data the box keeps the user's choice.
     */
    private void handleFavResponse(Resource<BrandDetailsViewModel.ResponseFavAddPojo> res) {

        if (res == null || res.status == Status.LOADING) {
            return;
        }

        // Re-enabled for every finished result, success or failure, ending the lock set by the
        // click listener.
        mBinding.get().chkState.setEnabled(true);
        if (res.status == Status.SUCCESS) {

            if (res.data == null) {
                showMessage(false, getString(R.string.error_network_server));
                mBinding.get().chkState.setChecked(!mBinding.get().chkState.isChecked());

            }
        } else if (res.status == Status.ERROR) {
            showMessage(false, getString(R.string.error_network));
            mBinding.get().chkState.setChecked(!mBinding.get().chkState.isChecked());
        }
        // The label and the flag follow the box, also when a failure has flipped it back.
        brand.isfavourite = mBinding.get().chkState.isChecked();
        mBinding.get().txtFavorite.setVisibility(brand.isfavourite ? View.GONE : View.VISIBLE);
        Log.e(TAG, res.toString());
        mBinding.get().setIsLoading(false);
        mBinding.get().executePendingBindings();
    }

    /**
     * Messages are dropped when the fragment is below STARTED, so results that arrive while it is
     * stopped show nothing. Every call here passes false, which picks the error snackbar. The
     * activity must be a BaseActivity.
     */
    private void showMessage(boolean success, String msg) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (success)
                ((BaseActivity) getActivity()).showSnackBar(msg);
            else
                ((BaseActivity) getActivity()).showErrorSnackBar(msg);
        }
    }

    /**
     * Sends a screen-view hit on every resume, so returning to this screen counts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTracker.setScreenName("Brand Detail Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * An inner class, so it can use the fragment's dataBindingComponent, vendorName, getString and
     * startActivity. Its list starts empty and is replaced only through setImages.
     */
    public class MyAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater inflater;
        private ArrayList<BrandDetailsViewModel.ResponseBrandPojo.Banner> images;

        public MyAdapter(Context context) {
            this.context = context;
            images = new ArrayList<>();
            inflater = LayoutInflater.from(context);

        }

        /**
         * Replaces the banners. notifyDataSetChanged updates getCount and the indicator observer.
         */
        public void setImages(List<BrandDetailsViewModel.ResponseBrandPojo.Banner> list) {
            images.clear();
            images.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added; that view is also the key object the
            // pager passes back here.
            container.removeView((View) object);

        }

        @Override
        public int getCount() {
            return images.size();
        }

        /**
         * Inflates each slide with no parent and adds it at index 0. The returned view is the
         * pager's key object, which isViewFromObject matches by equals.
         */
        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            final ItemSlideBinding itemSliderBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_slide,
                            null, false, dataBindingComponent);
            itemSliderBinding.setBanner(images.get(position).getBannerImage());

            View myImageLayout = itemSliderBinding.getRoot();

            myImageLayout.setOnClickListener(view1 -> {
                // The URL is read at click time. The analytics event and the log are sent even
                // when the URL is empty.
                String url = images.get(position).bannerUrl;
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.banner_detail))
                        .setAction(getResources().getString(R.string.banner_performed))
                        .setLabel("VendorName = " + vendorName + "," +
                                "BannerUrl = " +
                                url)
                        .build());

                Log.e("Ads", "VendorName = " + vendorName + " ," +
                        "BannerUrl = " +
                        url);
                if (url != null && !url.isEmpty()) {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;


                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                }

            });
            view.addView(myImageLayout, 0);

            return myImageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view.
            return view.equals(object);
        }

    }
}
