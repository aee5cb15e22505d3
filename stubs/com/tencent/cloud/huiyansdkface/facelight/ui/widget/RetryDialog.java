// Stand-in for Tencent Cloud's face-verification SDK (huiyansdkface) RetryDialog, which no registry
// serves: a title, a message and two buttons, retry and quit, whose taps go to its listener.
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RetryDialog extends Dialog {
    public interface RetryDialogListener {
        void onRetry();

        void onQuit();
    }

    private final TextView title;
    private final TextView message;
    private final Button retry;
    private final Button quit;
    private RetryDialogListener listener;

    public RetryDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        message = new TextView(context);
        retry = new Button(context);
        quit = new Button(context);
        root.addView(title);
        root.addView(message);
        root.addView(retry);
        root.addView(quit);
        setContentView(root);
        retry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetry();
            }
        });
        quit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onQuit();
            }
        });
    }

    public RetryDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public RetryDialog setMessageText(String text) {
        message.setText(text);
        return this;
    }

    public RetryDialog setRetryText(String text) {
        retry.setText(text);
        return this;
    }

    public RetryDialog setQuitText(String text) {
        quit.setText(text);
        return this;
    }

    public void setRetryDialogListener(RetryDialogListener listener) {
        this.listener = listener;
    }

    public TextView getTitleView() {
        return title;
    }

    public Button getRetryButton() {
        return retry;
    }

    public Button getQuitButton() {
        return quit;
    }
}
