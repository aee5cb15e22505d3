/*
 * Holds fixed lookup tables that map a relation category, level or invite state to drawable
 * resource ids, ARGB colors and title text used to style relationship messages, invite envelopes,
 * invite dialogs, chain lines and member detail buttons. The level-keyed tables are filled in
 * loops when the object is first accessed, building each drawable name from the level and
 * resolving it through getDrawableByName, so AppContext.getContext() is called during that first
 * access. The state-keyed tables are literal maps keyed by the string constants below or by a
 * Boolean. Callers look up an entry by level as a string or by a constant and get null for any key
 * that was not built.
 */
package com.daltavia.model.live

import android.graphics.Color
import com.obrovan.yueai.R
import app.core.common.model.bean.BaseBean
import app.di.AppContext

object RelationData {
    /**
     * Style for one level of one relation category: an icon id resolved by name, the level number,
     * the category's display name, and a message background drawable shared by every level of that
     * category.
     */
    data class RelationLevelConfig(
        val relationMsgIcon: Int,
        val relationLevel: Int,
        val categoryName: String,
        val relationMsgBackground: Int
    ) : BaseBean() {
    }

    /**
     * Wraps a single drawable id used as a member detail button background for one level.
     */
    data class RelationMemberDetailBtnBgConfig(
        val relationShipBtnBg: Int,
    ) {
    }

    /**
     * Positional style for an invite dialog: the first, eighth and ninth arguments are drawable
     * ids and the six between them are color ints. relationShipDialogContent is a var on an
     * instance stored in a shared map, so assigning it changes that entry for every later lookup.
     */
    data class RelationMsgDialogConfig(
        val relationShipDialogBg: Int,
        val relationShipDialogTitle: Int,
        var relationShipDialogContent: Int,
        val relationShipDialogRequestContent: Int,
        val relationShipDialogTime: Int,
        val relationShipDialogTimeTitle: Int,
        val relationShipDialogTimeContent: Int,
        val relationShipDialogBtn: Int,
        val relationShipDialogMeBg: Int,
    ) : BaseBean() {
    }

    /**
     * Envelope style: background and icon drawable ids, a title color int and optional title text,
     * which is null when omitted.
     */
    data class RelationMsgEnvelopImgConfig(
        val relationMessageBgImg: Int,
        val relationMessageIconImg: Int,
        val relationMessageTitleColor: Int,
        val relationMessageTitleValue: String? = null,
    ) :
        BaseBean() {
    }

    /**
     * Level badge style: badge image id, the level number and the level text color.
     */
    data class RelationMsgLevelImgConfig(
        val relationMsgLevelImg: Int,
        val levelValue: Int,
        val levelColor: Int,
    ) : BaseBean() {
    }

    /**
     * Chain line images for one category: two complete-line drawables, two half-line drawables and
     * the category name; each line map holds one of these per Boolean key.
     */
    data class RelationLineImgConfig(
        val relationCompleteLeftLine: Int,
        val relationCompleteRightLine: Int,
        val relationHalfLine1: Int,
        val relationHalfLine2: Int,
        val categoryName: String,
    ) : BaseBean() {
    }


    /**
     * Kept as a string but parsed with toInt() by every level loop, so it must stay numeric; it
     * sets the upper bound of those loops, e.g. 1..7 yields keys "1" to "7".
     */
    const val RELATION_HIGHEST_LEVEL = "7"
    /**
     * Keys of RELATION_MSG_ENVELOP_DATA_MAP; they must stay distinct because mapOf keeps only the
     * last pair for a repeated key.
     */
    const val RELATION_ENVELOP_AGREE = "agree"
    const val RELATION_ENVELOP_REFUSE = "refuse"
    const val RELATION_ENVELOP_EXPIRE = "expire"
    const val RELATION_ENVELOP_NOT_EXPIRE = "not_expire"
    const val RELATION_ENVELOP_OTHER = "other_pay"
    /**
     * Keys of RELATION_DIALOG_DATA_MAP, which has no entry for an expired invite, so looking up
     * any other string returns null.
     */
    const val RELATION_DIALOG_AGREE = "dialog_agree"
    const val RELATION_DIALOG_REFUSE = "dialog_refuse"
    const val RELATION_DIALOG_NOT_EXPIRE = "dialog_not_expire"
    const val RELATION_dialog_OTHER = "dialog_other_pay"

