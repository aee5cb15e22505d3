/*
 * Describes one recorded or album-picked clip: file path, trim range, speed, timeline position,
 * file size, and display and colour values. The no-arg constructor leaves every number at its
 * initializer, mostly 0. The path constructor derives both durations from the trim range and speed
 * and sets default volume, scale and colour values. clone delegates to copyClip, which casts the
 * result of super.clone() to RecordClip.
 */
package com.daltavia.business.moment.publish.ui.camera.bean

import android.graphics.RectF
import app.core.common.model.bean.BaseBean
import com.meicam.sdk.NvsSize

/**
 * @desc : RecordClip 描述了一个录制的单个视频，
 * 包括文件路径，时间线上的位置，入，出点，倍数，等属性
 */
class RecordClip : BaseBean, Cloneable{

    /**
     * 是否是拍摄的视频；
     * true  拍摄
     * false 相册选取
     */
    var isCaptureVideo: Boolean = true

    /**
     *  文件宽度
     */
    var mFileWidth = 0

    /**
     *  文件高度
     */
    var mFileHeight = 0

    var m_imgDispalyMode = 2002

    var m_normalEndROI: RectF ? = null
    var m_normalStartROI: RectF ? = null
    /**
     * 拍摄的视频旋转角度
     */
    var mRotateAngle = 0
    /**
     * 是否启动照片移动
     */
    var isOpenPhotoMove = false
    var m_rotateAngle = 0
    /** 图片文件路径或者视频文件路径  */
    var mFilePath: String? = null
    /** 视频clip文件的入点  */
    var mTrimIn: Long = 0
    /** 视频clip文件的出点  */
    var mTrimOut: Long = 0
    /** clip播放的倍速  */
    var mSpeed = 0f
    /** clip在时间线上的位置  */
    var mCurrPosition: Long = 0
    /** clip的时长  */
    var mDuration: Long = 0
    /** clip的时长, 已经把倍速计算在内  */
    var mDurationBySpeed: Long = 0


    var m_volume = 0f
    var m_scaleX = 0
    var m_scaleY = 0
    var m_pan = 0f
    var m_scan = 0f
    var m_brightnessVal = 0f
    var m_contrastVal = 0f
    var m_saturationVal = 0f
    var m_sharpenVal = 0f
    var m_vignetteVal = 0f

    constructor()

    constructor(path: String,
                trimIn: Long,
                trimOut: Long,
                speed: Float,
                currPosition: Long) {
        mFilePath = path
        mTrimIn = trimIn
        mTrimOut = trimOut
        mSpeed = speed
        mCurrPosition = currPosition
        // Trim 0 to 3,000,000 at speed 2 gives mDuration 3,000,000 and mDurationBySpeed 1,500,000;
        // the Long is divided as a Float and cut to a whole number. A speed of 0 gives infinity,
        // which toLong turns into Long.MAX_VALUE.
        mDuration = trimOut - trimIn
        mDurationBySpeed = (mDuration / speed).toLong()
        // These defaults apply only here; with the no-arg constructor, volume, scale and every
        // colour value stay at 0.
        m_volume = 1f
        m_scaleX = -2
        m_scaleY = -2
        m_pan = 0f
        m_scan = 0f
        m_brightnessVal = -1f
        m_contrastVal = -1f
        m_saturationVal = -1f
        m_sharpenVal = 0f
        m_vignetteVal = 0f
    }

    fun setFileSize(size: NvsSize?) {
        // A null size sets both width and height to 0.
        mFileHeight = size?.height ?: 0
        mFileWidth = size?.width ?: 0
    }

    /**
     * Declared public so that callers outside the class can copy a clip.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): RecordClip {
        return copyClip()
    }

    @Throws(CloneNotSupportedException::class)
    fun copyClip(): RecordClip {
        return super.clone() as RecordClip
    }
}
