/*
 * Holds the adaptive-bitrate tuning values attached to one live stream URL, with defaults set in
 * the field initialisers. Setters store any int without checks, and toString prints all six values
 * for logging.
 */
package com.prirovio.live.player.been;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TTLiveURLABRParams {
    /**
     * ABR检测间隔，默认值为1000
     */
    private int mABRCheckInterval = 1000;
    /**
     * ABR速率调整依照的方法，默认值4
     */
    private int mABRMethod = 4;
    /**
     * 设置是否卡顿之后立即降低一级分辨率
     */
    private int mAbrStallDegradeImmediately = 0;
    /**
     * ABR检测增强版开关，默认1：打开增强版；0：关闭增强版。
     */
    private int mEnableABRCheckEnhance = 1;
    /**
     * 控制参数
     */
    private int gop = -1;
    /**
     * 控制参数
     */
    private int vbitrate = 1024 * 1000;

    public int getGop() {
        return gop;
    }

    public int getVbitrate() {
        return vbitrate;
    }

    public int getmABRCheckInterval() {
        return mABRCheckInterval;
    }

    public int getmABRMethod() {
        return mABRMethod;
    }

    public int getmAbrStallDegradeImmediately() {
        return mAbrStallDegradeImmediately;
    }

    public int getmEnableABRCheckEnhance() {
        return mEnableABRCheckEnhance;
    }

    /**
     * Like every setter here, there is no range check: negative or zero values are stored as
     * given.
     */
    public void setGop(int gop) {
        this.gop = gop;
    }

    public void setVbitrate(int vbitrate) {
        this.vbitrate = vbitrate;
    }

    public void setmABRCheckInterval(int mABRCheckInterval) {
        this.mABRCheckInterval = mABRCheckInterval;
    }

    public void setmABRMethod(int mABRMethod) {
        this.mABRMethod = mABRMethod;
    }

    public void setmAbrStallDegradeImmediately(int mAbrStallDegradeImmediately) {
        this.mAbrStallDegradeImmediately = mAbrStallDegradeImmediately;
    }

    public void setmEnableABRCheckEnhance(int mEnableABRCheckEnhance) {
        this.mEnableABRCheckEnhance = mEnableABRCheckEnhance;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(232455);
        // Fields appear in declaration order; with defaults this gives
        // TTLiveURLABRParams{mABRCheckInterval=1000, mABRMethod=4, mAbrStallDegradeImmediately=0,
        // mEnableABRCheckEnhance=1, gop=-1, vbitrate=1024000}.
        String sb = "TTLiveURLABRParams{" + "mABRCheckInterval=" + mABRCheckInterval +
                ", mABRMethod=" + mABRMethod +
                ", mAbrStallDegradeImmediately=" + mAbrStallDegradeImmediately +
                ", mEnableABRCheckEnhance=" + mEnableABRCheckEnhance +
                ", gop=" + gop +
                ", vbitrate=" + vbitrate +
                '}';
        AppMethodBeat.o(232455);
        return sb;
    }
}
