/*
 * Pairs a description text with an image string; both may be null.
 */
package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

data class PaysInfo(
    val desc: String? = null,
    val image: String? = null
) : BaseBean()
