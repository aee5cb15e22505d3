/*
 * Carries the svip settings, and isCreateTime checks whether a member registered after a given
 * create_time.
 */
package com.daltavia.model.config

import com.daltavia.ui.me.bean.CurrentMember

import app.core.common.model.bean.BaseBean

class SvipConfigBean : BaseBean() {
    var create_time: Long? = 0
    var vip_friend_request_every_day: Int = 0
    var add_friend_open: Boolean = false

    companion object {
        /**
         * 注册时间是否晚于 create_time
         */
        @JvmStatic
        fun isCreateTime(create_time: Long?, oneself: CurrentMember?): Boolean {
            val register_at = oneself?.register_at
            // register_at is a string, so a non-numeric value becomes null and then counts as 0.
            val register_atTime = if (oneself != null && register_at != null) register_at.toLongOrNull() else null

            return create_time?.let {
                // For example, create_time 100 with register_at "150" gives true, while a null
                // create_time gives false.
                return (register_atTime ?: 0) > it
            } ?: false
        }
    }
}
