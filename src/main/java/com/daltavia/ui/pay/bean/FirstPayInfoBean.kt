package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

/**
 * @Description  首充项目相关信息
 */
data class FirstPayInfoBean(
    val activity_info: String? = null,//活动信息描述
    val activity_page: String? = null,//h5 地址
    val card_count: Int = 0,//获得轮次
    val card_info: List<CardInfo>? = null, //卡片信息
    val paid: Boolean? = null,//是否已充值
    val pay_banner: String? = null,//头图
    val pays_info: List<PaysInfo>? = null,//充值描述
    val products: List<ProductInfoBean>? = null,//产品信息
    val product_list: List<ProductInfoBean>? = null,//产品列表
    var ali_btn: String? = null, //支付宝按钮
    var wechat_btn: String? = null,//微信按钮
    var reception_test: Boolean = false
) : BaseBean()