    /** Resolves a drawable resource id by its name in the app package. */
    private fun getDrawableByName(name: String): Int {
        // getIdentifier returns 0 when no drawable has that name, so a missing asset gives an id
        // of 0 in the table rather than an error at build time.
        return AppContext.getContext().resources
            .getIdentifier(name, "drawable", AppContext.getContext().packageName)
    }


    /**
     * Starts at 6, so this map holds only keys "6" and "7" and a lookup for levels 1 to 5 returns
     * null; level 6 resolves "icon_msg_relation_cp_level_6".
     */
    val CP_RELATION_MSG_DATA_MAP = mutableMapOf<String, RelationLevelConfig>().apply {
        for (relation in 6..RELATION_HIGHEST_LEVEL.toInt()) {
            this["$relation"] = RelationLevelConfig(
                getDrawableByName("icon_msg_relation_cp_level_$relation"),
                relation, "情侣", R.drawable.bg_relation_msg_cp_shape
            )
        }
    }
    /**
     * Covers every level from 1 to the highest, keys "1" to "7", each with the same background
     * shape.
     */
    val BESTIE_RELATION_MSG_DATA_MAP = mutableMapOf<String, RelationLevelConfig>().apply {
        for (relation in 1..RELATION_HIGHEST_LEVEL.toInt()) {
            this["$relation"] = RelationLevelConfig(
                getDrawableByName("icon_msg_relation_bestie_level_$relation"),
                relation, "闺蜜", R.drawable.bg_relation_msg_bestie_shape
            )
        }
    }
    /**
     * Same build as the bestie map but with the confidant name prefix and background, keys "1" to
     * "7".
     */
    val CONFIDANT_RELATION_MSG_DATA_MAP = mutableMapOf<String, RelationLevelConfig>().apply {
        for (relation in 1..RELATION_HIGHEST_LEVEL.toInt()) {
            this["$relation"] = RelationLevelConfig(
                getDrawableByName("icon_msg_relation_confidant_level_$relation"),
                relation, "知己", R.drawable.bg_relation_msg_confidant_shape
            )
        }
    }
    /**
     * Same build with the brother name prefix and background, keys "1" to "7".
     */
    val BROTHER_RELATION_MSG_DATA_MAP = mutableMapOf<String, RelationLevelConfig>().apply {
        for (relation in 1..RELATION_HIGHEST_LEVEL.toInt()) {
            this["$relation"] = RelationLevelConfig(
                getDrawableByName("icon_msg_relation_brother_level_$relation"),
                relation, "兄弟", R.drawable.bg_relation_msg_brother_shape
            )
        }
    }


    /**
     * true selects the "high" drawable set and false the "low" one; both keys are present, so a
     * lookup with either Boolean finds an entry.
     */
    val CP_RELATION_LINE_DATA_MAP = mapOf(
        Pair(
            false,
            RelationLineImgConfig(
                R.drawable.ic_relation_chain_cp_complete_low_left,
                R.drawable.ic_relation_chain_cp_complete_low_right,
                R.drawable.ic_relation_chain_cp_half_low_left1,
                R.drawable.ic_relation_chain_cp_half_low_left2,
                "情侣"
            )
        ),
        Pair(
            true,
            RelationLineImgConfig(
                R.drawable.ic_relation_chain_cp_complete_high_left,
                R.drawable.ic_relation_chain_cp_complete_high_right,
                R.drawable.ic_relation_chain_cp_half_high_left1,
                R.drawable.ic_relation_chain_cp_half_high_left2,
                "情侣"
            )
        )
    )


