/*
 * Shows a centred dialog as wide as the screen, holding a Loading view whose own show and hide
 * follow the dialog's show and dismiss. The Loading view is started during construction, before
 * the dialog is ever shown.
 */
package com.daltavia.view.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obrovan.yueai.R;

/**
 * 常见loading 对话框
 */
public class CommonLoadingDialog extends Dialog {

    private View mContentView;
    private Loading mLoading;

    public CommonLoadingDialog(Context context) {
        super(context, R.style.AlertDialog);

        mContentView = this.getLayoutInflater().inflate(R.layout.daltavia_dialog_loading, null);

        setContentView(mContentView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        initView();
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    private void initView() {
        mLoading = (Loading) findViewById(R.id.loading);
        mLoading.show();
        // Any tap on the content view dismisses the dialog, and that also stops the loading
        // indicator through the dismiss override below.
        findViewById(R.id.content).setOnClickListener(view -> dismissOnClick(view));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != mLoading) {
            mLoading.hide();
        }
    }

    @Override
    public void show() {
        super.show();
        if (null != mLoading) {
            mLoading.show();
        }
    }
}
