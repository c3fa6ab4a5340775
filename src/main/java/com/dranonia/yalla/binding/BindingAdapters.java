/*
 * Binding adapters used by the layouts: one switches a view between visible and gone, and the
 * other fetches an image over HTTP on a small background pool and sets it on the view. Each result
 * comes back to the main thread through View.post, where REQUESTED decides whether the image is
 * still wanted.
 */
package com.dranonia.yalla.binding;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.dranonia.yalla.utils.logger.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Binding adapters that the layouts use.
 */
public class BindingAdapters {
    private static final String TAG = "BindingAdapters";
    /**
     * Two daemon threads, so at most two downloads run at once, any others wait in the queue, and
     * the pool never keeps the process alive.
     */
    private static final ExecutorService IMAGE_LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    // The last url asked for per view (read and written on the main thread only), so a recycled
    // view shows only its newest image.
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();

    @BindingAdapter("visibleGone")
    public static void showGone(View view, boolean show) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the view, then loads the image at url in the background and sets it on the view.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void bindImage(final ImageView imageView, final String url, String placeholder) {
        // Cleared first so a reused view does not keep showing its previous image while the new
        // one loads or when url is empty.
        imageView.setImageDrawable(null);
        if (url == null || url.isEmpty()) {
            // Removing the entry means that a load still running for an older url is discarded
            // when it finishes.
            REQUESTED.remove(imageView);
            return;
        }
        REQUESTED.put(imageView, url);
        IMAGE_LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                // Views may only be touched on the main thread, so the result is posted back
                // there.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, a row asks for A and is then rebound to B before A arrives;
                        // REQUESTED now holds B, so A's bitmap is dropped and only B's is shown. A
                        // failed load gives null and leaves the view empty.
                        if (bitmap != null && url.equals(REQUESTED.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the decoded bitmap, or null when the URL is malformed, the request fails or the
     * bytes are not an image; errors are logged, not thrown.
     */
    private static Bitmap load(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "image " + url + ": " + e);
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, success or failure, and releases the connection.
                connection.disconnect();
            }
        }
    }
}
