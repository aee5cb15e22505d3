/*
 * Holds the in-app share model that page JSON is parsed into, and converts it into the
 * shared-module ShareDataBean. The two nested enums carry string codes and map one-to-one, by
 * constant, onto the module's ShareType and ShareScene. The conversion copies each field directly,
 * and null enum fields stay null.
 */
package com.daltavia.ui.share.bean

import android.graphics.Bitmap
import com.daltavia.core.share.common.bean.ShareDataBean
import app.lib.feature.share.model.type.ShareScene as ModularShareScene
import app.lib.feature.share.model.type.ShareType as ModularShareType

/**
 *  @description: 内部分享model
 *
 * [asModularShareDataBean]()
 *
 */

class ShareFriendsData {
    /**
     * 枚举分享类型：[ShareType]
     */
    var share_type: ShareType? = null

    /**
     * text内容分享：[ShareDataBean.text]
     */
    var text: String? = null

    /**
     * 页面分享：[ShareDataBean.webpage_url]
     */
    var webpage_url: String? = null

    /**
     * 小程序路由: [ShareDataBean.mini_program_path]
     */
    var mini_program_path: String? = null

    /**
     * 分享发送场景 [ShareDataBean.share_scene]
     */
    var share_scene: ShareScene? = null

    /**
     * 分享 标题 [ShareDataBean.title]
     */
    var title: String? = null

    /**
     * 分享 信息 [ShareDataBean.description]
     */
    var description: String? = null

    /**
     * 分享图片url [ShareDataBean.image_url]
     */
    var image_url: String? = null


    /**
     *  分享图片 [ShareDataBean.image_bitmap]
     */
    var image_bitmap: Bitmap? = null


    /**
     * 平台分享类型
     *
     *  - [ShareType.TEXT] TXT
     *  - [ShareType.IMG] IMG
     *  - [ShareType.WEBPAGE] WEBPAGE
     *  - [ShareType.MINI_PROGRAM] MINI_PROGRAM
     *
     * @property type 类型
     */
    enum class ShareType(val type: String) {
        TEXT("TXT"),
        IMG("IMG"),
        WEBPAGE("WEBPAGE"),
        MINI_PROGRAM("MINI_PROGRAM"),
    }

    /**
     * 分享场景
     *
     * @property value 数值
     */
    enum class ShareScene(val value: String) {
        /**
         * The mapping below matches by constant, so these string values play no part in the
         * conversion.
         */
        SESSION("1"),
        TIMELINE("2"),
        FAVORITE("3")
    }
}





/**
 * extension 分享数据转换 [ShareFriendsData.asModularShareDataBean] [ShareDataBean]
 */
fun ShareFriendsData.asModularShareDataBean(): ShareDataBean {
    // Each call builds a fresh ShareDataBean; the bitmap reference is assigned, not duplicated.
    return ShareDataBean().also { it ->
        it.share_type = this.share_type?.asModularShareType()
        it.text = this.text
        // Only webpage_url is guarded, so a null URL leaves ShareDataBean's own value in place,
        // while every other null field is written as null.
        this.webpage_url?.let { url -> it.webpage_url = url }
        it.mini_program_path = this.mini_program_path
        // For example, TIMELINE maps to the module's TIMELINE, and a null scene stays null.
        it.share_scene = this.share_scene?.asModularShareScene()
        it.title = this.title
        it.description = this.description
        it.image_url = this.image_url
        it.image_bitmap = this.image_bitmap
    }
}

/**
 * extension 分享场景扩展 [ShareFriendsData.ShareScene.asModularShareScene]
 */
fun ShareFriendsData.ShareScene.asModularShareScene(): ModularShareScene {
    // The when covers every constant, so adding a constant to ShareScene will not compile until it
    // gets a branch here.
    return when (this) {
        ShareFriendsData.ShareScene.SESSION -> ModularShareScene.SESSION
        ShareFriendsData.ShareScene.TIMELINE -> ModularShareScene.TIMELINE
        ShareFriendsData.ShareScene.FAVORITE -> ModularShareScene.FAVORITE
    }
}

/**
 * extension 分享类型扩展 [ShareFriendsData.ShareType.asModularShareType]
 */
fun ShareFriendsData.ShareType.asModularShareType(): ModularShareType {
    // The same exhaustive mapping applies to types, e.g. IMG maps to the module's IMG.
    return when (this) {
        ShareFriendsData.ShareType.TEXT -> ModularShareType.TEXT
        ShareFriendsData.ShareType.IMG -> ModularShareType.IMG
        ShareFriendsData.ShareType.WEBPAGE -> ModularShareType.WEBPAGE
        ShareFriendsData.ShareType.MINI_PROGRAM -> ModularShareType.MINI_PROGRAM
    }
}
