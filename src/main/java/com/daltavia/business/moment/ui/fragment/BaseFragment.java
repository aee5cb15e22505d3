/*
 * Base for list-style fragments that show a placeholder view when data is empty or loading fails,
 * and route a tap on that placeholder to the subclass's getDataWithRefresh. onCreate must run
 * first, because it stores the hosting activity as context, which the placeholder is built with.
 * isValidInterval is a shared throttle that subclasses can call before starting a request. The
 * lifecycle and visibility callbacks each pass their event on to the analytics FragmentTrackHelper
 * after calling the superclass.
 */
package com.daltavia.business.moment.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.daltavia.business.moment.R;
import com.daltavia.feature.moment.common.view.MomentPlaceholderView;

public abstract class BaseFragment extends Fragment {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Time in milliseconds of the last isValidInterval call; it starts at 0, so the first call
     * always passes.
     */
    private long mStoreLastRequestTime;
    public MomentPlaceholderView emptyDataView;

    /**
     * Builds the placeholder only once; later calls do nothing, even with a different parent or
     * margin. marginTop offsets it below content such as a header. A null parent still creates the
     * view but attaches it nowhere.
     */
    public void addEmptyDataView(ViewGroup parent, int marginTop) {

        if (emptyDataView == null) {
            emptyDataView = new MomentPlaceholderView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, marginTop, 0, 0);
            emptyDataView.setLayoutParams(params);

            if (parent != null) {
                parent.addView(emptyDataView);
            }
        }
    }

    public abstract void getDataWithRefresh();


    /**
     * With needShow, a null or empty tipMsg gives placeholder type 0 and any other message gives
     * type 1, so a timeout message also ends up as 1. Nothing happens before addEmptyDataView has
     * created the view.
     */
    public void showEmptyDataView(boolean needShow, String tipMsg) {
        if (emptyDataView != null) {
            if (needShow) {
                int placeholderType;
                if (TextUtils.isEmpty(tipMsg)) {
                    placeholderType = 0;
                } else {
                    if (context.getString(R.string.moment_toast_network_timeout).equals(tipMsg)) {

                    } else if (context.getString(R.string.moment_toast_network_break).equals(tipMsg)) {
                    }
                    placeholderType = 1;
                }
                emptyDataView.setPlaceholderType(placeholderType);
                // A tap on the placeholder reloads through the subclass's refresh method.
                emptyDataView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDataWithRefresh();
                    }
                });
            } else {
                emptyDataView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns true only when more than 800 ms have passed since the previous call. Every call
     * updates the stamp, even a rejected one: calls at 1000, 1500 and 2400 ms give true, false
     * (500 ms gap) and true (900 ms gap).
     */
    public boolean isValidInterval() {
        boolean bool = System.currentTimeMillis() - mStoreLastRequestTime > 800;
        mStoreLastRequestTime = System.currentTimeMillis();
        return bool;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for later view creation, such as the placeholder.
        context = getActivity();
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle override calls super first and then reports the event to the analytics
        // tracker.
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public MomentPlaceholderView getEmptyDataView() {
        return emptyDataView;
    }
}
