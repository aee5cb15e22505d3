package com.daltavia.view.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrovan.yueai.R;

import app.util.PrefUtils;

/**
 * A confirm dialog with a message, a "don't ask again" check box and cancel/confirm buttons. The
 * caller saves the check box under its own preference key on confirm; showSpendRosesDialog reads
 * that key and does not show the dialog again once the user opted out.
 */
public class CustomHintDialog extends Dialog {

    public interface CustomHintDialogCallback {
        void onNegativeBtnClick(@NonNull CustomHintDialog dialog);

        void onPositiveBtnClick(@NonNull CustomHintDialog dialog);
    }

    private final CustomHintDialogCallback callback;
    private CheckBox checkBox;
    private TextView contentView;

    public CustomHintDialog(@NonNull Context context, CustomHintDialogCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.custom_hint_dialog);
        contentView = findViewById(R.id.custom_hint_content);
        checkBox = findViewById(R.id.custom_hint_checkbox);
        findViewById(R.id.custom_hint_negative).setOnClickListener(v -> {
            dismiss();
            if (this.callback != null) {
                this.callback.onNegativeBtnClick(this);
            }
        });
        findViewById(R.id.custom_hint_positive).setOnClickListener(v -> {
            dismiss();
            if (this.callback != null) {
                this.callback.onPositiveBtnClick(this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    /**
     * Shows [content] for a rose-spending confirmation, with the check box when [showCheckBox].
     * Returns false (and shows nothing) when the user opted out under [noShowKey] before.
     */
    public boolean showSpendRosesDialog(String content, boolean showCheckBox, String noShowKey) {
        if (noShowKey != null && PrefUtils.getBoolean(getContext(), noShowKey)) {
            return false;
        }
        contentView.setText(content);
        checkBox.setChecked(false);
        checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        show();
        return true;
    }
}
