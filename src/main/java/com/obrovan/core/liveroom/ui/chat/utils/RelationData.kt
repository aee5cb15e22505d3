/*
 * Holds fixed lookup tables that map a relation category to drawable resource IDs for chat
 * display. Each of four categories has two tables. One is keyed by a Boolean that picks a low or
 * high set of connecting-line images. The other is keyed by a level number written as a string,
 * and picks a message icon and background. Callers read an entry with a map lookup and use the
 * returned config's resource IDs. Nothing here changes after the object is built, so no call order
 * is needed.
 */
package com.obrovan.core.liveroom.ui.chat.utils

import androidx.annotation.DrawableRes
import com.obrovan.core.live.base.R
import app.core.common.model.bean.BaseBean

/**
 * As a Kotlin object, the tables are built once, on first access to any member, and shared by
 * every caller. All maps come from mapOf, so they are read-only through this type and keep
 * declaration order.
 */
object RelationData {
    // 关系连线图片配置：完整连线的左右图片、两段半连线图片资源ID及关系类别名称
    data class RelationLineImgConfig(@DrawableRes val relationCompleteLeftLine: Int,
                                     @DrawableRes val relationCompleteRightLine: Int,
                                     @DrawableRes val relationHalfLine1: Int,
                                     @DrawableRes val relationHalfLine2: Int,
                                     val categoryName: String ) : BaseBean()

    /**
     * Display entry for one relation level. relationMsgIcon varies per level, while
     * relationMsgBackground is the same shape for the whole category. relationLevel repeats the
     * numeric form of the map key, so a lookup of "4" in brotherLevelConfigs yields relationLevel
     * 4.
     */
    data class RelationLevelConfig(@DrawableRes val  relationMsgIcon: Int,
                                   val relationLevel: Int,
                                   val categoryName: String,
                                   @DrawableRes val relationMsgBackground: Int): BaseBean()

    // 定义 cpLineImgConfigs 映射，使用 RelationLineImgConfig 数据类配置资源ID（false 为 low，true 为 high）
    val cpLineImgConfigs: Map<Boolean, RelationLineImgConfig> = mapOf(

        false to RelationLineImgConfig(
            R.drawable.ic_relation_chain_cp_complete_low_left,
            R.drawable.ic_relation_chain_cp_complete_low_right,
            R.drawable.ic_relation_chain_cp_half_low_left1,
            R.drawable.ic_relation_chain_cp_half_low_left2,
            "情侣"
        ),
        true to RelationLineImgConfig(
            R.drawable.ic_relation_chain_cp_complete_high_left,
            R.drawable.ic_relation_chain_cp_complete_high_right,
            R.drawable.ic_relation_chain_cp_half_high_left1,
            R.drawable.ic_relation_chain_cp_half_high_left2,
            "情侣"
        )
    )

    /**
     * Same layout as the cp table: key false gives the low image set and true gives the high one.
     * Both entries carry the same category name, so only the drawables depend on the flag, and
     * either Boolean value finds an entry.
     */
    val bestieLineImgConfigs: Map<Boolean, RelationLineImgConfig> = mapOf(

        false to RelationLineImgConfig(
            R.drawable.ic_relation_chain_bestie_complete_low_left,
            R.drawable.ic_relation_chain_bestie_complete_low_right,
            R.drawable.ic_relation_chain_bestie_half_low_left1,
            R.drawable.ic_relation_chain_bestie_half_low_left2,
            "闺蜜"
        ),
        true to RelationLineImgConfig(
            R.drawable.ic_relation_chain_bestie_complete_high_left,
            R.drawable.ic_relation_chain_bestie_complete_high_right,
            R.drawable.ic_relation_chain_bestie_half_high_left1,
            R.drawable.ic_relation_chain_bestie_half_high_left2,
            "闺蜜"
        )
    )

    /**
     * Line images for the 知己 category, built the same way. In each set, the half-line drawables
     * named left1 and left2 are stored in that order as relationHalfLine1 and relationHalfLine2.
     */
    val confidantLineImgConfigs: Map<Boolean, RelationLineImgConfig> = mapOf(

        false to RelationLineImgConfig(
            R.drawable.ic_relation_chain_confidant_complete_low_left,
            R.drawable.ic_relation_chain_confidant_complete_low_right,
            R.drawable.ic_relation_chain_confidant_half_low_left1,
            R.drawable.ic_relation_chain_confidant_half_low_left2,
            "知己"
        ),
        true to RelationLineImgConfig(
            R.drawable.ic_relation_chain_confidant_complete_high_left,
            R.drawable.ic_relation_chain_confidant_complete_high_right,
            R.drawable.ic_relation_chain_confidant_half_high_left1,
            R.drawable.ic_relation_chain_confidant_half_high_left2,
            "知己"
        )
    )

    /**
     * Line images for the 兄弟 category, following the same false-low, true-high keying as the other
     * three line tables.
     */
    val brotherLineImgConfigs: Map<Boolean, RelationLineImgConfig> = mapOf(

        false to RelationLineImgConfig(
            R.drawable.ic_relation_chain_brother_complete_low_left,
            R.drawable.ic_relation_chain_brother_complete_low_right,
            R.drawable.ic_relation_chain_brother_half_low_left1,
            R.drawable.ic_relation_chain_brother_half_low_left2,
            "兄弟"
        ),
        true to RelationLineImgConfig(
            R.drawable.ic_relation_chain_brother_complete_high_left,
            R.drawable.ic_relation_chain_brother_complete_high_right,
            R.drawable.ic_relation_chain_brother_half_high_left1,
            R.drawable.ic_relation_chain_brother_half_high_left2,
            "兄弟"
        )
    )


