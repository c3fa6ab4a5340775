/*
 * Runs the app's main screen: one fragment container inside a drawer layout, plus a search field,
 * a notification badge, a home button and a settings drawer. The settings controls save
 * preferences through AppConstants, and most taps also send an analytics event. Screens are pushed
 * with showFragment, which replaces the container and adds a back stack entry. HomeFragment sits
 * under all of them with no entry of its own, so the home button and a search both pop the whole
 * stack and then find it by its tag. Picking a notification filter sends it through
 * LoginRepository; on success, the splash call runs again and its returned filter is stored
 * locally.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.model.Brand;
import com.dranonia.yalla.model.Offeres;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;
import com.dranonia.yalla.ui.brand.BrandDetailFragment;
import com.dranonia.yalla.ui.brand.BrandListFragment;
import com.dranonia.yalla.ui.home.viewmodel.HomeViewModel;
import com.dranonia.yalla.ui.home.viewmodel.SplashViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.AppUtils;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import javax.inject.Inject;

/**
 * Gives BaseActivity its root view through getRootLayout and uses its showErrorSnackBar to report
 * being offline.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Log tag used when the notification filter callback throws.
     */
    public static final String TAG = "HomeActivity";

    /**
     * Must be injected before onCreate reads it to build the HomeViewModel. ViewModelProviders
     * ties that view model to this activity, so the same instance survives configuration changes.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    HomeViewModel homeViewModel;

    /**
     * Used only by the notification spinner, first to send the chosen filter and then to repeat
     * the splash request.
     */
    @Inject
    LoginRepository repository;

    /**
     * Built only in initSettings_old. showSettings_old and dismissSettings_old call methods on it
     * without a null check, so initSettings_old must run before either of them.
     */
    private PopupWindow settingsWindow;

    /**
     * Assigned in onCreate after the fab listener is installed; that listener reads it only when
     * tapped, so by then it is set.
     */
    EditText edt_search;

    /**
     * Holds the settings controls that initSettings wires up; it is opened and closed from the
     * START edge.
     */
    DrawerLayout drawerLayout;
    /**
     * Cached once in onCreate for the screen view in onResume; the click handlers fetch the
     * default tracker again on each event.
     */
    Tracker mTracker;



    /**
     * Returns null until onCreate has run setContentView and assigned fragment_container.
     */
    @Override
    protected View getRootLayout() {
        return fragment_container;
    }

    View fragment_container;
    TextView txt_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModelFactory must already be set here; the provider hands back the existing
        // HomeViewModel if one survived a rotation.
        homeViewModel = ViewModelProviders.of(this,viewModelFactory).get(HomeViewModel.class);
        // A Handler made with no arguments uses the current thread's looper, and onCreate runs on
        // the main thread, so setEmail runs there 2000 ms later, once for each onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                homeViewModel.setEmail("test");
            }
        },2000);

        // Must come before every findViewById below, because they all look up views in this
        // layout.
        setContentView(R.layout.activity_home);

        mTracker =  YallaApplication.getDefaultTracker();

        fragment_container = findViewById(R.id.fragment_container);
        drawerLayout = findViewById(R.id.drawer_layout);

        // Installs HomeFragment with no back stack entry, so popping the whole stack always lands
        // back on it. A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            showHome();
        }

        // setTextNoti dereferences txt_count, so it must not be called before this line has run.
        txt_count = findViewById(R.id.txt_count);

        // The bell icon opens the notification screen unless it is already visible.
        findViewById(R.id.img_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToNotification();
            }
        });

        // The settings icon logs a click and then toggles the drawer.
        findViewById(R.id.img_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.settings))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.settings))
                        .build());
                showSettings();
            }
        });

        // The home button: it closes the drawer, clears the search, empties the back stack and
        // resets HomeFragment.
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.dashboard))
                        .setAction(getString(R.string.button_press))
                        .setLabel(getString(R.string.home))
                        .build());

                closeDrawer();
                // When the field held text, clearing it fires afterTextChanged, which runs
                // performSearch with empty text before the pop below.
                edt_search.getText().clear();

                // popBackStack only queues the pop. So when the lookup below runs, the pop has not
                // happened yet, and isVisible is true only if HomeFragment was already on screen.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                // The tag must stay in step with the one given in showHome.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");
                // Null when no fragment carries the tag, for example before the transaction in
                // showHome has run.
                if(fragment!= null) {
                    HomeFragment homeFragment = (HomeFragment) fragment;

                    // HomeFragment has a closeDrawer of its own, separate from this activity's
                    // drawer.
                    homeFragment.closeDrawer();
                    if(fragment.isVisible()) {
                        homeFragment.setDefaultHomePage();
                    }
                }
            }
        });

        edt_search = findViewById(R.id.edt_search);
        // Tapping the field shows the cursor again after a submitted search hid it.
        edt_search.setOnClickListener((v)->
        {
            edt_search.setCursorVisible(true);
        });

        // Returning true consumes only the search action; any other IME action returns false, so
        // the default handling still runs.
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    edt_search.setCursorVisible(false);

                    return true;
                }
                return false;
            }
        });

        // Only afterTextChanged acts; the other two callbacks are empty.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field, by deleting text or through the home button, sends
                // HomeFragment the empty query without the user pressing search.
                if(edt_search.getText().toString().isEmpty()) {
                    performSearch();
                }
            }
        });

        // Must follow setContentView, because it finds the drawer's views in the same layout.
        initSettings();
    }


    /**
     * For example, "3" shows the badge with 3, and empty text hides it. The text is set in both
     * cases, so a hidden badge holds empty text. A null argument throws at isEmpty.
     */
    public void setTextNoti(String noti_count){
        if(noti_count.isEmpty()) {
            txt_count.setVisibility(View.GONE);
        } else {
            txt_count.setVisibility(View.VISIBLE);
        }

        txt_count.setText(noti_count);
    }

    /**
     * Logs the search, reads the query, pops every pushed screen so the results appear on
     * HomeFragment, passes the text to it, then hides the keyboard.
     */
    private void performSearch()
    {
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.search))
                .setAction(getString(R.string.action_performed))
                .setLabel(getString(R.string.search))
                .build());

        String searchText = edt_search.getText().toString();

        // The pop only queues, but HomeFragment can still be found by tag while the pop waits,
        // because it was replaced, not destroyed.
        getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);

        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if(homeFragment != null) {
            homeFragment.search(searchText);
        }

        // With no focused view the keyboard is left as it is, since there is no window token to
        // hide it from.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Pushes a new instance only when no fragment with this tag is visible. Repeated taps while it
     * is showing do nothing, but if it sits hidden on the back stack, another instance is pushed.
     */
    public void navigateToNotification() {
        // Its own tag: the admin messages tab inside it is added under "NotificationFragment".
        NotificationMainFragment fragment = (NotificationMainFragment) getSupportFragmentManager().findFragmentByTag("NotificationMainFragment");
        if(fragment == null || !fragment.isVisible()) {
            showFragment(NotificationMainFragment.newInstance(), "NotificationMainFragment");
        }
    }
    /**
     * Same guard as navigateToNotification: a new brand list is pushed only when none with this
     * tag is visible.
     */
    public void navigateBrandList()
    {
        BrandListFragment fragment = (BrandListFragment)getSupportFragmentManager().findFragmentByTag("BrandListFragment");
        if (fragment == null || !fragment.isVisible()) {
            showFragment(BrandListFragment.newInstance(), "BrandListFragment");
        }
    }

    /**
     * brand must be non-null, because its name becomes the event category before anything else
     * runs. While any brand detail screen is visible, no new one is pushed, even for a different
     * brand.
     */
    public void navigateBrand(Brand brand)
    {

        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(brand.getName())
                .setAction(getString(R.string.action_performed))
                .setLabel(getString(R.string.brand_detail))
                .build());

        BrandDetailFragment fragment = (BrandDetailFragment)getSupportFragmentManager().findFragmentByTag("BrandDetailFragment");
        if (fragment == null || !fragment.isVisible()) {
            showFragment(BrandDetailFragment.newInstance(brand), "BrandDetailFragment");
        }
    }

    /**
     * Pushes an offer detail screen under the same visibility guard; it sends no analytics event.
     */
    public void navigateAds(Offeres offer)
    {
        AdsDetailFragment fragment = (AdsDetailFragment)getSupportFragmentManager().findFragmentByTag("AdsDetailFragment");
        if (fragment == null || !fragment.isVisible()) {
            showFragment(AdsDetailFragment.newInstance(offer), "AdsDetailFragment");
        }
    }

    /**
     * Builds the settings menu as a popup from view_settings with the same item wiring as
     * initSettings. The layout is inflated with no parent, and the window wraps its content in
     * both directions.
     */
    public void initSettings_old() {
        View view = ((LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate(R.layout.view_settings, null);
        settingsWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Lets a touch outside the popup dismiss it.
        settingsWindow.setOutsideTouchable(true);
        settingsWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        Spinner spinner = view.findViewById(R.id.spnr_default_home_page);
        // Position 1 stands for favourites as the default home page, and 0 for all.
        spinner.setSelection(AppConstants.isDefaultHomePageAsFav() ? 1 : 0);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only position 1 stores true; every other position stores false.
                boolean defaultHomePageAsFav = position == 1;
                AppConstants.setDefaultHomePageAsFav(defaultHomePageAsFav);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        view.findViewById(R.id.txt_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProfileFragment fragment = (ProfileFragment) getSupportFragmentManager().findFragmentByTag
                        ("ProfileFragment");
                if (fragment == null || !fragment.isVisible()) {
                    showFragment(ProfileFragment.newInstance(), "ProfileFragment");
                }

                dismissSettings();
            }
        });

        view.findViewById(R.id.txt_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.privacy_policy))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.privacy_policy))
                        .build());

                // No visibility check here, so each tap pushes another web view entry onto the
                // back stack.
                showFragment(WebViewFragment.newInstance(getString(R.string.privacy_policy), "http://www.saleapp.example/app/privacypolicy.html"), "WebViewFragment");
                dismissSettings();
            }
        });

        view.findViewById(R.id.txt_faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.faq))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.faq))
                        .build());

                showFragment(WebViewFragment.newInstance(getString(R.string.faq), "http://www.saleapp.example/app/faq.html"), "WebViewFragment");
                dismissSettings();
            }
        });

        view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.close))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.close))
                        .build());
                dismissSettings();
            }
        });

        view.findViewById(R.id.txt_conatct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.contact))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.contact))
                        .build());

                closeDrawer();

                ContactFragment fragment = (ContactFragment) getSupportFragmentManager().findFragmentByTag
                        ("ContactFragment");
                if (fragment == null || !fragment.isVisible()) {
                    showFragment(ContactFragment.newInstance(), "ContactFragment");
                }

                dismissSettings();
            }
        });

        view.findViewById(R.id.txt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.share))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.share))
                        .build());

                // Plain text share; the chooser lets the user pick the receiving app each time.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareBody = "Download Sale App from here https://play.google.com/store/apps/details?id=com.ted.android";
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    /**
     * Dismisses only when the popup is showing, so calling it again does nothing.
     */
    private void dismissSettings_old() {
        if (settingsWindow.isShowing()) {
            settingsWindow.dismiss();
        }
    }

    /**
     * Toggles the drawer at the START edge. If it is open, closeDrawer also logs a close event; if
     * closed, it opens with no extra event.
     */
    private void showSettings() {

        if(drawerLayout.isDrawerOpen(Gravity.START)) {
            closeDrawer();
        } else {

            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Delegates to closeDrawer, so every settings item that calls it also logs a close event.
     */
    private void dismissSettings() {
        closeDrawer();
    }

    /**
     * Logs a close event on every call, even when no drawer is open. closeDrawers shuts every
     * drawer in the layout, not just the START one.
     */
    public void closeDrawer() {
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.close))
                .setAction(getString(R.string.click_event))
                .setLabel(getString(R.string.close))
                .build());
        drawerLayout.closeDrawers();
    }

    /**
     * Toggles the popup anchored below the given view.
     */
    private void showSettings_old(View view) {
        if (settingsWindow.isShowing()) {
            settingsWindow.dismiss();
        } else {
            dismissSettings();
            settingsWindow.showAsDropDown(view);
        }
    }

    /**
     * Uses replace, so anything already in the container is removed. commitAllowingStateLoss does
     * not throw after state is saved, but then the change can be lost if the activity is restored.
     */
    private void showHome() {

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, HomeFragment.newInstance(),
                        "HomeFragment").commitAllowingStateLoss();

    }

    /**
     * Replaces the current screen and records the change on the back stack, so Back restores the
     * previous fragment. The tag is what the navigate methods look up.
     */
    public void showFragment(Fragment fragment, String tag) {

        getSupportFragmentManager().beginTransaction().addToBackStack(null)
                .replace(R.id.fragment_container, fragment, tag).commitAllowingStateLoss();

    }

    /**
     * Unlike showFragment, add keeps the current fragment in place under the new one; Back removes
     * only the added one.
     */
    public void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().addToBackStack(null)
                .add(R.id.fragment_container, fragment, tag).commitAllowingStateLoss();
    }


    /**
     * Wires the drawer's controls, which live in activity_home itself, so they need setContentView
     * to have run.
     */
    public void initSettings() {

        Spinner spinner = findViewById(R.id.spnr_default_home_page);
        // Selection is set from the stored preference before the listener is attached.
        spinner.setSelection(AppConstants.isDefaultHomePageAsFav() ? 1 : 0);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean defaultHomePageAsFav = position == 1;
                AppConstants.setDefaultHomePageAsFav(defaultHomePageAsFav);

                // The label is read back from AppConstants after the write: position 1 gives
                // "Favorites" and any other position gives "All".
                String label = "All";
                if(AppConstants.isDefaultHomePageAsFav()) {
                    label = "Favorites";
                }

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.default_homepage_category))
                        .setAction(getString(R.string.default_homepage_action))
                        .setLabel(label)
                        .build());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The stored type doubles as the spinner position: 0 is All, 1 is Favorites and 2 is None.
        Spinner notiSpinner = findViewById(R.id.spnr_noti);
        notiSpinner.setSelection(AppConstants.getNotificationType());

        // When the finger lifts while offline, it shows an error and returns true, so the touch is
        // consumed and the dropdown does not open. Every other touch returns false and proceeds
        // normally.
        notiSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if( event.getAction() == MotionEvent.ACTION_UP) {
                    if(!AppUtils.isOnline(HomeActivity.this)) {
                        showErrorSnackBar(getString(R.string.error_network));
                        return true;
                    }
                }

                return false;
            }
        });


        // A spinner reports its first selection once it is laid out, even when that selection was
        // set before the listener. So this handler, with its server request, can run without any
        // user choice.
        notiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Stored locally before the request, so the local value changes even if the server
                // call fails.
                AppConstants.setNotificationType(position);

                // A type above 2 leaves the label empty.
                String label = "";
                int type = AppConstants.getNotificationType();
                if (type == 0) {
                    label = "All";
                }
                else if(type == 1)
                {
                    label = "Favorites";
                }
                else if(type == 2)
                {
                    label = "None";
                }

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.notification_category))
                        .setAction(getString(R.string.notification_action))
                        .setLabel(label)
                        .build());

                // The filter is sent as the decimal text of the stored type, so position 2 sends
                // "2". Each selection adds another observer tied to this activity's lifecycle.
                repository.deviceNotificationFilter(AppConstants.getClientUserId(), String.valueOf(AppConstants.getNotificationType())).observe(HomeActivity.this, new Observer<Resource<HomeViewModel.ResponseDeviceNotificationFilter>>() {
                    @Override
                    public void onChanged(@Nullable Resource<HomeViewModel.ResponseDeviceNotificationFilter> resource) {


                        // Any exception in this callback, including one from a null resource, is
                        // logged under TAG instead of being thrown.
                        try
                        {
                            // Only a successful filter update leads to the splash request; loading
                            // and error states are ignored.
                            if (resource.status == Status.SUCCESS) {

                                repository.splash(BaseFragment.getDeviceId(HomeActivity.this,AppConstants.getClientUserId()), FirebaseInstanceId.getInstance().getToken()).observe(HomeActivity.this, new Observer<Resource<SplashViewModel.ResponsePojo>>() {
                                    @Override
                                    public void onChanged(@Nullable Resource<SplashViewModel.ResponsePojo> splashResource) {

                                        // Null and loading emissions are skipped so that only a
                                        // final result is handled.
                                        if(splashResource == null || splashResource.status == Status.LOADING)
                                            return;

                                        if(splashResource.status == Status.SUCCESS)
                                        {
                                            // The server's filter overwrites the local value. Only
                                            // AppConstants changes; the spinner keeps the position
                                            // the user picked.
                                            SplashViewModel.ResponsePojo responsePojo = splashResource.data;
                                            AppConstants.setNotificationType(responsePojo.getNotificationFilter());
                                        }

                                    }
                                });
                            }
                        }
                        catch(Exception ex)
                        {
                            Log.e(TAG, "Exception In notification count = "+ex);
                        }
                    }
                });



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens the profile unless it is already visible, then closes the drawer.
        findViewById(R.id.txt_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.profile))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.profile))
                        .build());

                ProfileFragment fragment = (ProfileFragment) getSupportFragmentManager().findFragmentByTag
                        ("ProfileFragment");
                if (fragment == null || !fragment.isVisible()) {
                    showFragment(ProfileFragment.newInstance(), "ProfileFragment");
                }

                dismissSettings();
            }
        });

        // No visibility check, so each tap pushes another web view entry before the drawer closes.
        findViewById(R.id.txt_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.privacy_policy))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.privacy_policy))
                        .build());

                showFragment(WebViewFragment.newInstance(getString(R.string.privacy_policy), "http://www.saleapp.example/app/privacypolicy.html"), "WebViewFragment");
                dismissSettings();
            }
        });

        findViewById(R.id.txt_faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.faq))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.faq))
                        .build());

                showFragment(WebViewFragment.newInstance(getString(R.string.faq), "http://www.saleapp.example/app/faq.html"), "WebViewFragment");
                dismissSettings();
            }
        });

        findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.close))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.close))
                        .build());
                dismissSettings();
            }
        });

        // Opens the contact screen unless it is already visible, then closes the drawer.
        findViewById(R.id.txt_conatct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.contact))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.contact))
                        .build());

                ContactFragment fragment = (ContactFragment) getSupportFragmentManager().findFragmentByTag
                        ("ContactFragment");
                if (fragment == null || !fragment.isVisible()) {
                    showFragment(ContactFragment.newInstance(), "ContactFragment");
                }

                dismissSettings();

            }
        });

        // Shares a text message through the system chooser; the drawer stays open.
        findViewById(R.id.txt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.share))
                        .setAction(getString(R.string.click_event))
                        .setLabel(getString(R.string.share))
                        .build());

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareBody = "Download Sale App from here http://www.saleapp.example/download";
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

    }

    /**
     * Sends a screen view each time the activity comes to the foreground, not only when it is
     * created.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        mTracker.setScreenName("Home Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Static, so it is shared by every instance. It must hold the number before the call
     * permission is requested, so that a grant can go on to place the call.
     */
    public static String contactNumber;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
         // super hands a result a fragment asked for (HomeFragment's location) on to that fragment.
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
         if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // grantResults is empty when the request is interrupted, so the length check comes
            // before indexing.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(contactNumber != null && !contactNumber.isEmpty())
                    callPhone(contactNumber);
            }
            // A result for this request code is fully handled here; any other code goes no further
            // than the super call.
            return;
        }
    }

    public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Dials straight away without any prompt. If CALL_PHONE is not granted, it returns without
     * calling and does not ask for the permission itself.
     */
    public void callPhone(String number)
    {
        // Creates an Intent with the action ACTION_CALL
        Intent intent = new Intent(Intent.ACTION_CALL);

        // Sets the data to tel: with the given phone number.
        intent.setData(Uri.parse("tel:"+number));

        // If you are calling someone, first your app needs permission
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Then your app can actually make the call
        startActivity(intent);
    }

}
