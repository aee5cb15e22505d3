package com.obrovan.core.liveroom.repo.bean

/**
 * 视频enable/disable信息
 */
class VideoOpControlMsg(
         /**
         * true为执行enable动作，false为执行disable动作
         */
        var enable: Boolean) : AbsControlMsg(AbsControlMsg.Type.VIDEO_OP)
