/*
 * Holds post text, an image list that starts empty rather than null, and a count.
 */
package com.daltavia.ui.me.bean

import com.daltavia.feature.moment.common.bean.MomentImage

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

class NewMoment : BaseBean() {
    var content: String? = ""
    var image: ArrayList<MomentImage> = arrayListOf()
    var count: Int = 0
}
