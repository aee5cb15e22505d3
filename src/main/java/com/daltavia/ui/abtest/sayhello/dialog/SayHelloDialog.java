package com.daltavia.ui.abtest.sayhello.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.base.sensors.SensorsTracker;

/**
 * The greeting dialog: a title, a box for the greeting and a send button. The listener gets the
 * trimmed greeting (an empty one is not sent), a tap on the close icon, or the back key.
 */
public class SayHelloDialog extends Dialog {

    public interface Listener {
        void onCancel();

        void onBackPressed();

        void onSubmit(String content);
    }

    private Listener listener;
    private String titleText;
    private boolean showCloseIcon;
    private String sensorsPopUpType;
    private int positiveButtonWidth;
    private int maxLength;

    private TextView titleView;
    private ImageView closeView;
    private EditText inputView;
    private Button submitView;

    public SayHelloDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        titleView = new TextView(context);
        inputView = new EditText(context);
        submitView = new Button(context);
        submitView.setText("发送");
        submitView.setOnClickListener(v -> {
            String content = inputView.getText().toString().trim();
            if (!content.isEmpty() && listener != null) listener.onSubmit(content);
        });
        root.addView(closeView);
        root.addView(titleView);
        root.addView(inputView);
        root.addView(submitView);
        setContentView(root);
        applyViews();
    }

    @Override
    public void show() {
        super.show();
        if (sensorsPopUpType != null) SensorsTracker.trackPopupShow(sensorsPopUpType);
    }

    @Override
    public void onBackPressed() {
        if (listener != null) {
            listener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    private void applyViews() {
        if (titleView == null) return;
        titleView.setText(titleText);
        closeView.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        inputView.setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
        if (positiveButtonWidth > 0) submitView.setMinWidth(positiveButtonWidth);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        applyViews();
    }

    public boolean isShowCloseIcon() {
        return showCloseIcon;
    }

    public void setShowCloseIcon(boolean showCloseIcon) {
        this.showCloseIcon = showCloseIcon;
        applyViews();
    }

    public String getSensorsPopUpType() {
        return sensorsPopUpType;
    }

    public void setSensorsPopUpType(String sensorsPopUpType) {
        this.sensorsPopUpType = sensorsPopUpType;
    }

    public int getPositiveButtonWidth() {
        return positiveButtonWidth;
    }

    public void setPositiveButtonWidth(int positiveButtonWidth) {
        this.positiveButtonWidth = positiveButtonWidth;
        applyViews();
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        applyViews();
    }
}
