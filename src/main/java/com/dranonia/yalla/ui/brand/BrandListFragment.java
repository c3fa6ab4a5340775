/*
 * Shows brands in a three-column grid, with a favourites/all tab switch and an end-side drawer
 * that filters the grid by selected categories. onCreateView inflates the binding and must run
 * before onActivityCreated. onActivityCreated gets the view model, observes its brand and category
 * results, wires the adapters and click handlers, and then starts the first loads. Brand results
 * go from the view model through handleBrandListResponse into the grid adapter, and category
 * results fill the drawer list. Every reload passes the favourites radio button's checked state to
 * the view model, and clicks and screen views are reported to the application's default tracker.
 */
package com.dranonia.yalla.ui.brand;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentBrandListBinding;
import com.dranonia.yalla.model.Brand;
import com.dranonia.yalla.model.Category;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.home.adapter.CategoryListAdapter;
import com.dranonia.yalla.ui.home.viewmodel.HomeFragmentViewModel;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import java.util.List;

import javax.inject.Inject;

/**
 * The Brand list screen.
 */
public class BrandListFragment extends BaseFragment implements Injectable {

    public static final String TAG = "BrandListFragment";
    /**
     * Grid adapter for brands; handleBrandListResponse fills it and applyFilter filters it. It is
     * wrapped so the reference is tied to this fragment's view.
     */
    AutoClearedValue<BrandListAdapter> adapter;
    /**
     * Drawer adapter for categories; the apply and reset buttons read its selected ids from it.
     */
    AutoClearedValue<CategoryListAdapter> adapterCate;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Built once with this fragment and shared by the layout binding and both adapters.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Set in onCreateView and read by nearly every other method, so those methods need the view to
     * exist.
     */
    private AutoClearedValue<FragmentBrandListBinding> mBinding;
    private BrandListViewModel viewModel;

    /**
     * Assigned in onCreateView and used by onResume to report the screen view.
     */
    private Tracker mTracker;

    public static BrandListFragment newInstance() {
        return new BrandListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment machinery,
        // not here.
        FragmentBrandListBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_brand_list, container, false, dataBindingComponent);
        // Gives the layout's binding expressions a reference to this fragment.
        dataBinding.setLayoutBinder(this);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mTracker = YallaApplication.getDefaultTracker();
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.get().setIsLoading(false);

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // is retained, for example across rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BrandListViewModel.class);
        mBinding.get().setIsLoading(false);

        // Bound to this fragment's lifecycle, so results stop arriving once it is destroyed. Every
        // non-null result, including LOADING, is passed to handleBrandListResponse.
        viewModel.getRepo().observe(this, new Observer<Resource<BrandListViewModel.ResponseBrandPojo>>() {
            @Override
            public void onChanged(@Nullable Resource<BrandListViewModel.ResponseBrandPojo> resource) {
                handleBrandListResponse(resource);
            }
        });

        // On a click, if the Favourites tab is checked the brand is marked as a favourite before
        // it goes to navigateBrand. The cast means the host must be a HomeActivity.
        BrandListAdapter brandListAdapter = new BrandListAdapter(dataBindingComponent, true,
                new BrandListAdapter.RepoClickCallback() {
                    @Override
                    public void onClick(Brand brand) {

                        if (mBinding.get().radioFav.isChecked()) {
                            brand.isfavourite = true;
                        }

                        ((HomeActivity) getActivity()).navigateBrand(brand);
                    }
                });

        mBinding.get().list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.get().list.setAdapter(brandListAdapter);
        // Stored after setAdapter so applyFilter and handleBrandListResponse reach the same
        // adapter the grid shows.
        this.adapter = new AutoClearedValue<>(this, brandListAdapter);

        mBinding.get().setRetryCallback(new RetryCallback() {
            @Override
            public void retry() {
                // Sends the current tab state again. Setting the value makes switchMap call the
                // repository again even if the state is unchanged.
                viewModel.setFavOnly(mBinding.get().radioFav.isChecked());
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

                // Same reload as retry, after logging a refresh event.
                viewModel.setFavOnly(mBinding.get().radioFav.isChecked());
            }
        });

