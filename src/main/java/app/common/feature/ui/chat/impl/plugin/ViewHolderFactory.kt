/*
 * Turns a chat view type into a row holder by reflection. createViewHolder looks the type up in
 * HOLDERS, and create loads the named class, finds its one-parameter constructor, calls the static
 * inflate of that parameter's binding class and passes the new binding in. Constructors that
 * resolve are cached in CONSTRUCTORS by class name, so later rows of that type skip the class
 * lookup. When create returns null, createViewHolder tries the unknown-message holder and then
 * falls back to a BlankViewHolder, so the adapter always receives a holder.
 */
package app.common.feature.ui.chat.impl.plugin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import com.daltavia.ui.message.bean.MessageUIBean

/**
 * Creates the chat row holder for a view type (a MessageUIBean UI type). Every row holder takes
 * its layout's binding as its only constructor parameter: the factory inflates that binding with
 * its static inflate(LayoutInflater, ViewGroup, boolean) and builds the holder with it. The
 * holders are named here, not imported, so the chat adapter does not have to compile together
 * with every row type; a type whose holder the app lacks gets the unknown-message row of its side,
 * and a blank row when that is missing too.
 */
class ViewHolderFactory {
    private val TAG = ViewHolderFactory::class.java.simpleName

    /**
     * Makes at most two reflective attempts before the blank fallback. For example, a type mapped
     * to a MeViewHolder class that the app lacks falls back to UNKNOWN_ME; if that also yields
     * nothing, the row is blank.
     */
    fun createViewHolder(viewType: Int, parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder {
        // A view type missing from HOLDERS goes straight to UNKNOWN_OTHER, whatever side the
        // message is on.
        val name = HOLDERS[viewType] ?: UNKNOWN_OTHER
        // The side is read only from the class name's suffix. Names ending in "MeViewHolder" fall
        // back to UNKNOWN_ME, while side-less holders such as HintViewHolder or ChatCardViewHolder
        // fall back to UNKNOWN_OTHER.
        val holder = create(name, parent, inflater)
            ?: create(if (name.endsWith("MeViewHolder")) UNKNOWN_ME else UNKNOWN_OTHER, parent, inflater)
        if (holder != null) return holder
        // Logged as an error because this item will be shown as an empty row with nothing bound
        // into it.
        LogManager.getLogger().e(TAG, "createViewHolder :: no holder for view type $viewType")
        // Builds a fresh, contentless View on each call, using the parent's context.
        return BlankViewHolder(View(parent.context))
    }

    /**
     * Returns null rather than throwing in three cases: the class is missing, no constructor has
     * exactly one parameter, or inflate returns null. Each of these makes createViewHolder try its
     * next fallback.
     */
    private fun create(name: String, parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder? {
        val constructor = try {
            // getOrPut stores a value only when the lambda returns. A class that is missing, or
            // that has no one-parameter constructor, is therefore never cached and is searched for
            // again on every creation of that view type.
            CONSTRUCTORS.getOrPut(name) { Class.forName(name).constructors.single { it.parameterTypes.size == 1 } }
        } catch (e: ClassNotFoundException) {
            // A holder class absent from the app's build ends up here, and its view type is routed
            // to the unknown-message row.
            return null
        } catch (e: NoSuchElementException) {
            // Thrown by single when none of the class's public constructors takes exactly one
            // parameter.
            return null
        }
        // The constructor's only parameter type is treated as the binding class. Its inflate
        // method is looked up on every call, since only the constructor is cached. It is invoked
        // statically (null receiver) with attachToParent false, because RecyclerView adds the row
        // view to the list itself.
        val inflate = constructor.parameterTypes[0]
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // A binding whose layout the binder mapper does not know inflates to null: no holder then.
        val binding = inflate.invoke(null, inflater, parent, false) ?: return null
        // The binding is passed as Any, so its type is checked against the constructor's parameter
        // only at run time. The result is cast on the assumption that every listed class extends
        // RecyclerView.ViewHolder.
        return constructor.newInstance(binding) as RecyclerView.ViewHolder
    }

    /**
     * Private, so only this factory creates it; it stands in for a view type that has no usable
     * holder.
     */
    private class BlankViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * The shared package prefix of every holder name in HOLDERS. The names must stay fully
         * qualified because Class.forName resolves them exactly as written.
         */
        private const val P = "com.daltavia.ui.message.adapter.message."
        private const val UNKNOWN_ME = P + "unknown.UnknownMeViewHolder"
        private const val UNKNOWN_OTHER = P + "unknown.UnknownOtherViewHolder"

        /**
         * Keyed by fully qualified class name. Because it sits in the companion object, the cache
         * is shared by every ViewHolderFactory instance, not kept per adapter.
         */
        private val CONSTRUCTORS = HashMap<String, java.lang.reflect.Constructor<*>>()

        /** The holder class of each UI type; the types with no row of their own are not listed. */
        private val HOLDERS: Map<Int, String> = mapOf(
            MessageUIBean.UI_TYPE_UNKNOW_ME to UNKNOWN_ME,
            MessageUIBean.UI_TYPE_UNKNOW_OTHER to UNKNOWN_OTHER,
            MessageUIBean.UI_TYPE_HINT_CARD to P + "hintcard.HintCardViewHolder",
            MessageUIBean.UI_TYPE_TEXT_ME to P + "text.normal.TextMeViewHolder",
            MessageUIBean.UI_TYPE_TEXT_OTHER to P + "text.normal.TextOtherViewHolder",
            MessageUIBean.UI_TYPE_MIC_STATUS_ME to P + "text.micstatus.MicStatusMeViewHolder",
            MessageUIBean.UI_TYPE_MIC_STATUS_OTHER to P + "text.micstatus.MicStatusOtherViewHolder",
            MessageUIBean.UI_TYPE_1V1_ME to UNKNOWN_ME,
            MessageUIBean.UI_TYPE_INVITE_ME to P + "text.invite.InviteMeViewHolder",
            MessageUIBean.UI_TYPE_INVITE_OTHER to P + "text.invite.InviteOtherViewHolder",
            MessageUIBean.UI_TYPE_LOVE_CARD_ME to P + "text.lovecard.LoveCardMeViewHolder",
            MessageUIBean.UI_TYPE_LOVE_CARD_OTHER to P + "text.lovecard.LoveCardOtherViewHolder",
            MessageUIBean.UI_TYPE_IMAGE_ME to P + "image.ImageMeViewHolder",
            MessageUIBean.UI_TYPE_IMAGE_OTHER to P + "image.ImageOtherViewHolder",
            MessageUIBean.UI_TYPE_AUDIO_ME to P + "audio.AudioMeViewHolder",
            MessageUIBean.UI_TYPE_AUDIO_OTHER to P + "audio.AudioOtherViewHolder",
            MessageUIBean.UI_TYPE_ANSWER_ME to P + "answer.AnswerMeViewHolder",
            MessageUIBean.UI_TYPE_ANSWER_OTHER to P + "answer.AnswerOtherViewHolder",
            MessageUIBean.UI_TYPE_GIFT_ME to P + "gift.GiftMeViewHolder",
            MessageUIBean.UI_TYPE_GIFT_OTHER to P + "gift.GiftOtherViewHolder",
            MessageUIBean.UI_TYPE_VIDEO_INVITE_ME to P + "videoinvite.VideoInviteMeViewHolder",
            MessageUIBean.UI_TYPE_VIDEO_INVITE_OTHER to P + "videoinvite.VideoInviteOtherViewHolder",
            MessageUIBean.UI_TYPE_BLIND_DATE_ME to P + "blinddate.BlindDateMeViewHolder",
            MessageUIBean.UI_TYPE_BLIND_DATE_OTHER to P + "blinddate.BlindDateOtherViewHolder",
            MessageUIBean.UI_TYPE_PRIVATE_SM_ME to P + "smallteam.privatesm.PrivateSMMeViewHolder",
            MessageUIBean.UI_TYPE_PRIVATE_SM_OTHER to P + "smallteam.privatesm.PrivateSMOtherViewHolder",
            MessageUIBean.UI_TYPE_NORMAL_SM_ME to P + "smallteam.normal.NormalSMMeViewHolder",
            MessageUIBean.UI_TYPE_NORMAL_SM_OTHER to P + "smallteam.normal.NormalSMOtherViewHolder",
            MessageUIBean.UI_TYPE_MSG_CARD_ME to P + "msgcard.MsgCardMeViewHolder",
            MessageUIBean.UI_TYPE_MSG_CARD_OTHER to P + "msgcard.MsgCardOtherViewHolder",
            MessageUIBean.UI_TYPE_MOMENT_TAG_ME to P + "momenttag.MomentTagMeViewHolder",
            MessageUIBean.UI_TYPE_MOMENT_TAG_OTHER to P + "momenttag.MomentTagOtherViewHolder",
            MessageUIBean.UI_TYPE_POST_CARD_ME to P + "postcard.PostCardMeViewHolder",
            MessageUIBean.UI_TYPE_POST_CARD_OTHER to P + "postcard.PostCardOtherViewHolder",
            MessageUIBean.UI_TYPE_HYPER_LINK_OTHER to P + "hyperlink.HyperLinkOtherViewHolder",
            MessageUIBean.UI_TYPE_GARDEN_ME to P + "garden.GardenMeViewHolder",
            MessageUIBean.UI_TYPE_GARDEN_OTHER to P + "garden.GardenOtherViewHolder",
            MessageUIBean.UI_TYPE_REPLACE_SPEAK_OTHER to P + "replacespeak.ReplaceSpeakOtherViewHolder",
            MessageUIBean.UI_TYPE_QUEST_CARD_AVATAR_ME to UNKNOWN_ME,
            MessageUIBean.UI_TYPE_REPLACE_GIFT_OTHER to P + "replacegift.ReplaceGiftOtherViewHolder",
            MessageUIBean.UI_TYPE_TAKE_GIFT_OTHER to P + "takegiftprops.TakeGiftPropsOtherViewHolder",
            MessageUIBean.UI_TYPE_TAKE_GIFT_ME to P + "takegiftprops.TakeGiftPropsMeViewHolder",
            MessageUIBean.UI_TYPE_APPLY_HEAD_OTHER to P + "echo.EchoOtherViewHolder",
            MessageUIBean.UI_TYPE_APPLY_HEAD_ME to P + "echo.EchoMeViewHolder",
            MessageUIBean.UI_TYPE_COVER_ME to P + "cover.CoverMeViewHolder",
            MessageUIBean.UI_TYPE_COVER_OTHER to P + "cover.CoverOtherViewHolder",
            MessageUIBean.UI_TYPE_HINT to P + "hint.HintViewHolder",
            MessageUIBean.UI_TYPE_HINT2_NORMAL to P + "hint2.Hint2NormalViewHolder",
            MessageUIBean.UI_TYPE_HINT2_REAL_GIFT to P + "hint2.Hint2RealGiftViewHolder",
            MessageUIBean.UI_TYPE_CHAT_CARD to P + "chatcard.ChatCardViewHolder",
            MessageUIBean.UI_TYPE_HOBBY_CARD to P + "hobbycard.HobbyCardViewHolder",
            MessageUIBean.UI_TYPE_RISK_HINT to P + "riskhint.RiskHintViewHolder",
            MessageUIBean.UI_TYPE_CHAT_ASSISTANT to P + "chatassisant.ChatAssistantViewHolder",
            MessageUIBean.UI_TYPE_FRIEND_SHIP to P + "friendship.FriendShipViewHolder",
            MessageUIBean.UI_TYPE_RETREAT to P + "retreat.RetreatViewHolder",
            MessageUIBean.UI_TYPE_WECHAT_ME to P + "wechat.WechatMeViewHolder",
            MessageUIBean.UI_TYPE_WECHAT_OTHER to P + "wechat.WechatOtherViewHolder",
            MessageUIBean.UI_TYPE_LIVE_ROOM_ME to P + "liveroom.LiveRoomShareMeViewHolder",
            MessageUIBean.UI_TYPE_LIVE_ROOM_OTHER to P + "liveroom.LiveRoomShareOtherViewHolder",
            MessageUIBean.UI_TYPE_RELATION_ME to UNKNOWN_ME,
            MessageUIBean.UI_TYPE_DYNAMIC_EFFECT_ME to P + "dynamic.DynamicEffectMeViewHolder",
            MessageUIBean.UI_TYPE_DYNAMIC_EFFECT_OTHER to P + "dynamic.DynamicEffectOtherViewHolder"
        )
    }
}
