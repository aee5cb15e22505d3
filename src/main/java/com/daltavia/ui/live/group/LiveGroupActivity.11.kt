package com.daltavia.ui.live.group

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.ui.gift.GiftDialogState
import app.base.feature.live.group.contract.LiveGroupCallback
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.LiveRoomLauncher
import com.obrovan.yueai.R as AppR
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.EventOpenGiftView
import com.daltavia.ui.gift.bean.EventOpenLuckieBox
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.GuardianAngelEnterView
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.CustomLiveInputView
import com.daltavia.ui.live.group.view.EnterWelcomeView
import com.daltavia.ui.live.group.view.GroupInviteDialog
import com.daltavia.ui.live.group.view.KTVChooseView
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupKTVView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.live.group.view.LiveGroupMusicView
import com.daltavia.ui.live.love_video.event.EventGravityGif
import com.daltavia.ui.live.video.EditTextActivity
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.MessageDialogUI
import com.daltavia.ui.message.view.RelationInviteDialog
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    private var hasExitChatRoom = false

    private var meEnterHolder: LiveChatListView.ItemViewHolder? = null

    private var setMeEnterWelcomeNotice = false

    var context: Context? = null

    var currentMember: CurrentMember? = null

    private var relationInviteDialog: RelationInviteDialog? = null

    private var inviteDialog: GroupInviteDialog? = null

    var liveGroupManager: LiveGroupManager? = null

    private var giftBoxPopup: GiftBoxPopup? = null

    /**
     * 处理重力转圈事件
     * @param gif
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGif(gif: EventGravityGif) {
        // Each i/o pair with the same id brackets the method body for tracing; every return path
        // must pass the o call.
        AppMethodBeat.i(275044)
        // The event is handled only while this page is the top activity; the pending flag is
        // cleared before the dialog is reopened so it is used only once.
        if (PopupGuard.getTopActivity() is LiveGroupActivity) {
            val giftDialogState = GiftDialogState
            if (giftDialogState.isKeepGivingPending()) {
                giftDialogState.setKeepGivingPending(false)
                findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)?.let { it.getSendGiftsView()?.setDialogKeepGiving(this) }
            }
        }
        AppMethodBeat.o(275044)
    }

    /**
     * 退出房间时进行的配置，如果 finish = true 则退出房间页面
     */
    override fun exitChatRoom(finish: Boolean, exitMic: Boolean) {
        AppMethodBeat.i(275045)
        Logger2.d(
            TAG,
            "exitChatRoom :: finish = $finish, exitMic = $exitMic"
        )
        // The team is looked up once for tracking; with no manager or holder, both ids are sent as
        // null.
        val smallTeamHolder = liveGroupManager?.getSmallTeamHolder()
        val smallTeam = if (liveGroupManager != null && smallTeamHolder != null) {
            smallTeamHolder.getSmallTeam()
        } else null
        LiveRoomLauncher.trackRoomEvent(
            2,
            smallTeam?.chat_room_id,
            smallTeam?.small_team_id,
            1
        )
        // The offline mixing position is saved before the KTV and music views are cleaned further
        // down, while their state is still in place.
        liveGroupManager?.saveOfflineMixingPosition()
        if (exitMic) {
            val stLiveMember: STLiveMember? =
                liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()?.getSTLiveMemberWithId(currentMember?.id)
            if (stLiveMember != null) {
                liveGroupManager?.exitSmallTeamMic()
            }
        }
        findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).stopGiftEffect()
        findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView).stopAnimation()
        findViewById<EnterWelcomeView>(R.id.enterWelcomeView).hideView()
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).clean()
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).resetStreamId()
        findViewById<LiveGroupMusicView>(R.id.cl_group_music_view).clean()
        if (exitMic) {
            val manager = liveGroupManager
            if (manager != null) {
                // Observers are registered again before the channel is left and the room is reset.
                manager.registerObservers()
            }
            liveGroupManager?.getRtcService()?.leaveChannel()
            val smallTeam2 = liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()
            if (!TextUtils2.isEmptyText(smallTeam2?.chat_room_id)) {
                LiveRoomLauncher.setImAccountType(smallTeam2?.chat_room_id)
            }
            if (smallTeam2 != null) {
                val member: MutableList<String?> =
                    ArrayList(smallTeam2.getMicMembersMap().keys)
                // One is subtracted from the mic view's member count before it is reported, and
                // the current member's id is removed from both id lists, so the exit report is
                // built without the leaving member.
                val i = findViewById<LiveGroupMicView>(R.id.liveGroupMicView).membersCount - 1
                if (member.contains(currentMember?.id)) {
                    member.remove(currentMember?.id)
                }
                val unMember: MutableList<String?> =
                    ArrayList(smallTeam2.getUnmicMembersMap().keys)
                if (unMember.contains(currentMember?.id)) {
                    unMember.remove(currentMember?.id)
                }
                liveGroupManager?.reportMembersOnExit(
                    i,
                    member,
                    unMember
                )
            }
            // The room is reset only after the exit report has read the small team's mic and unmic
            // members.
            liveGroupManager?.resetRoom()
        }
        // The own-entry welcome state is cleared on every exit, so the welcome can show again on
        // the next entry.
        meEnterHolder = null
        setMeEnterWelcomeNotice = false
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).cleanMeEnterWelcomeMember()
        findViewById<LiveChatListView>(R.id.liveChatListView).cleanMeEnterWelcomeMessage()
        val manager9 = liveGroupManager
        val session_id = if (manager9 != null) {
            val smallTeamHolder2 = manager9.getSmallTeamHolder()
            val smallTeam3 = smallTeamHolder2?.getSmallTeam()
            if (smallTeamHolder2 != null && smallTeam3 != null) {
                smallTeam3.session_id
            } else null
        } else null
        // The small team is read again here, after any reset above; session_id falls back to null
        // when the manager, the holder or the team is missing.
        manager9?.postTeamStatus(
            session_id,
            "leave",
            liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()
        )
        // The isFinishing check keeps a second finish() call away when the page is already
        // closing; when finish is false, only the room state is reset and the page stays open.
        if (finish && !isFinishing) {
            finish()
        }
        AppMethodBeat.o(275045)
    }

    /**
     * 真正结束的时机，此时清空界面
     */
    override fun finish() {
        AppMethodBeat.i(275046)
        // super.finish() runs first and the views are cleared after it; hasExitChatRoom is set on
        // every finish, whether or not exitChatRoom ran before.
        super.finish()
        hasExitChatRoom = true
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).clean()
        findViewById<LiveChatListView>(R.id.liveChatListView).clean()
        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).clean()
        // Edit-text and message dialog pages opened from this room are closed with it, and the
        // soft keyboard flag is cleared so later pages do not treat it as shown.
        PopupGuard.findRunningActivity(EditTextActivity::class.java)?.finish()
        PopupGuard.findRunningActivity(MessageDialogUI::class.java)?.finish()
        PopupGuard.setSoftKeyboardShowing(false)
        AppMethodBeat.o(275046)
    }

    fun getGiftBoxPopup(): GiftBoxPopup? {
        return giftBoxPopup
    }

    fun getGroup(): Group? {
        AppMethodBeat.i(275047)
        val findViewById = findViewById<Group>(R.id.group)
        AppMethodBeat.o(275047)
        return findViewById
    }

    fun getInviteDialog(): GroupInviteDialog? {
        return inviteDialog
    }

    fun getRelationInviteDialog(): RelationInviteDialog? {
        return relationInviteDialog
    }

    /**
     * Returns null when the manager, the holder or the team is missing.
     */
    fun getSmallTeamId(): String? {
        AppMethodBeat.i(275048)
        val smallTeamHolder = liveGroupManager?.getSmallTeamHolder()
        var str: String? = null
        if (smallTeamHolder != null) {
            val smallTeam = smallTeamHolder?.getSmallTeam()
            str = if (smallTeamHolder != null && smallTeam != null) {
                smallTeam?.small_team_id
            } else null
        }
        AppMethodBeat.o(275048)
        return str
    }

    override fun giftIcon(): View {
        AppMethodBeat.i(275049)
        val findViewById = findViewById<CustomLiveInputView>(R.id.customLiveInputView).getGiftIcon()
        AppMethodBeat.o(275049)
        return findViewById
    }

    /**
     * 接收礼包弹窗
     * @param openGiftView
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpSendGiftView(openGiftView: EventOpenGiftView?) {
        AppMethodBeat.i(275065)
        Logger2.log(
            TAG,
            "jumpToLuckieBox::luckieBoxEvent=$openGiftView"
        )
        // Events that arrive after the activity is gone are ignored.
        if (ActivityUtils.isActivityAlive(context)) {
            openGiftBucket()
        }
        AppMethodBeat.o(275065)
    }

    /**
     * 接收幸运宝箱事件
     *
     * @param luckieBoxEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToLuckieBox(luckieBoxEvent: EventOpenLuckieBox?) {
        AppMethodBeat.i(275066)
        Logger2.log(
            TAG,
            "jumpToLuckieBox::luckieBoxEvent=$luckieBoxEvent"
        )
        if (ActivityUtils.isActivityAlive(context)) {
            context?.let {
                // The cast assumes context holds an AppCompatActivity; the dialog is shown through
                // its fragment manager.
                val luckyBoxDialog = LuckyBoxDialog(it, 8)
                luckyBoxDialog.show((context as AppCompatActivity).supportFragmentManager, "LuckyBoxDialog")
            }
        }
        AppMethodBeat.o(275066)
    }

    fun micView(): LiveGroupMicView? {
        AppMethodBeat.i(275067)
        val liveGroupMicView =
            findViewById<LiveGroupMicView>(R.id.liveGroupMicView)
        AppMethodBeat.o(275067)
        return liveGroupMicView
    }

    override fun notifyApplyCountsChanged(count: Int) {
        AppMethodBeat.i(275068)
        val smallTeam = liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()
        // Only the leader or the sub leader sees the applicant count; for any other role, or with
        // no team, the count is dropped.
        if (smallTeam != null && smallTeam.checkRole(SmallTeam.LEADER) || smallTeam != null && smallTeam.checkRole(
                SmallTeam.SUB_LEADER
            )
        ) {
            // 是队长或者小队管理员刷新麦位申请人数
            findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyApplyCountsChanged(
                count
            )
        }
        AppMethodBeat.o(275068)
    }

    /**
     * 是否申请上麦状态
     * @param applied 已申请为true，未申请为false
     */
    fun notifyApplyMicChanged(applied: Boolean) {
        var stLiveMember: STLiveMember?
        AppMethodBeat.i(275069)
        Logger2.d(TAG, "notifyApplyMicChanged :: applied = $applied")
        val linearLayoutButton = findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout)
            .findViewById<LinearLayout>(R.id.ll_group_emoji_layout)
        // While the emoji layout inside the edit view is visible, the apply button is hidden and
        // not clickable, whatever the mic state.
        if (linearLayoutButton.visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.applyButton).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.applyButton).isClickable = false
        } else {
            stLiveMember =
                if (liveGroupManager != null && liveGroupManager?.getSmallTeamHolder() != null && liveGroupManager?.getSmallTeamHolder()
                        ?.getSmallTeam() != null
                ) {
                    liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()
                        ?.getSTLiveMemberWithId(if (currentMember == null) null else currentMember?.id)
                } else null
            // A member not found on a mic seat gets the apply button; a member already seated does
            // not. Without a manager, holder or team the lookup yields null, so the button is
            // shown.
            if (stLiveMember == null) {
                findViewById<LinearLayout>(R.id.applyButton).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.applyButton).isClickable = true
            } else {
                findViewById<LinearLayout>(R.id.applyButton).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.applyButton).isClickable = false
            }
        }
        var string: Int
        var applyTextColor = AppR.color.mi_text_white_color
        var applyBackground = AppR.drawable.daltavia_selector_radius_blue
        // Status 0 means applied, shown as a cancel button with white background and no icon;
        // status 1 means not applied, shown with the default white text and blue background.
        val applyStatus: Int = if (applied) {
            string = AppR.string.live_group_cancel_apply
            applyTextColor = AppR.color.live_group_apply_text
            applyBackground = AppR.drawable.daltavia_selector_radius_white2
            findViewById<ImageView>(R.id.applyIcon).visibility = View.GONE
            0
        } else {
            string = AppR.string.live_group_apply_button
            findViewById<ImageView>(R.id.applyIcon).visibility = View.VISIBLE
            1
        }
        findViewById<TextView>(R.id.applyText).setText(string)
        findViewById<TextView>(R.id.applyText).setTextColor(
            ContextCompat.getColor(
                this,
                applyTextColor
            )
        )
        findViewById<LinearLayout>(R.id.applyButton).setBackgroundResource(applyBackground)
        liveGroupManager?.getSmallTeamHolder()?.setApplyStatus(applyStatus)
        AppMethodBeat.o(275069)
    }

    /**
     * 设置隐藏背景
     * @param url
     * @param bitmap 设置背景图
     */
    override fun notifyBackgroundChanged(url: String?, bitmap: Bitmap?) {
        AppMethodBeat.i(275070)
        Logger2.d(
            TAG,
            "notifyBackgroundChanged :: url = " + url + ", bitmap = " + (bitmap != null)
        )
        // A bitmap takes priority over the url: it becomes the root layout background and the
        // image view is hidden. With both null, nothing changes.
        if (bitmap != null) {
            val baseLayout = findViewById<ConstraintLayout>(R.id.baseLayout)
            baseLayout.background = BitmapDrawable(resources, bitmap)
            val background = findViewById<ImageView>(R.id.iv_group_bg)
            background.visibility = View.GONE
        } else if (url != null) {
            // The url path loads into the image view with a placeholder and makes the view visible
            // again, in case a bitmap had hidden it earlier.
            ImageLoader.getInstance()
                .loadUrlWithPlaceholder(
                    this,
                    findViewById<ImageView>(R.id.iv_group_bg),
                    url,
                    AppR.drawable.img_live_group_load_bg
                )
            val ivGroupBg = findViewById<ImageView>(R.id.iv_group_bg)
            ivGroupBg.visibility = View.VISIBLE
        }
        AppMethodBeat.o(275070)
    }

    companion object {
        private val TAG: String = LiveGroupActivity::class.java.getSimpleName()
    }
}
