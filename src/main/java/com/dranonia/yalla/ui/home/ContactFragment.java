/*
 * Shows a contact screen with two email actions. Each action sends an analytics event, then opens
 * an email chooser for a fixed recipient and subject, with the text typed into edtEmail as the
 * body; the two differ only in event label and subject. onCreateView must run first. It creates
 * the binding, wraps it in AutoClearedValue, gives the layout this fragment as its layoutBinder,
 * and caches the tracker that onResume uses for screen-view hits.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.binding.AutoClearedValue;
import com.dranonia.yalla.binding.FragmentDataBindingComponent;
import com.dranonia.yalla.dagger.Injectable;
import com.dranonia.yalla.databinding.FragmentContactBinding;
import com.dranonia.yalla.ui.BaseActivity;
import com.dranonia.yalla.ui.BaseFragment;

import javax.inject.Inject;

public class ContactFragment extends BaseFragment implements Injectable {

    public static final String TAG = "ContactFragment";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AutoClearedValue<FragmentContactBinding> mBinding;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private Tracker mTracker;

    /**
     * Takes no arguments; everything the screen sends comes from what the user types into
     * edtEmail.
     */
    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentContactBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_contact, container, false, dataBindingComponent);
        dataBinding.setLayoutBinder(this);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        mTracker = YallaApplication.getDefaultTracker();

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing is requested on this screen, so the isLoading flag is cleared as soon as the
        // binding exists.
        mBinding.get().setIsLoading(false);
    }


    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle mail addresses. An
     * empty edtEmail still opens the chooser, with an empty body.
     */
    public void onClickSendEmail() {
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.email))
                .setAction(getString(R.string.button_press))
                .setLabel("Send email").build());
        String message = mBinding.get().edtEmail.getText().toString();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "contact@shop.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "SaleHub App");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    /**
     * Follows the same steps as onClickSendEmail with its own event label and subject, so a change
     * to the shared steps has to be made in both methods.
     */
    public void onClickSendEmail1() {
        YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.email))
                .setAction(getString(R.string.button_press))
                .setLabel("Get listed in SaleHub").build());
        String message = mBinding.get().edtEmail.getText().toString();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "contact@shop.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Get listed in SaleHub");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }


    /**
     * Shows a snackbar only while the fragment is at least STARTED and drops the message
     * otherwise; positive selects the normal style over the error style, and the host must be a
     * BaseActivity.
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
     * Logs a "Contact Screen" view on every resume, including returns from the email chooser.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTracker.setScreenName("Contact Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