        // Any tab change shows the loading state at once and reloads for the new tab.
        // handleBrandListResponse clears loading when a non-loading result arrives.
        mBinding.get().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mBinding.get().setIsLoading(true);
                viewModel.setFavOnly(mBinding.get().radioFav.isChecked());
            }
        });
        // First brand load, for whichever tab is checked when the view is created.
        viewModel.setFavOnly(mBinding.get().radioFav.isChecked());
        mBinding.get().getRoot().findViewById(R.id.txt_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.category_list_filter))
                        .setAction(getString(R.string.button_press))
                        .setLabel(getString(R.string.apply))
                        .build());

                // Filters the current grid by the categories chosen in the drawer, then closes it.
                // No new network request is made.
                applyFilter(adapterCate.get().getSelectedIds());
                closeDrawer();
            }
        });
        mBinding.get().getRoot().findViewById(R.id.reset_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.reset_filter_category))
                        .setAction(getString(R.string.button_press))
                        .setLabel(getString(R.string.reset_filter))
                        .build());

                // Clears the selection and redraws the list so the checks disappear. It then
                // applies the now-empty selection, so the filter is reset too.
                adapterCate.get().removeAllSelectedCategory();
                adapterCate.get().notifyDataSetChanged();
                applyFilter(adapterCate.get().getSelectedIds());
                closeDrawer();
            }
        });

        mBinding.get().getRoot().findViewById(R.id.id_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.close))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.close))
                        .build());

                closeDrawer();
            }
        });

        // Clicks on a category do nothing here; the selection is read later through
        // getSelectedIds.
        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(dataBindingComponent, new CategoryListAdapter.RepoClickCallback() {
            @Override
            public void onClick(Category category) {

            }
        });

        this.adapterCate = new AutoClearedValue<>(this, categoryListAdapter);
        RecyclerView recyclerView = mBinding.get().getRoot().findViewById(R.id.rv_cate);
        recyclerView.setAdapter(adapterCate.get());
        // Null and LOADING results are skipped. On SUCCESS the list gets the categories, or null
        // when there is no data, and on ERROR it is cleared. setWebStatus is also set by
        // handleBrandListResponse, so whichever result arrives last decides the shown status.
        viewModel.getCateLive().observe(this, new Observer<Resource<HomeFragmentViewModel.ResponseCatePojo>>() {
            @Override
            public void onChanged(@Nullable Resource<HomeFragmentViewModel.ResponseCatePojo> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }

                mBinding.get().setWebStatus(resource.status);

                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null) {
                        adapterCate.get().replace(resource.data.getCategory());
                    } else {
                        adapterCate.get().replace(null);
                    }
                } else if (resource.status == Status.ERROR) {
                    adapterCate.get().replace(null);
                }
                Log.e(TAG, resource.toString());
            }
        });
        // Any non-null value starts the category request; the view model checks the string only
        // for null.
        viewModel.setCateMute("test");
        // Hides views in the shared layout that this screen does not use.
        mBinding.get().getRoot().findViewById(R.id.txt_brand).setVisibility(View.GONE);
        mBinding.get().getRoot().findViewById(R.id.l_location).setVisibility(View.GONE);
        mBinding.get().getRoot().findViewById(R.id.change_proximity_rl).setVisibility(View.GONE);
    }

    /**
     * Joins the selected ids with commas and hands the text to the adapter's Filter. For example,
     * ids "3" and "7" become "3,7".
     */
    private void applyFilter(List<String> cat) {
        String categoryIds = TextUtils.join(",", cat);
        adapter.get().getFilter().filter(categoryIds);
    }

    public void openDrawer() {
        mBinding.get().drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Returns quietly when there is no binding, so it is safe to call before the view exists or
     * after it is cleared. It closes all drawers, then the end drawer explicitly.
     */
    public void closeDrawer() {
        if (mBinding == null || mBinding.get() == null) {
            return;
        }
        mBinding.get().drawerLayout.closeDrawers();
        mBinding.get().drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Hands the back press to the host activity.
     */
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The resource is set on the binding first, so the layout sees LOADING states too. Only
     * non-loading results change the status, the grid and the loading flag. SUCCESS with data
     * replaces the grid items. SUCCESS without data or ERROR shows an error snackbar and leaves
     * the earlier items in place. executePendingBindings applies the changes at once instead of on
     * the next frame.
     */
    private void handleBrandListResponse(Resource<BrandListViewModel.ResponseBrandPojo> resource) {

        mBinding.get().setResource(resource);
        if (resource == null || resource.status == Status.LOADING) {
            return;
        }

        mBinding.get().setWebStatus(resource.status);

        if (resource.status == Status.SUCCESS) {
            if (resource.data != null) {
                adapter.get().replace(resource.data.getVendor());
            } else {
                showMessage(false, getString(R.string.error_network_server));
            }
        } else if (resource.status == Status.ERROR) {
            showMessage(false, getString(R.string.error_network));
        }
        Log.e(TAG, resource.toString());

        mBinding.get().setIsLoading(false);
        mBinding.get().executePendingBindings();
    }

    /**
     * Shows a snackbar only while the fragment is at least STARTED, so nothing is shown for a
     * hidden screen. The host must be a BaseActivity, and both calls in this file pass false.
     */
    private void showMessage(boolean isSuccess, String msg) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (isSuccess) {
                ((BaseActivity) getActivity()).showSnackBar(msg);
            } else {
                ((BaseActivity) getActivity()).showErrorSnackBar(msg);
            }
        }
    }

    /**
     * Sends a screen view on every resume, not just the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTracker.setScreenName("Brand List Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
