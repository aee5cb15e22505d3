// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, JCenter only; 2.x on Maven Central renamed the package): a FrameLayout holding the refresh state and calling the listeners; it draws no header or footer and has no pull gesture.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Keeps only the refresh state: autoRefresh and autoLoadMore move it to Refreshing or Loading and
 * call the listener at once, and finishRefresh or finishLoadMore put it straight back to None,
 * where the library first animates its header and footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected RefreshHeader mRefreshHeader = () -> SmartRefreshLayout.this;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mNoMoreData;
    protected RefreshState mState = RefreshState.None;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public RefreshLayout setEnableRefresh(boolean enabled) { mEnableRefresh = enabled; return this; }
    @Override public RefreshLayout setEnableLoadMore(boolean enabled) { mEnableLoadMore = enabled; return this; }
    @Override public RefreshLayout setOnRefreshListener(OnRefreshListener listener) { mRefreshListener = listener; return this; }
    @Override public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) { mLoadMoreListener = listener; mEnableLoadMore = mEnableLoadMore || listener != null; return this; }
    @Override public RefreshLayout setNoMoreData(boolean noMoreData) { mNoMoreData = noMoreData; return this; }
    @Override public RefreshState getState() { return mState; }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) mState = RefreshState.None;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) mState = RefreshState.None;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState.isOpening()) return false;
        mState = RefreshState.Refreshing;
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState.isOpening()) return false;
        mState = RefreshState.Loading;
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        return true;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }
}
