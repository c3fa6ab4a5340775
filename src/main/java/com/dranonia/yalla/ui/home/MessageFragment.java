/*
 * Shows a pull-to-refresh, load-more list of admin broadcasts in an XRecyclerView and reports a
 * screen view to analytics on each resume. onActivityCreated gets a NotificationViewModel from the
 * injected factory, observes its results and starts the first fetch. Refresh, load-more and retry
 * each make the same setEmail call, and every result passes through handleNotificationResponse,
 * which updates the binding, stores the returned offset in AppConstants and hands the items to the
 * adapter. Paging state lives outside the fragment: the offset in AppConstants, reset to "0" in
 * onCreate, and the static DataBoundListAdapter.isLoadMore flag, which decides whether an empty
 * page ends paging.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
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
import com.dranonia.yalla.databinding.FragmentNotificationBinding;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.home.adapter.MessageListAdapter;
import com.dranonia.yalla.ui.home.viewmodel.NotificationViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import javax.inject.Inject;

/**
 *
 *  Use the {@link MessageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MessageFragment extends BaseFragment implements Injectable,XRecyclerView.LoadingListener {

    public static final String TAG = "NotificationFragment";

    /**
     * Set by MessageFragment_MembersInjector; it must be in place before onActivityCreated passes
     * it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;


    /**
     * The {@link ViewModel}
     */
    private NotificationViewModel viewModel;

    private AutoClearedValue<FragmentNotificationBinding> mBinding;

    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    AutoClearedValue<MessageListAdapter> adapter;

    /**
     * Static, so it holds the host activity of the most recently created MessageFragment and is
     * shared by every instance.
     */
    public static HomeActivity homeActivity;
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    public static HomeActivity getInstance() {
        return homeActivity;
    }

    public static void setInstance(HomeActivity homeActivity) {
        MessageFragment.homeActivity = homeActivity;
    }

    private MessageListAdapter rvAdapter;

    public static LoginRepository repository;

    private Tracker mTracker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a HomeActivity; any other activity makes this cast throw
        // ClassCastException.
        homeActivity = ((HomeActivity)getActivity());
        setInstance(homeActivity);
        Log.e(TAG,"Value of MessageFragment");
        // Each new fragment starts paging from offset "0". NotificationFragment writes the same
        // AppConstants setting, so the two lists share one offset and creating either one resets
        // it.
        AppConstants.setNotificationFilterOffset("0");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentNotificationBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_notification, container, false,dataBindingComponent);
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

        // Scoped to this fragment, so the same view model comes back after a configuration change
        // of this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel.class);

        mBinding.get().setIsLoading(false);

        viewModel.getRepo().observe(this, new Observer<Resource<NotificationViewModel.ResponseNotificationPojo>>() {
            @Override
            public void onChanged(@Nullable Resource<NotificationViewModel.ResponseNotificationPojo> notificationResource) {
                handleNotificationResponse(notificationResource);
                // Runs after every emission, null and LOADING included, so the refresh and
                // load-more indicators stop even before data arrives.
                mBinding.get().listNoti.refreshComplete();
            }
        });



        /*************************** LIST ADAPTER INITIALIZTION **************************************/

        rvAdapter = new MessageListAdapter(dataBindingComponent, true,
                notifications -> {
                });
        mBinding.get().listNoti.setAdapter(rvAdapter);
        // This fragment receives onRefresh and onLoadMore from the list.
        mBinding.get().listNoti.setLoadingListener(this);
        mBinding.get().listNoti.setPullRefreshEnabled(true);

        adapter = new AutoClearedValue<>(this, rvAdapter);

        mBinding.get().setRetryCallback(new RetryCallback() {
            @Override
            public void retry() {
                // Retry repeats the request with the same argument and changes neither isLoadMore
                // nor the offset, so it continues from whatever paging state was left.
                viewModel.setEmail("test");
            }
        });

        // The first fetch; its result reaches handleNotificationResponse through the observer
        // registered above.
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
     * Binds the resource before any check, so the layout sees null and LOADING states too. Only
     * finished states (SUCCESS or ERROR) go on to set webStatus, clear isLoading and flush the
     * bindings.
     */
    private void handleNotificationResponse(Resource<NotificationViewModel.ResponseNotificationPojo> notificationResource) {
        mBinding.get().setResource(notificationResource);

        if(notificationResource==null || notificationResource.status == Status.LOADING) {

            return;
        }


        mBinding.get().setWebStatus(notificationResource.status);

        if(notificationResource.status == Status.SUCCESS){
            // An empty page reached through load-more turns paging off. isLoadMore is a static
            // flag shared through DataBoundListAdapter.
            if(notificationResource.data!=null && notificationResource.data.getAdminBroadcast().size()<=0){
                // Example: after onLoadMore sets the flag, a SUCCESS with an empty broadcast list
                // disables load-more, still stores the returned offset and passes the empty list
                // on; the same empty list after onRefresh leaves load-more on.
                if(DataBoundListAdapter.isLoadMore==true){
                    mBinding.get().listNoti.setLoadingMoreEnabled(false);
                }
            }
            if(notificationResource.data!=null) {
                AppConstants.setNotificationFilterOffset(notificationResource.data.getOffset());
                adapter.get().replaceOrAppend(notificationResource.data.getAdminBroadcast());
            }else{
                // SUCCESS with null data is reported as a server error, and neither the offset nor
                // the list changes.
                showMessage(false,getString(R.string.error_network_server));
            }

        }else if(notificationResource.status == Status.ERROR){
            showMessage(false,getString(R.string.error_network));
        }

        Log.e(TAG,notificationResource.toString());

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
        mTracker.setScreenName("Message Screen");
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
        // The flag is set before the request so that handleNotificationResponse treats an empty result as
        // the end of paging.
        DataBoundListAdapter.isLoadMore = true;
        viewModel.setEmail("test");
    }
}
