/*
 * Shows a dialog that cannot be cancelled and offers two buttons; each button reports the choice
 * to an optional listener and then dismisses the dialog. The positive button also calls
 * PageRouter.buyRoseFromAction with an action string built from pageFrom. The constructor calls
 * show, so onCreate has already inflated the binding and created the handler before any
 * refreshContent call. When pageFrom is the live video room page, refreshContent starts
 * timerRunnable, which ticks once per second and dismisses the dialog at zero. The dismiss
 * listener removes any pending tick.
 */
package com.daltavia.ui.live.call.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.media.file.ActivityUtils;
import app.util.PageRouter;

import me.daltavia.databinding.VideoCallDialogCountDownBinding;

public class VideoCallCountDownDialog extends AlertDialog {
    private VideoCallDialogCountDownBinding binding;
    private Context context;
    /**
     * Created in init during onCreate, and read by refreshContent, the ticks and the dismiss
     * listener.
     */
    private Handler handler;
    private OnChoiceListener listener;
    private String pageFrom;
    /**
     * Seconds left; set by refreshContent and lowered by one on each tick.
     */
    private int time = 0;

    public interface OnChoiceListener {
        void onChoice(boolean choice);
    }

    public VideoCallCountDownDialog(Context context, String pageFrom) {
        super(context);
        AppMethodBeat.i(274639);
        // Shown right away, which runs onCreate and sets up the views.
        super.show();
        // Assigned only after show returns, so both are still null while onCreate runs; only the
        // button clicks and ticks read them later.
        this.context = context;
        this.pageFrom = pageFrom;
        AppMethodBeat.o(274639);
    }

    private void init() {
        AppMethodBeat.i(274640);
        // With the dialog not cancellable, back presses and outside taps don't close it; it ends
        // through a button, the timer or an outside dismiss call.
        setCancelable(false);
        handler = new Handler();
        binding.negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(274636);
                if (listener != null) {
                    listener.onChoice(false);
                }
                // Dismissing runs the dismiss listener, which also stops any pending tick.
                VideoCallCountDownDialog.this.dismiss();
                AppMethodBeat.o(274636);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(274637);
                if (listener != null) {
                    listener.onChoice(true);
                }
                // With a null pageFrom, string concatenation makes the suffix "null".
                PageRouter.buyRoseFromAction(getContext(), "click_add_roses%" + pageFrom);
                VideoCallCountDownDialog.this.dismiss();
                AppMethodBeat.o(274637);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppMethodBeat.o(274640);
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppMethodBeat.i(274641);
        super.onCreate(bundle);
        // Inflated without a parent; setContentView attaches the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.video_call_dialog_count_down, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Must come after inflation because init sets click listeners on binding views.
        init();
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                AppMethodBeat.i(274635);
                if (handler != null) {
                    // Removing the pending tick means no countdown step runs after the dialog
                    // closes.
                    handler.removeCallbacks(timerRunnable);
                }
                AppMethodBeat.o(274635);
            }
        });
        AppMethodBeat.o(274641);
    }

    public void refreshContent(String restTime) {
        AppMethodBeat.i(274642);
        // The text is updated on every page; only the live video room page also starts the timer.
        binding.descText.setText(getContext().getString(R.string.video_call_dialog_rest_time, restTime));
        if ("page_live_video_room".equals(pageFrom)) {
            // restTime must hold a whole number here or parseInt throws NumberFormatException. For
            // example "30" leads to ticks showing 29 down to 0.
            time = Integer.parseInt(restTime);
            // Each call clears any pending tick before posting, so only one countdown runs.
            handler.removeCallbacks(timerRunnable);
            // The first tick runs one second after this call.
            handler.postDelayed(timerRunnable, 1000L);
        }
        AppMethodBeat.o(274642);
    }

    public void setListener(OnChoiceListener onChoiceListener) {
        this.listener = onChoiceListener;
    }

    // Counts down once per second and closes the dialog when the time is up.
    private Runnable timerRunnable = new Runnable() {
        public transient NBSRunnableInspect inspect = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInspect nBSRunnableInspect = inspect;
            if (nBSRunnableInspect != null) {
                nBSRunnableInspect.preRunMethod();
            }
            AppMethodBeat.i(274638);
            // With time 1, this tick shows "0" and dismisses; refreshContent("0") would make the
            // first tick show "-1" and then dismiss.
            time--;
            binding.descText.setText(getContext().getString(R.string.video_call_dialog_rest_time, "" + time));
            if (time <= 0) {
                // Skips dismiss when ActivityUtils reports the context as not alive; in either
                // case, no further tick is posted.
                if (ActivityUtils.isAlive(context)) {
                    dismiss();
                }
            } else if (handler != null) {
                // Reposts itself to keep the countdown going, one second per step.
                handler.postDelayed(this, 1000L);
            }
            AppMethodBeat.o(274638);
            NBSRunnableInspect nBSRunnableInspect2 = inspect;
            if (nBSRunnableInspect2 != null) {
                nBSRunnableInspect2.sufRunMethod();
            }
        }
    };
}
