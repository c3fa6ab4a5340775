/*
 * Switches the button into a disabled loading state and back. startLoading saves the current label
 * once and shows the loading text, and either finishing call restores that label and re-enables
 * the button.
 */
package com.dranonia.yalla.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button that shows a loading text and takes no clicks while its request runs.
 */
public class LoadingButton extends AppCompatButton {
    private static final String LOADING_TEXT = "Loading...";

    private CharSequence idleText;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        // Only the first start saves the label, so two starts in a row never store the loading
        // text as the label to restore.
        if (idleText == null) {
            idleText = getText();
        }
        setEnabled(false);
        setText(LOADING_TEXT);
    }

    public void loadingSuccessful() {
        stopLoading();
    }

    public void loadingFailed() {
        stopLoading();
    }

    private void stopLoading() {
        if (idleText != null) {
            setText(idleText);
            idleText = null;
        }
        setEnabled(true);
    }
}
