/*
 * Holds one album template as data: its id, uuid, selection flag, package and cover addresses, a
 * nested ExtraData with the template's settings, and the chosen pictures as strings. Both classes
 * extend BaseBean and implement Serializable, so a whole template with its settings and picture
 * list can go through Java serialization. Every field is a nullable var except isChecked, which
 * starts false.
 */
package com.daltavia.business.moment.publish.ui.camera.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable
import java.util.ArrayList

/**
 * @desc : 相册模板
 */
class AlbumEntity : BaseBean(), Serializable {
    /**
     * 模板ID
     */
    var id: String? = null

    var uuid: String? = null

    /**
     * 是否选中
     */
    var isChecked: Boolean = false

    /**
     * 模板zip包地址
     */
    var package_url: String? = null

    /**
     * 模板封面地址
     */
    var cover_url: String? = null

    /**
     * 额外数据
     */
    var extra_data: ExtraData? = null

    /**
     * 选择的图片
     */
    var selectedPictures: ArrayList<String>? = null

    /**
     * ExtraData keeps every setting as a nullable String, including width, height and the replace
     * minimum and maximum, so a caller has to parse those numbers and handle null or non-numeric
     * text itself.
     */
    class ExtraData : BaseBean(), Serializable {
        /**
         * 视频文件名
         */
        var videoFileName: String? = null

        /**
         * xml文件名
         */
        var xmlFileName: String? = null

        /**
         * 音乐文件名
         */
        var audioFileName: String? = null

        /**
         * 相册展示名称
         */
        var photosAlbumName: String? = null

        var photosAlbumCoverImage: String? = null

        var photosAlbumCoverVideo: String? = null

        /**
         * 图片宽度
         */
        var photosAlbumWidth: String? = null

        /**
         * 图片高度
         */
        var photosAlbumHeight: String? = null

        /**
         * 最大替换图片数量
         */
        var photosAlbumReplaceMax: String? = null

        /**
         * 最小替换图片数量
         */
        var photosAlbumReplaceMin: String? = null

        /**
         * 替换名字
         */
        var photosAlbumReplaceName: String? = null

        /**
         * 提示语
         */
        var photosAlbumTips: String? = null

        /**
         * 视频比例
         */
        var ratio: String? = null

        /**
         * ExtraData needs its own fixed serialVersionUID because it is serialized as a separate
         * object inside AlbumEntity's extra_data field.
         */
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Fixing the version at 1 means data written earlier still reads back only while the field
     * layout stays compatible.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
