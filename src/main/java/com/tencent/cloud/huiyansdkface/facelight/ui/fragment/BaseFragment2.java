/*
 * Base for fragments that inflate a shared shell layout holding a title bar and a content
 * container, which subclasses then fill. onCreateView stores the inflater, binds the container and
 * title bar, and only then calls initViews, so subclass setup can already use findView,
 * findClickableView, addContent and hideTitleBar. The lifecycle overrides call through to the
 * framework while wrapping each call in performance-tracing and analytics hooks. Clicks that reach
 * this class are only reported to those hooks.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TitleBar;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

@NBSInstrumented
public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;
    /**
     * Assigned in onCreateView; every lookup and addContent go through it, so those helpers need
     * onCreateView to have run first.
     */
    private LinearLayout contentLayout;
    private TitleBar titleBar;
    /**
     * Kept from onCreateView so addContent can inflate more layouts later, including from inside
     * initViews.
     */
    private LayoutInflater layoutInflater;

    /**
     * Called from onCreateView after the container and title bar are bound and before the root
     * view is returned.
     */
    public abstract void initViews();

    /**
     * Unchecked cast to whatever type the caller assigns the result to, so a mismatch fails with
     * ClassCastException at the call site; an id not found under the container gives null.
     */
    public <T> T findView(int id) {
        return (T) contentLayout.findViewById(id);
    }

    /**
     * Also registers this fragment as the listener, so the view's clicks arrive in onClick. The id
     * must exist under the container, because the listener is set on the result without a null
     * check.
     */
    public <T extends View> T findClickableView(int id) {
        View view = contentLayout.findViewById(id);
        view.setOnClickListener(this);
        return (T) view;
    }

    /**
     * Inflating with a null root leaves the child without layout params, so MATCH_PARENT in both
     * directions is set explicitly before adding it. Repeated calls append children in order, and
     * the container is returned, not the inflated child.
     */
    public View addContent(int layoutId) {
        View child = layoutInflater.inflate(layoutId, null);
        child.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.addView(child);
        return contentLayout;
    }

    /**
     * Resources are only read while the fragment is attached; when it is detached the call logs
     * and returns 0 as the colour value.
     */
    public int getColorSafe(int color) {
        if (isAdded()) {
            return getResources().getColor(color);
        } else {
            WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
        }
        return 0;
    }

    /**
     * Same attachment guard as getColorSafe, so a detached fragment gets an empty string instead
     * of the exception getString would raise.
     */
    public String getStringSafe(int resId) {
        if (isAdded()) {
            return getString(resId);
        } else {
            WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
        }
        return "";
    }

    /**
     * Needs onCreateView to have bound titleBar first.
     */
    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * Only reports the click to the tracing and analytics hooks; views registered through
     * findClickableView land here unless a subclass overrides this.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker follows it, so the measured span
        // covers the framework's create work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.tencent.cloud.huiyansdkface.facelight.ui.a.a", container);
        // Stored before initViews runs so addContent works inside it.
        this.layoutInflater = inflater;
        View layout = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = layout.findViewById(R.id.wbcf_contain);
        // The title bar is found through findView, so it must sit inside the wbcf_contain
        // container of the shell layout.
        titleBar = findView(R.id.wbcf_title_bar);
        initViews();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.tencent.cloud.huiyansdkface.facelight.ui.a.a");
        return layout;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        // As in the other lifecycle overrides, the begin hook comes before the super call and the
        // end and analytics hooks after it; keep super between them when editing.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.tencent.cloud.huiyansdkface.facelight.ui.a.a");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.tencent.cloud.huiyansdkface.facelight.ui.a.a");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.tencent.cloud.huiyansdkface.facelight.ui.a.a", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.tencent.cloud.huiyansdkface.facelight.ui.a.a");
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
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