    /**
     * Same two-key layout as the couple map with the bestie drawables.
     */
    val BESTIE_RELATION_LINE_DATA_MAP = mapOf(
        Pair(
            false,
            RelationLineImgConfig(
                R.drawable.ic_relation_chain_bestie_complete_low_left,
                R.drawable.ic_relation_chain_bestie_complete_low_right,
                R.drawable.ic_relation_chain_bestie_half_low_left1,
                R.drawable.ic_relation_chain_bestie_half_low_left2,
                "闺蜜",
            )
        ),
        Pair(
            true,
            RelationLineImgConfig(
                R.drawable.ic_relation_chain_bestie_complete_high_left,
                R.drawable.ic_relation_chain_bestie_complete_high_right,
                R.drawable.ic_relation_chain_bestie_half_high_left1,
                R.drawable.ic_relation_chain_bestie_half_high_left2,
                "闺蜜"
            )
        )
    )

    /**
     * Same two-key layout with the confidant drawables.
     */
    val CONFIDANT_RELATION_LINE_DATA_MAP = mapOf(
        Pair(
            false,
            RelationLineImgConfig(
                R.drawable.ic_relation_chain_confidant_complete_low_left,
                R.drawable.ic_relation_chain_confidant_complete_low_right,
                R.drawable.ic_relation_chain_confidant_half_low_left1,
                R.drawable.ic_relation_chain_confidant_half_low_left2,
                "知己"
            )
        ),
        Pair(
            true,
            RelationLineImgConfig(
                R.drawable.ic_relation_chain_confidant_complete_high_left,
                R.drawable.ic_relation_chain_confidant_complete_high_right,
                R.drawable.ic_relation_chain_confidant_half_high_left1,
                R.drawable.ic_relation_chain_confidant_half_high_left2,
                "知己"
            )
        )
    )


    /**
     * Same two-key layout with the brother drawables.
     */
    val BROTHER_RELATION_LINE_DATA_MAP = mapOf(
        Pair(
            false,
            RelationLineImgConfig(
                R.drawable.ic_relation_chain_brother_complete_low_left,
                R.drawable.ic_relation_chain_brother_complete_low_right,
                R.drawable.ic_relation_chain_brother_half_low_left1,
                R.drawable.ic_relation_chain_brother_half_low_left2,
                "兄弟",
            )
        ),
        Pair(
            true,
            RelationLineImgConfig(
                R.drawable.ic_relation_chain_brother_complete_high_left,
                R.drawable.ic_relation_chain_brother_complete_high_right,
                R.drawable.ic_relation_chain_brother_half_high_left1,
                R.drawable.ic_relation_chain_brother_half_high_left2,
                "兄弟"
            )
        )
    )


    /**
     * Only levels 1 to 5 are built; the "0" before the level is literal text, so level 3 resolves
     * "relation_bronze_03", and every level gets white text.
     */
    val RELATION_MSG_LEVEL_DATA_MAP = mutableMapOf<String, RelationMsgLevelImgConfig>().apply {
        for (relation in 1..5) {
            this["$relation"] = RelationMsgLevelImgConfig(
                getDrawableByName("relation_bronze_0$relation"), relation, Color.WHITE
            )
        }
    }

    /**
     * Expired and refused invites share the same drawables and color and differ only in title;
     * not-expired and agreed share theirs and also differ only in title, while the other-pay state
     * uses its own drawables.
     */
    val RELATION_MSG_ENVELOP_DATA_MAP = mapOf(
        Pair(
            RELATION_ENVELOP_EXPIRE,
            RelationMsgEnvelopImgConfig(
                R.drawable.relation_message_expire,
                R.drawable.relation_request_sorry,
                Color.parseColor("#FF7D74BF"),
                "邀请已过期"
            )
        ),
        Pair(
            RELATION_ENVELOP_NOT_EXPIRE,
            RelationMsgEnvelopImgConfig(
                R.drawable.relation_message_request,
                R.drawable.relation_message_bg,
                Color.WHITE, "邀请函"
            )
        ),
        Pair(
            RELATION_ENVELOP_REFUSE,
            RelationMsgEnvelopImgConfig(
                R.drawable.relation_message_expire,
                R.drawable.relation_request_sorry,
                Color.parseColor("#FF7D74BF"),
                "对不起..."
            )
        ),
        Pair(
            RELATION_ENVELOP_AGREE,
            RelationMsgEnvelopImgConfig(
                R.drawable.relation_message_request,
                R.drawable.relation_message_bg,
                Color.WHITE, "我们成为"
            )
        ),
        Pair(
            RELATION_ENVELOP_OTHER,
            RelationMsgEnvelopImgConfig(
                R.drawable.relation_message_other_request,
                R.drawable.relation_message_other_bg,
                Color.WHITE, "邀请函"
            )
        )
    )


