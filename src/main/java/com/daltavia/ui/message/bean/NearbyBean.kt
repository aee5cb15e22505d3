/*
 * Models one nearby user and picks which card strategy draws it in the adapter. choose() returns a
 * class name as a string, checking in a set order: live status first, then an online value
 * supported by the NearbyCardItemStrategy helper, and otherwise the default strategy. Equality and
 * hashing use only id.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean as BaseModel
import app.module.ui.nearby.card.NearbyCardItemLiveStatus
import app.module.ui.nearby.card.NearbyCardItemOnline
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseStrategyAdapter
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.adapter.NearbyCardItemStrategy

/**
 * 附近的用户
 */
class NearbyBean : BaseModel(), UiKitBaseStrategyAdapter.StrategyChooser {

    var age: Int? = null
    var avatar_url: String? = null
    var distance: Int = 0 // 单位：千米
    var id: String? = null
    var label: String? = null // 如果有数据，前端直接展示此标签。如果没有，用户性别显示“她”和“他”
    var location: String? = null // 用户的地理位置（不展示），具体到市级或省级，或者无
    var live_status: LiveStatus? = null
    var online: Int? = null // 如果在线，online 为 1（0：离线，1：在线，2：忙碌，3：离开，9：帅哥美女）
    var type: Int? = null // 用户类型。1 - 在线男（或异性模式下的在线用户）。2 - 实名认证男。3 - 1v1 视频界面的异性。4 - PC 端智能匹配界面的异性。5 - 其他异性。6 - 圆桌麦上成员
    /**
     * Order matters here. A user with live_status set gets the live card even when online is also
     * supported. With online = 1 and no live_status, the online card is picked only if
     * supportedTypes() contains 1.
     */
    override fun choose(): String {
        return if (live_status != null) {
            NearbyCardItemLiveStatus::class.java.toString()
        } else if (NearbyCardItemStrategy.strategyHelper.supportedTypes().contains(online)) {
            NearbyCardItemOnline::class.java.toString()
        } else {
            NearbyCardItemStrategy::class.java.toString()
        }
    }

    /**
     * Beans with the same id are equal whatever their other fields hold. Two null ids also compare
     * equal, which matches hashCode returning 0 for null. Subclasses never match because the class
     * check is exact.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != NearbyBean::class.java) return false
        other as NearbyBean

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {
        const val TYPE_ONLINE = 1
        const val TYPE_CERTIFICATION = 2
        const val TYPE_1V1 = 3
        const val TYPE_SMART = 4
        const val TYPE_OTHER_FEMALE = 5
        const val TYPE_ON_MIC = 6
    }
}
