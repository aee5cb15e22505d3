/*
 * Base fragment that caches the host activity, the current member and an inflater in onCreate,
 * offers a create-once empty-state view whose retry tap calls getDataWithRefresh, and throttles
 * repeated requests. Its lifecycle and visibility overrides each call super first and then report
 * the event to the Sensors FragmentTrackHelper.
 */
package com.daltavia.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obrovan.yueai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.view.common.EmptyDataView;

import app.media.file.TextUtils2;

public abstract class DaltaviaBaseFragment extends Fragment {

    /**
     * Set in onCreate from getActivity; addEmptyDataView and showEmptyDataView use it, so they
     * must run after onCreate.
     */
    public Context context;
    public CurrentMember currentMember;
    public LayoutInflater inflater;
    public EmptyDataView emptyDataView;
    public boolean mIsDownScroll;
    /**
     * Time of the previous isValidInterval call in milliseconds; it starts at 0, so the first call
     * passes.
     */
    private long mStoreLastRequestTime;
    /**
     * Public, so subclasses can reuse the retry callback that leads to getDataWithRefresh.
     */
    public EmptyDataView.OnClickViewListener emptyDataViewListener = v -> onEmptyDataViewClick(v);

    private void onEmptyDataViewClick(View v) {
        getDataWithRefresh();
    }

    public abstract void getDataWithRefresh();

    /**
     * Built only on the first call; a null root leaves the view unattached, and later calls cannot
     * attach it.
     */
    public void addEmptyDataView(@Nullable ViewGroup rlRoot, int margin) {
        if (emptyDataView == null) {
            emptyDataView = new EmptyDataView(context);
            RelativeLayout.LayoutParams rlpEmptyDataView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rlpEmptyDataView.setMargins(0, margin, 0, 0);
            emptyDataView.setLayoutParams(rlpEmptyDataView);
            if (rlRoot != null) {
                rlRoot.addView(emptyDataView);
            }
        }
    }

    public EmptyDataView getEmptyDataView() {
        return emptyDataView;
    }

    // 距上次调用超过800ms才算有效
    public boolean isValidInterval() {
        long currentClickTime = System.currentTimeMillis();
        long intervalTime = currentClickTime - mStoreLastRequestTime;
        // Strictly greater than 800 ms: calls at 1000 and 1500 ms are 500 ms apart, so the second
        // returns false.
        boolean isValid = intervalTime > 800;
        // The stored time is updated on every call, even a rejected one, so taps every 500 ms keep
        // failing until one comes more than 800 ms after the last.
        mStoreLastRequestTime = System.currentTimeMillis();
        return isValid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        currentMember = ExtCurrentMember.mine(getActivity());
        inflater = LayoutInflater.from(context);
    }

    public void showEmptyDataView(boolean isShow, String error) {
        if (emptyDataView != null) {
            if (isShow) {
                EmptyDataView.Model errorState = EmptyDataView.Model.NO_DATA;
                // Empty error text keeps NO_DATA; otherwise only an exact match with the timeout
                // or network-break string gives NETWORK_ERROR, and every other text gives
                // REQUEST_ERROR.
                if (!TextUtils2.isEmptyText(error)) {
                    errorState = context.getString(R.string.daltavia_toast_network_timeout).equals(error) ||
                            context.getString(R.string.daltavia_toast_network_break).equals(error) ?
                            EmptyDataView.Model.NETWORK_ERROR : EmptyDataView.Model.REQUEST_ERROR;
                }
                emptyDataView.setView(errorState, emptyDataViewListener);
            } else {
                emptyDataView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