    /**
     * Only levels 6 and 7 are listed for this category, so get with "1" through "5", or any other
     * string, returns null and callers must handle that. The other three level tables cover "1" to
     * "7". Both entries share one background drawable.
     */
    val cpLevelConfigs: Map<String, RelationLevelConfig> = mapOf(
        "6" to RelationLevelConfig(R.drawable.icon_msg_relation_cp_level_6, 6, "情侣", R.drawable.bg_relation_msg_cp_shape),
        "7" to RelationLevelConfig(R.drawable.icon_msg_relation_cp_level_7, 7, "情侣", R.drawable.bg_relation_msg_cp_shape)
    )

    /**
     * Keys are the plain decimal strings "1" to "7", each matching relationLevel in its entry; a
     * key such as "07" is a different string and finds nothing. Every entry shares
     * bg_relation_msg_bestie_shape, so only the icon changes with level.
     */
    val bestieLevelConfigs: Map<String, RelationLevelConfig> = mapOf(
        "1" to RelationLevelConfig(R.drawable.icon_msg_relation_bestie_level_1, 1, "闺蜜", R.drawable.bg_relation_msg_bestie_shape),
        "2" to RelationLevelConfig(R.drawable.icon_msg_relation_bestie_level_2, 2, "闺蜜", R.drawable.bg_relation_msg_bestie_shape),
        "3" to RelationLevelConfig(R.drawable.icon_msg_relation_bestie_level_3, 3, "闺蜜", R.drawable.bg_relation_msg_bestie_shape),
        "4" to RelationLevelConfig(R.drawable.icon_msg_relation_bestie_level_4, 4, "闺蜜", R.drawable.bg_relation_msg_bestie_shape),
        "5" to RelationLevelConfig(R.drawable.icon_msg_relation_bestie_level_5, 5, "闺蜜", R.drawable.bg_relation_msg_bestie_shape),
        "6" to RelationLevelConfig(R.drawable.icon_msg_relation_bestie_level_6, 6, "闺蜜", R.drawable.bg_relation_msg_bestie_shape),
        "7" to RelationLevelConfig(R.drawable.icon_msg_relation_bestie_level_7, 7, "闺蜜", R.drawable.bg_relation_msg_bestie_shape)
    )

    /**
     * Same seven-entry layout as the bestie table, with the confidant icons, the confidant
     * background and category name 知己.
     */
    val confidantLevelConfigs: Map<String, RelationLevelConfig> = mapOf(
        "1" to RelationLevelConfig(R.drawable.icon_msg_relation_confidant_level_1, 1, "知己", R.drawable.bg_relation_msg_confidant_shape),
        "2" to RelationLevelConfig(R.drawable.icon_msg_relation_confidant_level_2, 2, "知己", R.drawable.bg_relation_msg_confidant_shape),
        "3" to RelationLevelConfig(R.drawable.icon_msg_relation_confidant_level_3, 3, "知己", R.drawable.bg_relation_msg_confidant_shape),
        "4" to RelationLevelConfig(R.drawable.icon_msg_relation_confidant_level_4, 4, "知己", R.drawable.bg_relation_msg_confidant_shape),
        "5" to RelationLevelConfig(R.drawable.icon_msg_relation_confidant_level_5, 5, "知己", R.drawable.bg_relation_msg_confidant_shape),
        "6" to RelationLevelConfig(R.drawable.icon_msg_relation_confidant_level_6, 6, "知己", R.drawable.bg_relation_msg_confidant_shape),
        "7" to RelationLevelConfig(R.drawable.icon_msg_relation_confidant_level_7, 7, "知己", R.drawable.bg_relation_msg_confidant_shape)
    )

    /**
     * Same seven-entry layout for 兄弟. A level above 7, such as "8", has no entry here or in any
     * other level table, so its lookup returns null.
     */
    val brotherLevelConfigs: Map<String, RelationLevelConfig> = mapOf(
        "1" to RelationLevelConfig(R.drawable.icon_msg_relation_brother_level_1, 1, "兄弟", R.drawable.bg_relation_msg_brother_shape),
        "2" to RelationLevelConfig(R.drawable.icon_msg_relation_brother_level_2, 2, "兄弟", R.drawable.bg_relation_msg_brother_shape),
        "3" to RelationLevelConfig(R.drawable.icon_msg_relation_brother_level_3, 3, "兄弟", R.drawable.bg_relation_msg_brother_shape),
        "4" to RelationLevelConfig(R.drawable.icon_msg_relation_brother_level_4, 4, "兄弟", R.drawable.bg_relation_msg_brother_shape),
        "5" to RelationLevelConfig(R.drawable.icon_msg_relation_brother_level_5, 5, "兄弟", R.drawable.bg_relation_msg_brother_shape),
        "6" to RelationLevelConfig(R.drawable.icon_msg_relation_brother_level_6, 6, "兄弟", R.drawable.bg_relation_msg_brother_shape),
        "7" to RelationLevelConfig(R.drawable.icon_msg_relation_brother_level_7, 7, "兄弟", R.drawable.bg_relation_msg_brother_shape)
    )

}