    /**
     * Arguments follow the positional order of RelationMsgDialogConfig; the refuse and agree
     * entries change only the title and content colors from the not-expired entry, while the
     * other-pay entry uses one color throughout plus its own button and background drawables.
     */
    val RELATION_DIALOG_DATA_MAP = mapOf(
        Pair(
            RELATION_DIALOG_NOT_EXPIRE,
            RelationMsgDialogConfig(
                R.drawable.relation_invite_request,
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                R.drawable.relation_invite_agree_btn,
                R.drawable.shape_relation_invite_request_bg
            )
        ),
        Pair(
            RELATION_DIALOG_REFUSE,
            RelationMsgDialogConfig(
                R.drawable.relation_invite_sorry,
                Color.parseColor("#FF7D74BF"),
                Color.parseColor("#FF7D74BF"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                R.drawable.relation_invite_agree_btn,
                R.drawable.shape_relation_invite_request_bg
            )
        ),
        Pair(
            RELATION_DIALOG_AGREE,
            RelationMsgDialogConfig(
                R.drawable.relation_invite_request,
                Color.parseColor("#FFF76183"),
                Color.parseColor("#FFF76183"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                Color.parseColor("#FFFF8062"),
                R.drawable.relation_invite_agree_btn,
                R.drawable.shape_relation_invite_request_bg
            )
        ),
        Pair(
            RELATION_dialog_OTHER,
            RelationMsgDialogConfig(
                R.drawable.relation_invite_other_request,
                Color.parseColor("#FFBF8613"),
                Color.parseColor("#FFBF8613"),
                Color.parseColor("#FFBF8613"),
                Color.parseColor("#FFBF8613"),
                Color.parseColor("#FFBF8613"),
                Color.parseColor("#FFBF8613"),
                R.drawable.relation_invite_agree_other_btn,
                R.drawable.shape_relation_invite_request_other_bg
            )
        )
    )


    /**
     * Built over 6 to 7, the same range as the couple message map, so keys "1" to "5" are absent
     * here too.
     */
    val CP_RELATION_DETAIL_BG_DATA_MAP = mutableMapOf<String, RelationMemberDetailBtnBgConfig>().apply {
        for (relation in 6..RELATION_HIGHEST_LEVEL.toInt()) {
            this["$relation"] = RelationMemberDetailBtnBgConfig(
                getDrawableByName("icon_dialog_live_member_love_$relation"),
            )
        }
    }

    /**
     * Keys "1" to "7", one button background per level resolved by name.
     */
    val CONFIDANT_RELATION_DETAIL_BG_DATA_MAP = mutableMapOf<String, RelationMemberDetailBtnBgConfig>().apply {
        for (relation in 1..RELATION_HIGHEST_LEVEL.toInt()) {
            this["$relation"] = RelationMemberDetailBtnBgConfig(
                getDrawableByName("icon_dialog_live_member_confidant_$relation"),
            )
        }
    }

    /**
     * Keys "1" to "7", using the "bro" name prefix.
     */
    val BROTHER_RELATION_DETAIL_BG_DATA_MAP = mutableMapOf<String, RelationMemberDetailBtnBgConfig>().apply {
        for (relation in 1..RELATION_HIGHEST_LEVEL.toInt()) {
            this["$relation"] = RelationMemberDetailBtnBgConfig(
                getDrawableByName("icon_dialog_live_member_bro_$relation"),
            )
        }
    }

    /**
     * Keys "1" to "7", using the "ladybro" name prefix; as in every name-built table, a missing
     * drawable is stored as 0.
     */
    val BESTIE_RELATION_DETAIL_BG_DATA_MAP = mutableMapOf<String, RelationMemberDetailBtnBgConfig>().apply {
        for (relation in 1..RELATION_HIGHEST_LEVEL.toInt()) {
            this["$relation"] = RelationMemberDetailBtnBgConfig(
                getDrawableByName("icon_dialog_live_member_ladybro_$relation"),
            )
        }
    }
}
