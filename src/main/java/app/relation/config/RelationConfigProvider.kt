/*
 * Looks up display settings for friend relationships in the static tables of RelationData, and
 * builds a relation welcome chat message. The lookups keep no state of their own: each one reads a
 * map keyed by category, level, sex flag, envelope type or a message-count bucket, and returns
 * null or 0 when no entry matches. Level-based lookups fall back to the entry under key "7" when
 * the given level has none. buildRelationWelcomeMsg parses "id_category_level" strings and wraps
 * the match in a ChatBubbleMessage, returning null when nothing matches or parsing fails.
 */
package app.relation.config

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.RelationData
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.daltavia.ui.me.bean.V2Member
import app.core.base.utils.text.StringUtils
import app.core.message.model.chat.ChatBubbleMessage

object RelationConfigProvider {

    /**
     * Left line offset for a relation category: 1 CP, 2 confidant, 3 brother, 4 bestie.
     */
    @JvmStatic
    fun getRelationLineLeftOffset(category: Int?, sex: Boolean?): Int {
        // Only sex == true reads the true entry, so false and null both read the false entry. A
        // missing entry, or any category other than 1 to 4, gives 0.
        return when (category) {
            1 -> if (sex == true) {
                RelationData.CP_RELATION_LINE_DATA_MAP[true]?.relationCompleteLeftLine ?: 0
            } else {
                RelationData.CP_RELATION_LINE_DATA_MAP[false]?.relationCompleteLeftLine ?: 0
            }
            2 -> if (sex == true) {
                RelationData.CONFIDANT_RELATION_LINE_DATA_MAP[true]?.relationCompleteLeftLine ?: 0
            } else {
                RelationData.CONFIDANT_RELATION_LINE_DATA_MAP[false]?.relationCompleteLeftLine
                    ?: 0
            }
            3 -> if (sex == true) {
                RelationData.BROTHER_RELATION_LINE_DATA_MAP[true]?.relationCompleteLeftLine ?: 0
            } else {
                RelationData.BROTHER_RELATION_LINE_DATA_MAP[false]?.relationCompleteLeftLine
                    ?: 0
            }
            4 -> if (sex == true) {
                RelationData.BESTIE_RELATION_LINE_DATA_MAP[true]?.relationCompleteLeftLine ?: 0
            } else {
                RelationData.BESTIE_RELATION_LINE_DATA_MAP[false]?.relationCompleteLeftLine ?: 0
            }
            else -> {
                0
            }
        }
    }

    fun getRelationDialogConfig(category: String?): RelationData.RelationMsgDialogConfig? {
        // This is a plain map read, so a category with no entry returns null.
        return RelationData.RELATION_DIALOG_DATA_MAP[category]
    }

    fun getRelationEnvelopImgConfig(envelopType: String): RelationData.RelationMsgEnvelopImgConfig? {
        return RelationData.RELATION_MSG_ENVELOP_DATA_MAP[envelopType]
    }

    /**
     * For example, a CP category with level 3 returns the "3" entry if the table has one, and the
     * "7" entry otherwise; a category outside the four known ones returns null.
     */
    fun getMemberDetailBtnBgConfig(
        category: Int?,
        level: Int?
    ): RelationData.RelationMemberDetailBtnBgConfig? {
        return when (category) {
            // level.toString() turns a null level into the key "null", which normally misses and
            // so falls back to "7".
            FriendRelationshipBean.RelationCategory.CP.category -> RelationData.CP_RELATION_DETAIL_BG_DATA_MAP[level.toString()]
                ?: RelationData.CP_RELATION_DETAIL_BG_DATA_MAP["7"]
            FriendRelationshipBean.RelationCategory.CONFIDANT.category -> RelationData.CONFIDANT_RELATION_DETAIL_BG_DATA_MAP[level.toString()]
                ?: RelationData.CONFIDANT_RELATION_DETAIL_BG_DATA_MAP["7"]
            FriendRelationshipBean.RelationCategory.BROTHER.category -> RelationData.BROTHER_RELATION_DETAIL_BG_DATA_MAP[level.toString()]
                ?: RelationData.BROTHER_RELATION_DETAIL_BG_DATA_MAP["7"]
            FriendRelationshipBean.RelationCategory.BESTIE.category -> RelationData.BESTIE_RELATION_DETAIL_BG_DATA_MAP[level.toString()]
                ?: RelationData.BESTIE_RELATION_DETAIL_BG_DATA_MAP["7"]
            else -> {
                null
            }
        }
    }

    /**
     * Follows the same category switch and the same "7" fallback as getMemberDetailBtnBgConfig,
     * but reads the per-category message tables.
     */
    fun getRelationLevelConfig(
        category: Int?,
        level: Int?
    ): RelationData.RelationLevelConfig? {
        return when (category) {
            FriendRelationshipBean.RelationCategory.CP.category -> RelationData.CP_RELATION_MSG_DATA_MAP[level.toString()]
                ?: RelationData.CP_RELATION_MSG_DATA_MAP["7"]
            FriendRelationshipBean.RelationCategory.CONFIDANT.category -> RelationData.CONFIDANT_RELATION_MSG_DATA_MAP[level.toString()]
                ?: RelationData.CONFIDANT_RELATION_MSG_DATA_MAP["7"]
            FriendRelationshipBean.RelationCategory.BROTHER.category -> RelationData.BROTHER_RELATION_MSG_DATA_MAP[level.toString()]
                ?: RelationData.BROTHER_RELATION_MSG_DATA_MAP["7"]
            FriendRelationshipBean.RelationCategory.BESTIE.category -> RelationData.BESTIE_RELATION_MSG_DATA_MAP[level.toString()]
                ?: RelationData.BESTIE_RELATION_MSG_DATA_MAP["7"]
            else -> {

                null
            }
        }
    }

