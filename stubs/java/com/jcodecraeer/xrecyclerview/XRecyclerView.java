// Stand-in for the XRecyclerView library: a RecyclerView that asks its LoadingListener for more when scrolled down to its last item, and for a refresh when pulled down at its top (or through refresh()).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A vertical list unless the layout names another layout manager.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
        }
    }

    /**
     * The pull-to-refresh gesture: asks the listener to reload, unless one is already running.
     */
    public void refresh() {
        if (pullRefreshEnabled && !refreshing && loadingListener != null) {
            refreshing = true;
            loadingListener.onRefresh();
        }
    }

    /**
     * Ends the pending refresh or load-more, so the next one can start.
     */
    public void refreshComplete() {
        refreshing = false;
        loadingMore = false;
    }

    // A pull down by more than a fifth of the list's height while at the top refreshes.
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = canScrollVertically(-1) ? -1 : e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            if (downY >= 0 && !canScrollVertically(-1) && e.getY() - downY > getHeight() / 5f) {
                refresh();
            }
            downY = -1;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy <= 0 || !loadingMoreEnabled || loadingMore || refreshing || loadingListener == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
