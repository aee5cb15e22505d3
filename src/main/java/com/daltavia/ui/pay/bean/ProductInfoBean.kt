package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

/**
 * @Description: 会员页面商品参数
 *
 */
data class ProductInfoBean(
        val discount_price: Int = 0, // 会员价格
        val id: String? = null,
        val image: String? = null, // 图片地址
        val item: ArrayList<Item>? = null, // 会员权益描述
        val name: String? = null, // 商品名称
        val real_price: Int = 0, // 商品原价
        val rose_count: Int = 0 // 赠送红玫瑰数量
) : BaseBean()
