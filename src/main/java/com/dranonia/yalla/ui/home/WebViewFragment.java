/*
 * Shows a titled web page inside a pull-to-refresh container, taking the title and URL from the
 * arguments that newInstance sets. onCreateView looks up the views, stores the tracker and wires
 * the close button to the activity's back action. onActivityCreated reads the arguments, sets the
 * title, ties pull-to-refresh to a reload and lets a WebChromeClient drive the refresh spinner
 * from page progress before it loads the URL. onResume reports a screen view with the stored
 * tracker.
 */
package com.dranonia.yalla.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.ui.BaseFragment;

public class WebViewFragment extends BaseFragment implements Injectable {
    public static final String TAG = "WebViewFragment";

    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_URL = "intent_url";

    SwipeRefreshLayout swipeLayout;
    WebView mWebview;
    AppCompatTextView mTxtTitle;
    View root;
    Toolbar toolbar;

    private Tracker mTracker;

    /**
     * Keeps the title and URL in the argument bundle, which the framework restores when it
     * recreates the fragment, so both values still reach onActivityCreated after a restore.
     */
    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle b = new Bundle();
        b.putString(INTENT_TITLE, title);
        b.putString(INTENT_URL, url);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);


        root = view.findViewById(R.id.l_root);

        toolbar = view.findViewById(R.id.toolbar);
        swipeLayout = view.findViewById(R.id.swipe_container);
        mWebview = view.findViewById(R.id.webview);
        mTxtTitle = view.findViewById(R.id.txtTitle);

        // Closing goes through the activity's back handling rather than removing this fragment
        // directly.
        view.findViewById(R.id.ic_close).setOnClickListener(v -> getActivity().onBackPressed());


        mTracker = YallaApplication.getDefaultTracker();


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both stay null when the fragment has no arguments, for example when it is created
        // without newInstance; setText(null) then shows an empty title.
        String title = null, url = null;
        if (getArguments() != null) {
            title = getArguments().getString(INTENT_TITLE);
            url = getArguments().getString(INTENT_URL);
        }

        mTxtTitle.setText(title);

        swipeLayout.setOnRefreshListener(() -> {
            mWebview.reload();
        });

        swipeLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeLayout.setColorSchemeColors(Color.WHITE);

        // Show the refresh indicator while the page is loading
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Progress runs from 0 to 100, so any value below 100 keeps the spinner on and
                // only exactly 100 turns it off; for example, 40 shows it and 100 hides it.
                if (progress < 100) {
                    swipeLayout.setRefreshing(true);
                }

                if (progress == 100) {
                    swipeLayout.setRefreshing(false);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, JsResult result) {
                // Confirms each JavaScript alert at once and returns true, so the page continues
                // and no dialog is shown.
                result.confirm();
                return true;
            }

        });

        // Called only after the chrome client is set, so progress from this first load already
        // drives the spinner.
        mWebview.loadUrl(url);
    }

    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // [START set_current_screen]
        mTracker.setScreenName("WebView Screen");
        // Sends a screen view on every resume, using the tracker stored in onCreateView.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END set_current_screen]
    }
}
