package com.daltavia.business.moment.publish.ui.camera.bean

import app.core.common.model.bean.BaseBean

/**
 * @desc : 音乐信息类
 */
class AudioInfo : BaseBean() {
    /**
     * 文件路径
     */
    var filePath: String? = null

    /**
     * 在主轴上的入点
     */
    var inPoint: Long = 0

    /**
     * 入点
     */
    var trimIn: Long = 0

    /**
     * 出点
     */
    var trimOut: Long = 0

    /**
     * 视频时长
     */
    var videoDuration: Long = 0
}
