package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

/**
 * Gift
 * 礼物
 */
data class Gift(
        var count: Int?,
        /*
         * 礼物对应的id
         */
        var gift_id: Int?,
        /**
         * 礼物类型
         */
        var gift_type: String?,
        /**
         * 礼物链接
         */
        var gift_url: String?,
        /**
         * 礼物名称
         */
        var name: String?,
        /**
         * 礼物价格
         */
        var rose_count: Int?) : BaseBean(), Serializable
