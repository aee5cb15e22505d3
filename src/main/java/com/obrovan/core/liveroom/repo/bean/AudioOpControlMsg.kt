package com.obrovan.core.liveroom.repo.bean

/**
 * 麦上麦下的上行控制
 */
class AudioOpControlMsg(var enable: Boolean) : AbsControlMsg(Type.AUDIO_OP, null)
