/*
 * Countdown whose only effect comes at the end: onFinish logs and moves the fragment's presenter
 * to state 6, while ticks do nothing.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.facelight.common.timer.CountDownTimerBase;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 找脸超时倒计时器，结束时切换到超时状态.
 */
public class TimeoutCountDownTimer extends CountDownTimerBase {

    public final FaceRecordFragment fragment;

    /**
     * Both times are passed unchanged to CountDownTimerBase.
     */
    public TimeoutCountDownTimer(FaceRecordFragment faceRecordFragment, long totalTime, long timeOffset) {
        super(totalTime, timeOffset);
        fragment = faceRecordFragment;
    }

    /**
     * No per-tick work; only onFinish has an effect.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AppMethodBeat.i(239694);
        WLogger.d(FaceRecordFragment.TAG, "findface timeoutCdt end!");
        fragment.mPresenter.changeState(6);
        AppMethodBeat.o(239694);
    }
}
