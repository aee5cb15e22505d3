/*
 * Handles the two buttons of the retry dialog built by ShowRetryDialogTask, reading the fragment
 * and the failure details from that task.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.facelight.common.EventReporter;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.RetryDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 拉取资源失败时，处理重试或者退出.
 */
public class RetryDialogClickHandler implements RetryDialog.RetryDialogListener {

    public final ShowRetryDialogTask task;

    public RetryDialogClickHandler(ShowRetryDialogTask task) {
        this.task = task;
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(239720);
        WLogger.d(FaceRecordFragment.TAG, "click try again");
        // The dialog is dismissed but mDialog is not cleared, so a later ShowRetryDialogTask run
        // finds it set and shows this same dialog again rather than building one with new text.
        if (task.fragment.mDialog != null) {
            task.fragment.mDialog.dismiss();
        }
        EventReporter.getInstance().report(
                task.fragment.getActivity(), "facepage_get_flash_res_retry", null, null);

        // Marks the fragment as retrying and moves the presenter to state 2 before the fetch is
        // started again.
        task.fragment.setRetrying(true);
        task.fragment.mPresenter.changeState(2);
        task.fragment.fetchFlashResource();
        AppMethodBeat.o(239720);
    }

    @Override
    public void onQuit() {
        AppMethodBeat.i(239721);
        EventReporter.getInstance().report(
                task.fragment.getActivity(), "facepage_get_flash_res_quit", null, null);

        // The task's title is not passed on; only code, type, message and extra reach
        // finishWithError.
        task.fragment.finishWithError(task.code, task.type, task.message, task.extra);
        AppMethodBeat.o(239721);
    }
}
