/*
 * Wraps each screen's layout inside a shared base layout. setContentView(int) is overridden to
 * inflate that base layout, keep its view_group FrameLayout as rootView, and add the screen's own
 * layout inside it. onCreate sets content only when getContentViewId is positive, then runs the
 * status bar, intent, view and listener hooks in that order.
 */
package com.daltavia.ui.teen_mode.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.BaseActivity;

import app.media.file.StatusBarUtils;

public abstract class TeenModeBaseActivity extends BaseActivity {

    public FrameLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero or negative id skips setContentView, which leaves rootView null for subclasses.
        if (getContentViewId() > 0) {
            setContentView(getContentViewId());
        }
        setStatusBar();
        getIntentData();
        initViews();
        initListeners();
    }

    @Override
    public void setContentView(int resId) {
        initBaseView(resId);
    }

    private void initBaseView(int resId) {
        // Calls super directly so the override is not re-entered. Because the screen layout is
        // inflated with a null parent, the layout params on its root element are not applied.
        super.setContentView(LayoutInflater.from(this).inflate(R.layout.teen_mode_base_activity, null));
        rootView = findViewById(R.id.view_group);
        View view = LayoutInflater.from(this).inflate(resId, null);
        rootView.addView(view);
    }

    /**
     * 初始设置statusBar颜色
     */
    public void setStatusBar() {
        StatusBarUtils.applyStatusBarColor(this, Color.WHITE);
    }

    public abstract int getContentViewId();

    public void getIntentData() {

    }

    public void initViews() {

    }

    public void initListeners() {

    }

    @Override
    public void getDataWithRefresh() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