    fun getRelationLineImgConfig(
        category: Int?,
        sex: Boolean?
    ): RelationData.RelationLineImgConfig? {
        // This compares against the RelationCategory constants rather than the literals used by
        // getRelationLineLeftOffset. As there, only sex == true picks the true entry, and an
        // unmatched category returns null.
        return when (category) {
            FriendRelationshipBean.RelationCategory.CP.category -> if (sex == true) {
                RelationData.CP_RELATION_LINE_DATA_MAP[true]
            } else {
                RelationData.CP_RELATION_LINE_DATA_MAP[false]
            }
            FriendRelationshipBean.RelationCategory.CONFIDANT.category -> if (sex == true) {
                RelationData.CONFIDANT_RELATION_LINE_DATA_MAP[true]
            } else {
                RelationData.CONFIDANT_RELATION_LINE_DATA_MAP[false]
            }
            FriendRelationshipBean.RelationCategory.BROTHER.category -> if (sex == true) {
                RelationData.BROTHER_RELATION_LINE_DATA_MAP[true]
            } else {
                RelationData.BROTHER_RELATION_LINE_DATA_MAP[false]
            }
            FriendRelationshipBean.RelationCategory.BESTIE.category -> if (sex == true) {
                RelationData.BESTIE_RELATION_LINE_DATA_MAP[true]
            } else {
                RelationData.BESTIE_RELATION_LINE_DATA_MAP[false]
            }
            else -> {

                null
            }
        }
    }

    fun getRelationMsgLevelImgConfig(
        total: Int
    ): RelationData.RelationMsgLevelImgConfig? {
        // The buckets are: above 400 gives "5", 101 to 400 gives "4", 21 to 100 gives "3", 7 to 20
        // gives "2", and 0 to 6 gives "1". For example, 100 gives "4"'s neighbour "3" because it
        // is not above 100, while 401 gives "5". Negative totals also map to "1".
        return if (total > 400) {
            RelationData.RELATION_MSG_LEVEL_DATA_MAP["5"]
        } else if (total > 100) {
            RelationData.RELATION_MSG_LEVEL_DATA_MAP["4"]
        } else if (total > 20) {
            RelationData.RELATION_MSG_LEVEL_DATA_MAP["3"]
        } else if (total > 6) {
            RelationData.RELATION_MSG_LEVEL_DATA_MAP["2"]
        } else if (total >= 0) {
            RelationData.RELATION_MSG_LEVEL_DATA_MAP["1"]
        } else {
            RelationData.RELATION_MSG_LEVEL_DATA_MAP["1"]
        }
    }


    /**
     * Finds the welcome entry for currentMemberId and turns it into a custom chat bubble carrying
     * that member and the relation category and level. It returns null when the list is null or
     * empty, when no entry matches, or when the matching entry cannot be parsed.
     */
    fun buildRelationWelcomeMsg(
        relationWelcomeList: ArrayList<String>?,
        currentMemberId: String,
        member: V2Member?
    ): ChatBubbleMessage<CustomMsg>? {
        try {
            // The empty string means that no entry has matched yet; the isEmpty check below relies
            // on it.
            var currentMemberIdTips: String = ""
            if (relationWelcomeList != null && relationWelcomeList.size > 0) {
                for (item in relationWelcomeList) {
                    // The last list entry whose first underscore-separated part equals the id wins.
                    if (item.split("_").getOrNull(0) == currentMemberId) {
                        currentMemberIdTips = item
                    }
                }
            }
            // A matched entry needs at least three parts, with the second and third parts numeric.
            // For example, "42_1_3" for id "42" gives category 1 and level 3. An entry such as
            // "42_1" or "42_x_3" throws, and the catch below turns that into null.
            if (!StringUtils.isEmpty(currentMemberIdTips)) {
                val list = currentMemberIdTips.split("_")
                val category = list[1].toInt()
                val level = list[2].toInt()
                // The bean has only category and friend_level set; its other fields keep their
                // defaults.
                val customMsg = CustomMsg()
                customMsg.member = member
                customMsg.msgType = CustomMsgType.VIDEO_ROOM_RELATION_WELCOME
                val bean = FriendRelationshipBean()
                bean.category = category
                bean.friend_level = level
                customMsg.friendRelationshipBean = bean
                val chatBubbleMessage = ChatBubbleMessage<CustomMsg>()
                // The CUSTOM type marks the bubble as carrying the CustomMsg in data rather than
                // ordinary chat content.
                chatBubbleMessage.setMessageType(ChatBubbleMessage.MessageType.CUSTOM)
                chatBubbleMessage.data = customMsg
                return chatBubbleMessage
            } else {
                return null
            }
        } catch (e: Exception) {
            // Parse failures such as a missing index or NumberFormatException return the same null
            // as "no match", so callers cannot tell the two cases apart.
            return null
        }
    }
}
