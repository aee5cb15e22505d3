package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

/**
 * GuestRoom
 * 房间信息
 */
data class GuestRoom(
        /*
         * 主持人age
         */
        var age: Int?,
        /**
         * 主持人头像
         */
        var avatar: String?,
        var id: String?,
        /**
         * 房主ID
         */
        var member_id: Int?,
        /*
         * 主持人昵称
         */
        var nickname: String?,
        /**
         * 房间所在省份
         */
        var province: String?,
        /*
         * 房间ID
         */
        var room_id: Int?,
        /*
         *是否选中
         */
        var isSelect: Boolean = false) : BaseBean(), Serializable
