/*
 * Groups a post's text, video path, picked media, type, theme, shared topic and a map of
 * recommended members into one Serializable object. Every field is nullable and starts as null, so
 * readers must handle any missing part.
 */
package com.daltavia.business.moment.publish.ui.publish.bean

import com.luck.picture.lib.entity.LocalMedia
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import app.core.common.model.bean.BaseBean
import java.io.Serializable

class PublishStorageBean : BaseBean(), Serializable {
    /**
     * 内容
     */
    var textContent: String? = null

    /**
     * 视频路径
     */
    var videoPath: String? = null

    var imageLists: ArrayList<LocalMedia>? = null

    var momentType: Int? = null

    var momentTheme: MomentTheme? = null

    var shareTopic: RecommendEntity? = null

    var recommendFriends: HashMap<String, BaseMemberBean>? = null
}
