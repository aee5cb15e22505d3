/*
 * Pairs a screen with an MVP presenter on top of the frame set up by TeenModeBaseActivity.
 * onCreate runs the parent setup first, then creates and attaches the presenter, then calls
 * loadData, so subclasses can use mPresenter inside loadData. onDestroy detaches and drops it. The
 * loading and empty-data overlays are each created lazily, once, and stretched over a FrameLayout;
 * showLoading places the loading overlay in the parent's rootView.
 */
package com.daltavia.ui.teen_mode.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.EmptyDataView;
import com.daltavia.view.common.Loading;

import app.core.base.toast.ToastUtils;
import app.common.arch.mvp.presenter.MvpPresenter;
import app.common.arch.mvp.view.MvpView;

public abstract class BaseMvpActivity<P extends MvpPresenter> extends TeenModeBaseActivity implements MvpView {
    public P mPresenter;
    public Loading mLoadingView;

    /**
     * 是否显示错误时的无数据提示
     */
    private boolean isShowNetFailView = true;

    /**
     * createPresenter may return null; then nothing is attached and the null check in onDestroy
     * skips the detach.
     */
    private void initPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    public abstract P createPresenter();


    /**
     * Builds the view only on the first call; later calls change nothing, even with another group
     * or margin. With a null group it is built but not added, and because the field is then set,
     * later calls will not add it either.
     */
    public void addEmptyDataView(FrameLayout viewGroup, int topMargin) {
        if (emptyDataView == null) {
            emptyDataView = new EmptyDataView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, topMargin, 0, 0);
            emptyDataView.setLayoutParams(layoutParams);
            if (viewGroup != null)
                viewGroup.addView(emptyDataView);
        }
    }

    public void addLoadingView(FrameLayout group) {
        if (mLoadingView == null) {
            mLoadingView = new Loading(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            mLoadingView.setGravity(Gravity.CENTER);
            mLoadingView.setLayoutParams(layoutParams);
            if (group != null)
                group.addView(mLoadingView);
        }
    }

    public void setShowNetFailView(boolean showNetFailView) {
        isShowNetFailView = showNetFailView;
    }

    /**
     * Hides only the empty-data view, if one exists; the loading overlay is hidden through
     * dismissLoading.
     */
    public void hindLoadingView() {
        if (emptyDataView != null) {
            emptyDataView.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: the parent's onCreate sets the content view and rootView, then the presenter
     * is attached before loadData may use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        loadData();
    }

    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * Always shows the toast; the empty-data view gets the flag from setShowNetFailView, which is
     * true unless a subclass turns it off.
     */
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        showEmptyDataView(isShowNetFailView, msg);

    }

    public void showSuccess(Object result) {

    }

    @Override
    public void dismissLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    /**
     * The first call builds the overlay inside rootView and later calls reuse it; any exception is
     * printed and swallowed, so a failed show never reaches the caller.
     */
    @Override
    public void showLoading() {
        try {
            addLoadingView(rootView);
            mLoadingView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
