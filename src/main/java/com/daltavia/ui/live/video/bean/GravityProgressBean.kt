/*
 * State for a custom progress bar: progress and level, both set to 0 in init, two level flags, and
 * an interests fraction.
 */
package com.daltavia.ui.live.video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

/**
 * 自定义进度条使用
 */
class GravityProgressBean : BaseBean() {
    var progress: Int?
    var level: Int?
    var isMAxLevel //是最大等级
            : Boolean = false
    var isLevel // 是否是这个等级或升级
            : Boolean = false
    var interests:Float = 0f//魅力值灵气值百分比,根据这个进度画动画
    /**
     * Progress and level get their starting values here, between paired AppMethodBeat enter and
     * exit calls.
     */
    init{
        AppMethodBeat.i(283511)
        progress =0
        level =0
        AppMethodBeat.o(283511)
    }
}
