/*
 * Runnable that shows a retry dialog on a fragment after a resource fetch fails, storing the
 * dialog in the fragment's mDialog. A run that finds no dialog builds one from this task's title
 * and message plus the fragment's retry and quit strings, closes any open re-fetch dialog, and
 * attaches a RetryDialogClickHandler holding this task so the buttons can reach the failure
 * details. A run that finds a dialog already stored only shows it.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.RetryDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 拉取资源失败时显示重试弹框的执行类.
 */
@NBSInstrumented
public class ShowRetryDialogTask implements Runnable {

    public final FaceRecordFragment fragment;
    public final String title;
    public final String message;
    public final String code;
    public final String type;
    public final String extra;
    /**
     * Instrumentation hook whose pre and post calls bracket run; it is read into a local before
     * each use and skipped when null.
     */
    public transient NBSRunnableInspect nbsHandler;

    public ShowRetryDialogTask(FaceRecordFragment fragment, String title, String message
            , String code, String type, String extra) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.code = code;
        this.type = type;
        this.extra = extra;
        this.nbsHandler = new NBSRunnableInspect();
    }

    @Override
    public void run() {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(239722);

        // With no dialog yet and no activity to build one on, run returns early, still closing
        // both the method trace and the post-run hook.
        if (fragment.mDialog == null) {
            if (fragment.getActivity() == null) {
                AppMethodBeat.o(239722);
                NBSRunnableInspect handler = this.nbsHandler;
                if (handler != null) {
                    handler.sufRunMethod();
                }
                return;
            }

            // Closes and drops any re-fetch dialog so the two dialogs are not stacked.
            if (fragment.mReFetchDialog != null) {
                fragment.mReFetchDialog.dismiss();
                fragment.mReFetchDialog = null;
            }

            fragment.mDialog = new RetryDialog(fragment.getActivity())
                    .setTitleText(title)
                    .setMessageText(message)
                    .setRetryText(fragment.resProvider.getStrings().kyc_try_again)
                    .setQuitText(fragment.resProvider.getStrings().kyc_no_more);
            fragment.mDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            // The handler keeps this task, so its code, type, message and extra are what a Quit
            // click reports.
            fragment.mDialog.setRetryDialogListener(new RetryDialogClickHandler(this));
        }
        // Showing is skipped when the activity is gone or finishing, which also covers a dialog
        // built earlier whose activity has since gone away.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            WLogger.d(FaceRecordFragment.TAG, "mDialog.show()");
            fragment.mDialog.show();
        }
        AppMethodBeat.o(239722);
        NBSRunnableInspect handler = this.nbsHandler;
        if (handler != null) {
            handler.sufRunMethod();
        }
    }
}
