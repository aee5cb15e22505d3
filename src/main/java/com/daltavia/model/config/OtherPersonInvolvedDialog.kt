package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class OtherPersonInvolvedDialog : BaseBean() {
    /**
    "other_person_involved_title": "TA还在另外一段感情中", // 弹窗标题
    "send_gift_btn": "暖心陪伴", // 赠送礼物按钮文字
    "refuse_gift_btn": "取消" // 拒绝赠送按钮文字
     */
    var other_person_involved_title: String? = null
    /**
     * Button labels come from the config; null means the key was missing.
     */
    var send_gift_btn: String? = null
    var refuse_gift_btn: String? = null

}
