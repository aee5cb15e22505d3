/*
 * Non-cancellable alert dialog that shows itself as soon as it is constructed. On creation it
 * inflates its layout, loads an image from the given URL into the hint view, and starts a
 * SingleTeamCallback on the confirm button with the stored duration and interval. Clicking the
 * button runs the DismissCallback and then dismisses the dialog. A null callback is replaced with
 * one that does nothing, so onClick never needs a null check.
 */
package com.daltavia.ui.live.video.widget.presenterView;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.live.privateblind.SingleTeamCallback;
import app.util.ImageLoader;

@SuppressLint("WrongConstant")
@NBSInstrumented
public class MatchMakerDialog extends AlertDialog implements View.OnClickListener {

    private DismissCallback callback;

    private Context context;

    private Button matchPositive;
    public ImageView matchMakerImage;
    private ImageView hintImage;

    private View convertView;
    private String url;
    /**
     * The stored values are read in onCreate, which runs after show(), so they must be assigned
     * before the show() call below.
     */
    private int millisInFuture;
    private int countDownInterval;

    public interface DismissCallback {
        void onConfirm(MatchMakerDialog dialog);
    }

    public MatchMakerDialog(Context context, int millisInFuture,  int countDownInterval, String url, DismissCallback callback) {
        super(context);
        AppMethodBeat.i(285893);
        this.context = context;
        this.callback = callback;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.url = url;
        if (callback == null) {
            this.callback = new DismissCallback() {
                @Override
                public void onConfirm(MatchMakerDialog dialog) {
                }
            };
        }
        // The first show() triggers onCreate, so every field that onCreate reads must already be
        // set above. Because the constructor calls show(), callers do not have to.
        super.show();
        AppMethodBeat.o(285893);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(285894);
        // The callback runs before dismiss, so it receives the dialog while it is still showing.
        callback.onConfirm(this);
        dismiss();
        AppMethodBeat.o(285894);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(285895);
        super.onCreate(savedInstanceState);
        // This uses the context stored in the constructor, not one fetched from the window.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent; setContentView below attaches it to the dialog.
        convertView = inflater.inflate(R.layout.match_maker_attention_dialog_layout, null);
        matchMakerImage = (ImageView) convertView.findViewById(R.id.match_maker_image);
        matchPositive = (Button) convertView.findViewById(R.id.positive);
        hintImage = (ImageView) convertView.findViewById(R.id.hint_image);
        ImageLoader.getInstance().loadUrlWithDefault(context, hintImage, url);
        getWindow().setGravity(Gravity.CENTER);
        // A transparent window background means only the layout's own drawing shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        // With setCanceledOnTouchOutside(false), neither the back key nor outside taps close the
        // dialog, so the confirm button is the way out in the shown code.
        setCancelable(false);
        setContentView(convertView);
        matchPositive.setOnClickListener(this);
        // A new countdown starts on each onCreate. The object is not kept, so it cannot be
        // cancelled from this class.
        new SingleTeamCallback(context, matchPositive, millisInFuture, countDownInterval).start();
        AppMethodBeat.o(285895);
    }
}
