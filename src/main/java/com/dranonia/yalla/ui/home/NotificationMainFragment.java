/*
 * Hosts a two-tab screen that swaps a message list and a notification list into the main_container
 * view, and reports screen views and tab clicks to the analytics tracker. onCreateView labels the
 * two tabs, shows the message list first and installs a tab listener. On each tab selection the
 * listener logs a click event and replaces the container's content through showFragment. Every
 * swap is pushed onto the activity's back stack, so onBackPressed pops all of those entries at
 * once rather than stepping back one tab at a time. onResume reports the screen view with the
 * tracker that onCreateView stored.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentMainNotificationBinding;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.home.adapter.MessageListAdapter;

import javax.inject.Inject;

public class NotificationMainFragment extends BaseFragment implements Injectable {
    public static final String TAG = "NotificationFragment";

    /**
     * Set by NotificationMainFragment_MembersInjector when the fragment is injected.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    LinearLayout linearLayout;

    private AutoClearedValue<FragmentMainNotificationBinding> mBinding;

    /**
     * Built at construction, so it already exists when onCreateView passes it to
     * DataBindingUtil.inflate.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    AutoClearedValue<MessageListAdapter> adapter;

    private Tracker mTracker;

    public static NotificationMainFragment newInstance() {
        return new NotificationMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentMainNotificationBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_notification, container, false, dataBindingComponent);
        dataBinding.setLayoutBinder(this);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // Kept for onResume, which uses mTracker without a null check, so onCreateView must have
        // run first, as it does in the normal fragment lifecycle.
        mTracker = YallaApplication.getDefaultTracker();

        final TabLayout tabLayout = dataBinding.tabs;
        linearLayout = dataBinding.mainContainer;

        // Requires the layout's TabLayout to declare at least two tabs, because getTabAt returns
        // null for a missing index and setText would then throw.
        tabLayout.getTabAt(0).setText(getString(R.string.message));
        tabLayout.getTabAt(1).setText(getString(R.string.notification));
        // The listener is attached only after this line, so the first tab's content has to be
        // shown directly here.
        showFragment(MessageFragment.newInstance(), "NotificationFragment");


        // Only selection changes act, so tapping the tab that is already active neither reloads
        // its list nor logs an event.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {

                    case 0:
                        // The event's category is the notification string and its action is
                        // click_event, and the label names the chosen tab; case 1 differs only in
                        // that label.
                        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(getString(R.string.notification)).setAction(getString(R.string.click_event)).setLabel(getString(R.string.message)).build());
                        showFragment(MessageFragment.newInstance(), "NotificationFragment");
                        break;
                    case 1:
                        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(getString(R.string.notification)).setAction(getString(R.string.click_event)).setLabel(getString(R.string.notification)).build());
                        showFragment(NotificationFragment.newInstance(), "MessageFragment");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        return dataBinding.getRoot();
    }

    /**
     * Uses the activity's fragment manager, so the replaced fragments and the back-stack entries
     * belong to the activity. Each call pushes one unnamed entry, so three tab switches leave
     * three entries. commitAllowingStateLoss lets the swap go ahead even after the activity has
     * saved its state, but that transaction is then absent if the state is restored.
     */
    public void showFragment(Fragment fragment, String tag) {
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container, fragment, tag).commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Empties the activity's whole back stack, including entries that this fragment did not add.
     */
    public void onBackPressed() {
        removeAllFragments(getActivity().getSupportFragmentManager());
    }

    private static void removeAllFragments(FragmentManager mFragmentManager) {
        // popBackStackImmediate runs synchronously, so the count drops on every pass; with three
        // entries the loop runs three times and then stops.
        while (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStackImmediate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Page 0 maps to MessageFragment and page 1 to NotificationFragment, so NumOfTabs must not
     * exceed 2, because any position beyond 1 returns null.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return new MessageFragment();
                case 1:
                    return new NotificationFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }


    /**
     * Shows the snackbar only when the fragment is at least STARTED, so a message that arrives
     * while the fragment is in the background is dropped. The host activity must be a BaseActivity
     * for the cast to succeed.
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

    @Override
    public void onResume() {
        super.onResume();
        // [START set_current_screen]
        mTracker.setScreenName("Notification");
        // Sends the screen view each time the fragment resumes, so returning from another app
        // counts again.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END set_current_screen]
    }
}
