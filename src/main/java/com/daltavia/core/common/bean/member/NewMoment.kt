/*
 * Moment preview with an image list that is never null and starts empty, content that starts
 * empty, and a count kept apart from the list size.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class NewMoment : BaseBean(){
    // 动态图片
    var image = ArrayList<MomentImage>()

    // 动态内容
    var content: String? = ""

    var count = 0
}
