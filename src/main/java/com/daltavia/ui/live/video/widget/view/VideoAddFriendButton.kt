/*
 * Drives a small button over a live-video guest. It shows add-friend, send-message or go-on-a-date
 * ("去约会") depending on the viewer's relationship with the shown member. showView stores the
 * member, listener and mode, draws the default add-friend state, asks RelationshipButtonManager
 * for the relationship and registers for relation updates through ChatRouter.observeRelation. Both
 * the one-off request and the LiveData observer end in onRelationshipUpdate. It decides whether
 * the member counts as followed, writes can_add_friend, redraws through setButtonByType and passes
 * the status to the listener. setFreeAddFriend and setIsPresenterView should come before showView,
 * since they shape both the label and the relation checks.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getButtonText
import com.daltavia.ui.live.video.bean.ApplyFriendGift
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.view.common.CustomLoadingButton
import app.analytics.Analytics
import app.di.AppUtils
import app.core.base.sensors.page.PageTracker
import app.core.base.sensors.SensorsTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.modules.base.utils.text.StringUtil
import app.core.ui.live.room.action.LiveRoomUtils
import app.modules.feature.message.util.ChatRouter
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils
import me.daltavia.R

class VideoAddFriendButton : LinearLayout {

    /**
     * When true, the default label becomes "免费\n加好友". Outside presenter views, a FOLLOWED relation
     * then also counts as followed.
     */
    private var isFreeAddFriend: Boolean = false
    /**
     * Chooses how onRelationshipUpdate decides "followed". It also applies the voice-room
     * presenter rule for the first-time notice.
     */
    private var isPresenterView: Boolean = false

    private var listener: VideoAddFriendListener? = null
    /**
     * showToPrivate turns the followed state into the "去约会" action. sensorExposetoPrivate is
     * raised on each new member and cleared by the first followed draw, so exposure is tracked
     * once per member.
     */
    private var showToPrivate = false
    private var sensorExposetoPrivate = false

    private var view: View? = null
    /**
     * Starts as "", so a first showView with null counts as a new member, but one with "" does
     * not.
     */
    private var memberId: String? = ""
    /**
     * True once a relationship result has been drawn, and getRelationship then returns at once.
     */
    private var hasInit = false
    private var currentMember: CurrentMember? = null
    private val TAG = VideoAddFriendButton::class.java.simpleName
    private var relationshipButtonManager: RelationshipButtonManager? = null
    private var mRelationLiveData: LiveData<RelationshipStatus>? = null
    /**
     * Created once, so every observeRelation call passes the same observer instance.
     */
    private val mRelationObserver: Observer<RelationshipStatus?> = RelationshipObserver(this)

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        // With this as the root, the layout is attached here, and the returned view is this
        // container.
        view = inflate(context, R.layout.daltavia_layout_video_button_addfriend, this)
        // In the layout editor an empty CurrentMember stands in for the signed-in one.
        currentMember = if (isInEditMode) CurrentMember() else ExtCurrentMember.mine(context)
        relationshipButtonManager = RelationshipButtonManager(context)

        view?.findViewById<TextView>(R.id.laudButton)?.text = "加好友"
        view?.findViewById<TextView>(R.id.laudButton)?.setTextColor(ContextCompat.getColor(context, com.obrovan.yueai.R.color.live_video_red_color))
        view?.findViewById<TextView>(R.id.laudButton)?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_video_make_friend_selector)
        // Stays hidden until showView accepts a member.
        visibility = View.GONE
    }

    /**
     * 根据不同类型显示按钮和行为
     * followed = true 存在好友关系且互相关注显示"发消息"按钮
     * followed = false 未存在好友关系显示"加好友"按钮
     */
    private fun setButtonByType(followed: Boolean, conversationId: String?, targetId: String?, showNotice: Boolean = false) {
        var buttonText = "加好友"
        if (isFreeAddFriend) buttonText = "免费\n加好友"

        // A follow only counts with a real conversation id. For example, followed=true with
        // conversationId "0" keeps the add-friend label.
        if (followed && !StringUtil.isEmpty(conversationId) && "0" != conversationId) {
            if (showToPrivate) {
                buttonText = "去约会"

                // The pref flag is saved right after the dialog is requested, so this automatic
                // dialog appears only once while the flag stays set.
                if (showNotice && !PrefUtils.getBoolean(context, "notice_to_private")) {
                    listener?.onShowToPrivateDialog(memberId, true)
                    PrefUtils.saveBoolean("notice_to_private", true)
                }

                if (sensorExposetoPrivate) {
                    SensorsTracker.trackExposure(buttonText)
                }
                sensorExposetoPrivate = false
            } else {
                buttonText = "发消息"
            }
        }

        val colorRes = if ("去约会" == buttonText) com.obrovan.yueai.R.color.text_blue_color2 else com.obrovan.yueai.R.color.live_video_red_color

        view?.findViewById<TextView>(R.id.laudButton)?.setTextColor(ContextCompat.getColor(context, colorRes))

        // Length counts characters, including the newline. "发消息" (3) gets 10sp, while "免费\n加好友"
        // (6) drops to 7sp.
        if (buttonText.length <= 3) {
            view?.findViewById<TextView>(R.id.laudButton)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        } else {
            view?.findViewById<TextView>(R.id.laudButton)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f)
        }

        view?.findViewById<TextView>(R.id.laudButton)?.text = buttonText
        // Replaced on every redraw, so the click uses the followed flag, conversation id and label
        // from the latest call.
        view?.findViewById<TextView>(R.id.laudButton)?.setOnClickListener {
            Analytics.getTracker().track("/action/apply_friend_button") {
                this["tag"] = "VideoAddFriendButton"
                this["action"] = buttonText
            }
            // Repeats the label condition so a click always matches what is displayed.
            if (followed && !StringUtil.isEmpty(conversationId) && "0" != conversationId) {
                if ("去约会" == buttonText) {
                    listener?.onShowToPrivateDialog(memberId, false)
                } else {
                    ChatRouter.openConversation(context, conversationId)
                    var member = ""
                    val videoRoom = AppUtils.getVideoRoom(context)
                    // Tracking needs the target to be the room's male or female guest. Otherwise
                    // the conversation still opens but no event is sent.
                    when {
                        TextUtils.equals(videoRoom?.maleId, targetId) -> {
                            member = "男"
                        }
                        TextUtils.equals(videoRoom?.femaleId, targetId) -> {
                            member = "女"
                        }
                        else -> {
                            return@setOnClickListener
                        }
                    }
                    SensorsTracker.trackEvent("mutual_click_template", SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .element_content("发消息_$member"+"嘉宾")
                            .mutual_object_ID(targetId)
                            .mutual_click_refer_page(SensorsTracker.getReferPage())
                            .mutual_object_status("online"))
                }
            } else {
                // Reached for both "加好友" and the free add-friend label.
                PageTracker.record(PageTracker.EventName.ADD_FRIEND_GUEST.value)
                ActionEventTracker.track(ActionEventTracker.ActionType.VIDEO_FRAME_ADD_FRIEND.value)
                listener?.onAddFriend(memberId)
            }

        }
    }

    /**
     * 获取好友关系
     */
    fun getRelationship(showNotice: Boolean = false) {
        Logger2.d(TAG, "getRelationship :: hasInit = $hasInit")
        if (hasInit) {
            return
        }

        // showNotice reaches onRelationshipUpdate only through this path. LiveData updates use its
        // default of true.
        relationshipButtonManager?.getRelationship(memberId, object : RelationshipButtonManager.DefaultRelationshipListener() {
            override fun onStatusResult(status: RelationshipStatus?, button: CustomLoadingButton?, type: Int): Boolean {
                onRelationshipUpdate(status, showNotice)
                return super.onStatusResult(status, button, type)
            }
        })
    }


    /**
     * Holds the button strongly and forwards every relation change with the default showNotice.
     */
    class RelationshipObserver(private var button: VideoAddFriendButton) : Observer<RelationshipStatus?> {
        override fun onChanged(status: RelationshipStatus?) {
            button.onRelationshipUpdate(status)
        }
    }

    /**
     * 好友关系变更回调
     */
    fun onRelationshipUpdate(status: RelationshipStatus?, showNotice: Boolean = true) {
        var isPresenter = false
        // isPresenter stays false when showNotice is false. In a three-person video room with a
        // presenter view, the configured voice rule decides it. Otherwise it is true.
        if (showNotice) {
            if (LiveRoomUtils.getThreeVideoRoom() != null && isPresenterView) {
                // 语音房的免费加好友规则单独计算
                isPresenter = ApplyFriendGift.isShowAddFriend(ConfigManager.getConfiguration()?.voice_add_friend_presenter, currentMember)
            } else {
                isPresenter = true
            }
        }
        Logger2.d(TAG, "getRelationship :: onRelationshipResult ::\nrelationship relation = ${status?.relation?.name}, ")
        // A presenter view counts as followed only when getButtonText gives "发消息". Other views
        // check FOLLOW or FRIEND, plus FOLLOWED when adding friends is free.
        val followed = if (isPresenterView) {
            val buttonText = status?.getButtonText(context, true, null, false, isFreeAddFriend)
            "发消息" == buttonText
        } else {
            if (isFreeAddFriend) {
                status?.checkRelation(RelationshipStatus.Relation.FOLLOW) == true || status?.checkRelation(RelationshipStatus.Relation.FRIEND) == true || status?.checkRelation(RelationshipStatus.Relation.FOLLOWED) == true
            } else {
                status?.checkRelation(RelationshipStatus.Relation.FOLLOW) == true || status?.checkRelation(RelationshipStatus.Relation.FRIEND) == true
            }
        }

        // can_add_friend is written back into the shared status object before listeners receive
        // it. It is true unless the member counts as followed and a conversation id other than
        // "0" is also present.
        status?.can_add_friend = !followed || StringUtil.isEmpty(status?.conversation_id) || "0" == status?.conversation_id

        Logger2.log(TAG, "getRelationship ::  relationship?.can_add_friend = ${status?.can_add_friend}")

        // The notice is offered only while the label still reads exactly "加好友". This means the
        // first switch away from the plain default, never from the free two-line label.
        setButtonByType(followed, status?.conversation_id, memberId, isPresenter && "加好友" == view?.findViewById<TextView>(R.id.laudButton)?.text?.toString())
        // Set after drawing, so later getRelationship calls skip the fetch.
        hasInit = true

        // Listeners receive the status with can_add_friend already rewritten.
        listener?.onRelationshipChanged(memberId, status)
    }

    fun setFreeAddFriend(isFreeAddFriend: Boolean) {
        this.isFreeAddFriend = isFreeAddFriend
    }

    fun setInitRelationship(init: Boolean) {
        Logger2.d(TAG, "setInitRelationship :: init = $init")
        // Inverted on purpose: true clears hasInit so the next getRelationship fetches again,
        // while false marks the relationship as already loaded.
        hasInit = !init
    }

    fun setIsPresenterView(isPresenterView: Boolean) {
        this.isPresenterView = isPresenterView
    }

    /**
     * 显示按钮
     */
    fun showView(memberId: String?, showToPrivate: Boolean, listener: VideoAddFriendListener?, source: String? = null) {
        // A different id resets the loaded state and re-arms the exposure event.
        if (memberId != this.memberId) {
            sensorExposetoPrivate = true
            hasInit = false
        }
        this.showToPrivate = showToPrivate
        this.memberId = memberId
        this.listener = listener

        // The member, mode and listener are stored even when the button is hidden for an empty id,
        // the viewer's own id or the "love_video" source.
        if (StringUtil.isEmpty(memberId) || memberId == currentMember?.id || source == "love_video") {
            visibility = View.GONE
        } else {
            if (!hasInit) {
                // 先显示加好友按钮
                setButtonByType(false, null, memberId)
            }
            // Does nothing when hasInit is already true, such as a repeat call for the same
            // member.
            getRelationship()
            visibility = View.VISIBLE
            // The previous LiveData is handed back, and the returned one is kept for the next
            // call.
            mRelationLiveData = ChatRouter.observeRelation(memberId, findViewTreeLifecycleOwner(), mRelationObserver, mRelationLiveData)
        }
    }

    /**
     * Only onAddFriend must be implemented. The other two callbacks default to doing nothing.
     */
    interface VideoAddFriendListener {
        fun onShowToPrivateDialog(memberId: String?, hasRequested: Boolean = false) {}
        fun onAddFriend(memberId: String?)
        fun onRelationshipChanged(memberId: String?, rs: RelationshipStatus?) {}
    }
}
