// Stand-in for Tencent Cloud's face-verification SDK (huiyansdkface) CountDownTimerBase, which no registry
// serves: a countdown of totalTime ms that ticks every interval ms on the main thread and then finishes.
package com.tencent.cloud.huiyansdkface.facelight.common.timer;

import android.os.CountDownTimer;

public abstract class CountDownTimerBase {
    private final CountDownTimer timer;

    public CountDownTimerBase(long totalTime, long interval) {
        timer = new CountDownTimer(totalTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimerBase.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CountDownTimerBase.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final CountDownTimerBase start() {
        timer.start();
        return this;
    }

    public final void cancel() {
        timer.cancel();
    }
}
