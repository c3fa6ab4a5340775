/*
 * Shows a pull-to-refresh, load-more list of messages from MessageViewModel in an XRecyclerView,
 * keeps the launcher icon badge in step with the count the server returns, and reports a screen
 * view on each resume. onActivityCreated builds the view model from the injected factory, observes
 * its results and starts the first fetch. Refresh, load-more and retry all call setEmail with the
 * same value, and handleMessageResponse processes every result. The paging offset is kept in the
 * AppConstants notification filter offset, and the empty-page rule reads the static
 * DataBoundListAdapter.isLoadMore flag; MessageFragment shares both.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.common.DataBoundListAdapter;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentMessageBinding;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.home.adapter.NotificationListAdapter;
import com.dranonia.yalla.ui.home.viewmodel.MessageViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.AppUtils;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 *
 *  Use the {@link NotificationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NotificationFragment extends BaseFragment implements Injectable, XRecyclerView.LoadingListener {

    public static final String TAG = "MessageFragment";

    /**
     * Set by NotificationFragment_MembersInjector; it must be in place before onActivityCreated
     * passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;


    /**
     * The {@link ViewModel}
     */
    private MessageViewModel viewModel;

    private AutoClearedValue<FragmentMessageBinding> mBinding;

    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    AutoClearedValue<NotificationListAdapter> adapter;

    /**
     * Static and shared across instances; onCreate overwrites it with the host of the newest
     * fragment.
     */
    public static HomeActivity homeActivity;
    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    public static HomeActivity getInstance() {
        return homeActivity;
    }

    /**
     * Stores nothing. onCreate writes homeActivity directly.
     */
    public static void setInstance(HomeActivity homeActivity) {
    }

    private Context context;

    public static LoginRepository repository;

    private Tracker mTracker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a HomeActivity; any other activity makes this cast throw
        // ClassCastException.
        homeActivity = ((HomeActivity)getActivity());
        setInstance(homeActivity);
        Log.e(TAG,"Value of NotificationFragment");
        // Starts paging at offset "0". MessageFragment writes the same AppConstants setting, so
        // creating either screen resets the shared paging position.
        AppConstants.setNotificationFilterOffset("0");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentMessageBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_message, container, false,dataBindingComponent);
        dataBinding.setLayoutBinder(this);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        // Obtain the shared Tracker instance.
        // mTracker is assigned only here, and onResume dereferences it.
        mTracker = YallaApplication.getDefaultTracker();

        return dataBinding.getRoot();
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MessageViewModel.class);

        mBinding.get().setIsLoading(false);

        viewModel.getRepo().observe(this, new Observer<Resource<MessageViewModel.ResponseMessagePojo>>() {
            @Override
            public void onChanged(@Nullable Resource<MessageViewModel.ResponseMessagePojo> messageResource) {
                handleMessageResponse(messageResource);
                // Runs after every emission, null and LOADING included, so both the refresh and
                // load-more spinners stop on each update.
                mBinding.get().listNoti.refreshComplete();
            }
        });



        /*************************** LIST ADAPTER INITIALIZTION **************************************/

        NotificationListAdapter rvAdapter = new NotificationListAdapter(dataBindingComponent, true,
                data -> {
                });
        mBinding.get().listNoti.setAdapter(rvAdapter);

        adapter = new AutoClearedValue<>(this, rvAdapter);

        mBinding.get().listNoti.setLoadingListener(this);
        mBinding.get().listNoti.setPullRefreshEnabled(true);

        mBinding.get().setRetryCallback(new RetryCallback() {
            @Override
            public void retry() {
                // Retry repeats the request with the same argument and leaves isLoadMore and the
                // offset as they were.
                viewModel.setEmail("test");
            }
        });

        // The first fetch; its result arrives through the observer registered above.
        viewModel.setEmail("test");
    }
    public void onBackPressed(){
        getActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Binds the resource before any check, so the layout also sees null and LOADING; only SUCCESS
     * or ERROR go on to set webStatus, clear isLoading and flush the bindings.
     */
    private void handleMessageResponse(Resource<MessageViewModel.ResponseMessagePojo> messageResource) {
        mBinding.get().setResource(messageResource);

        if(messageResource==null || messageResource.status == Status.LOADING) {

            return;
        }


        mBinding.get().setWebStatus(messageResource.status);

        if(messageResource.status == Status.SUCCESS){
            // An empty page reached through load-more turns paging off. isLoadMore is a static
            // flag shared with other lists.
            if(messageResource.data!=null && messageResource.data.getData().size()<=0){
                // Example: after onLoadMore, a SUCCESS whose data list is empty turns load-more
                // off; after onRefresh the same empty list leaves it on.
                if(DataBoundListAdapter.isLoadMore==true){
                    mBinding.get().listNoti.setLoadingMoreEnabled(false);
                }
            }
            if(messageResource.data!=null) {
                // The badge is a numeric string: "0" removes the launcher badge through
                // ShortcutBadger, and any other value such as "5" is passed as a string to
                // AppUtils.displayBadgeCount. A null or non-numeric badge makes parseInt throw
                // NumberFormatException. This runs on every successful response with data,
                // including empty pages.
                if(Integer.parseInt(messageResource.data.getBadge())==0){
                    ShortcutBadger.removeCount(getActivity());
                }else{
                    AppUtils.displayBadgeCount(getActivity(),messageResource.data.getBadge());
                }
            }
            if(messageResource.data!=null) {
                AppConstants.setNotificationFilterOffset(messageResource.data.getOffset());
                adapter.get().replaceOrAppend(messageResource.data.getData());
            }else{
                // SUCCESS without data is reported as a server error, and neither the offset nor
                // the list changes.
                showMessage(false,getString(R.string.error_network_server));
            }
        }else if(messageResource.status == Status.ERROR){
            showMessage(false,getString(R.string.error_network));
        }

        Log.e(TAG,messageResource.toString());

        mBinding.get().setIsLoading(false);
        mBinding.get().executePendingBindings();

    }

    /**
     * Drops the message while the fragment is below STARTED, so a response that lands while the
     * screen is stopped shows no snackbar; the host must be a BaseActivity.
     */
    private void showMessage(boolean positive , String msg){
        if(this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
            if(positive){
                ((BaseActivity)getActivity()).showSnackBar(msg);
            }else{
                ((BaseActivity)getActivity()).showErrorSnackBar(msg);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this fragment counts as a new screen view.
        mTracker.setScreenName("Notification Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onRefresh() {
        // Refresh turns load-more back on after an empty page has turned it off, and asks for the
        // first page even while a load-more is pending or failed.
        mBinding.get().listNoti.setLoadingMoreEnabled(true);
        DataBoundListAdapter.isLoadMore = false;
        viewModel.setEmail("test");
    }

    @Override
    public void onLoadMore() {
        // Set before the request so that an empty page in the response ends paging.
        DataBoundListAdapter.isLoadMore = true;
        viewModel.setEmail("test");
    }
}
