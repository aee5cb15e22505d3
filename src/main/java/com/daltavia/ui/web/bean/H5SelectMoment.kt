/*
 * Holds a moment passed from the H5 page: id, text, optional video, tag and images. Every field is
 * nullable, and the image list starts empty rather than null.
 */
package com.daltavia.ui.web.bean

import com.daltavia.feature.moment.common.bean.MomentImage
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.bean.VideoAuth
import app.core.common.model.bean.BaseBean

class H5SelectMoment : BaseBean() {
    var id: String? = null
    var content: String? = null
    var moment_video: VideoAuth? = null
    var moment_tag: RecommendEntity? = null
    var moment_images: ArrayList<MomentImage>? = ArrayList()
}
