package com.daltavia.ui.live.group

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.model.live.custom.BlindBoxImBean
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.GiftsPanelNotifyBean
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.GuardianAngelEnterView
import com.daltavia.ui.gift.widget.LuckyBoxGiftCrossView
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.view.LiveTopFloatView
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.model.RoleEnterMessage
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.view.GroupInviteDialog
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.widget.view.GravityLevelDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.view.RelationInviteDialog
import com.daltavia.ui.webview.entity.CommonWebEntity
import com.daltavia.ui.webview.view.WebViewContentDialog
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.media.file.ActivityUtils
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.base.feature.live.group.contract.LiveGroupCallback
import app.shared.feature.live.room.model.LiveRoomType
import app.scheme.SchemeRouter
import app.util.ImageLoader
import app.core.util.Logger2
import me.daltavia.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {

    companion object {
        private val TAG = LiveGroupActivity::class.java.simpleName
    }

    var context: Context? = null

    private var inviteDialog: GroupInviteDialog? = null

    var handler: DebounceHandler? = null

    private var relationInviteDialog: RelationInviteDialog? = null

    var liveGroupManager: LiveGroupManager? = null

    private var bosom: BosomFriendBean? = null

    var giftBoxPopup: GiftBoxPopup? = null

    var currentMember: CurrentMember? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftBoxPopup(bubbleInfo: GiftsPanelNotifyBean.BubbleInfo?) {
        Logger2.log(TAG, "showGiftBoxPopup :: bubbleInfo = $bubbleInfo")
        // An event without an id, or with empty content, shows no popup.
        bubbleInfo?.id?.let {
            if (TextUtils2.isEmptyText(bubbleInfo.content)) {
                return
            }
            // Waits 2000 ms before building the popup, looking up the base layout again inside the
            // task rather than capturing it at subscribe time.
            this@LiveGroupActivity.findViewById<ConstraintLayout>(R.id.baseLayout).postDelayed({
                giftBoxPopup = GiftBoxPopup(applicationContext, this@LiveGroupActivity.findViewById<ConstraintLayout>(R.id.baseLayout), bubbleInfo)
                giftBoxPopup?.addListener(object : GiftBoxPopup.PopupVisibilityListener {
                    override fun onVisibilityChanged(isShow: Boolean) {
                        // Tells the first-buy rose flow whether the gift box popup is on screen,
                        // on both show and hide.
                        liveGroupManager?.firstBuyRoseManager?.setGiftBoxPopupShowing(isShow)
                    }
                })
                giftBoxPopup?.let {
                    // Registering the popup as a lifecycle observer lets it follow this activity's
                    // lifecycle after the delayed show.
                    this@LiveGroupActivity.lifecycle.addObserver(it)
                    it.showPopup(bubbleInfo, 2)
                }
            }, 2000)
        }
    }

    /**
     * 显示礼物特效
     */
    override fun showGiftEffect(msg: CustomMsg?) {
        val smallTeam = liveGroupManager?.smallTeamHolder?.getSmallTeam()
        // Anyone not found as a singer, or with no team or member loaded, is treated as not a
        // singer.
        val isSingerById = smallTeam?.isSingerById(currentMember?.id)
                ?: false
        this@LiveGroupActivity.findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)
                .showGiftEffect(msg, true, isSingerById)
        // The gift type is read from the consume record's gift when present, else from the
        // message's own gift; type 2 counts as a wreath.
        val isWreath = if (msg?.giftConsumeRecord?.gift != null) {
            msg?.giftConsumeRecord?.gift?.gift_type == 2
        } else {
            msg?.gift?.gift_type == 2
        }
        if (isWreath) {
            // The wreath target prefers the consume record's target member and falls back to the
            // message's toAccount.
            realUpdateWreath(msg?.giftConsumeRecord?.target?.member_id ?: msg?.toAccount, smallTeam)
        }
    }

    /**
     * 显示重力等级弹框
     */
    override fun showGravityDialog(msg: CustomMsg) {
        //等级大于0级弹出
        if (msg.level > 0) {
            val gravityLevelDialog = GravityLevelDialog(msg.level, "小队直播间")
            gravityLevelDialog.show(supportFragmentManager, "GravityLevelDialog")
        }
    }

    /**
     * 显示重力等级进度
     */
    override fun showGravityDialogProgress(msg: CustomMsg) {
        val gravityBean = GravityInfoBean().apply {
            gravity = msg.gravity
            level = msg.level
            percent = msg.percent
            left = msg.left
        }
        this@LiveGroupActivity.findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)?.binding?.sendGiftsView?.setGravityLevel(gravityBean, false)
    }

    /**
     * 显示重力等级
     */
    override fun showGravityLevel(msg: CustomMsg) {

    }

    /**
     * 显示守护天使效果
     */
    override fun showGuardianAngelEffect(msg: CustomMsg) {
        this@LiveGroupActivity.findViewById<LiveTopFloatView>(R.id.liveTopFloatView).show(msg, false)
    }

    /**
     * 显示H5活动入口
     */
    override fun showH5Dialog(body: CommonWebEntity?) {
        if (body != null) {
            if (body.is_activity == true) {
                // The entry is shown only with both an image and a URL; if either is empty the
                // view keeps its current visibility rather than being hidden.
                if (!TextUtils2.isEmptyText(body.image) && !TextUtils2.isEmptyText(body.web_url)) {
                    ImageLoader.getInstance().loadUrl(context, findViewById<ImageView>(R.id.iv_h5_dialog), body.image)
                    this@LiveGroupActivity.findViewById<ImageView>(R.id.iv_h5_dialog).setOnClickListener {
                        // Layouts 0 and 1 open an in-app web dialog, 2 routes the URL as a scheme,
                        // and any other layout makes the tap do nothing.
                        when (body.layout) {
                            0, 1 -> {
                                val contentDialog = WebViewContentDialog(this@LiveGroupActivity, body.web_url, body.layout, 0.0, 0.0)
                                contentDialog.show()
                            }
                            2 -> SchemeRouter(this@LiveGroupActivity).parseUri(Uri.parse(body.web_url))
                            else -> {
                            }
                        }
                    }
                    this@LiveGroupActivity.findViewById<ImageView>(R.id.iv_h5_dialog).visibility = View.VISIBLE
                }
            } else {
                this@LiveGroupActivity.findViewById<ImageView>(R.id.iv_h5_dialog).visibility = View.GONE
            }
        } else {
            this@LiveGroupActivity.findViewById<ImageView>(R.id.iv_h5_dialog).visibility = View.GONE
        }
    }

    /**
     * 显示邀请面板
     */
    override fun showInviteDialog(user: STLiveMember?) {
        // Nothing is shown for a null user or an activity that is no longer valid.
        if (null == user || !ActivityUtils.isActivityValid(this))
            return
        val team = liveGroupManager?.smallTeamHolder?.getSmallTeam()
        val teamId = team?.small_team_id
        // The panel opens only for a user whose non-empty team id matches the current team.
        if (!StringUtils.isEmpty(user.small_team_id) && user.small_team_id == teamId) {
            // The dialog is created once and reused, so its team is the one loaded at first use.
            if (null == inviteDialog) {
                inviteDialog = GroupInviteDialog(this, liveGroupManager?.smallTeamHolder?.getSmallTeam(), CupidInviteDialogListener())
            }
            inviteDialog?.show()
            // Data is set after show, each time, so the reused dialog displays the latest user.
            inviteDialog?.setData(user)
        }
    }

    /**
     * 显示展示盲盒大礼的视图
     */
    override fun showLuckboxCrossView(msg: CustomMsg) {
        val team = liveGroupManager?.smallTeamHolder?.getSmallTeam()
        val teamId = smallTeamId
        // With an empty team id no cross view is set, even though the team object may be loaded.
        if (!TextUtils2.isEmptyText(teamId)) {
            val blin = BlindBoxImBean()
            blin.content = msg.content
            this@LiveGroupActivity.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)?.setView(blin, teamId, team?.sensorsRoomModel)
        }
    }

    /**
     * 显示关系申请弹框
     */
    fun showRelationApplyDialog(relationBean: BosomFriendBean) {
        // Tags the bean with the small-team room type and id before the dialog reads it.
        relationBean.room_type = LiveRoomType.SMALL_TEAM.value()
        relationBean.room_id = smallTeamId
        val dialog = RelationInviteDialog(this, true, relationBean.isInvitation(), relationBean.target?.toMember(), relationBean, last_relation_prompt_type = {
            showRelationApply(relationBean)
        })
        dialog.show()
    }

    /**
     * 关系绑定申请
     */
    override fun showRelationBindDialog(relationBean: BosomFriendBean) {
        relationBean.room_type = LiveRoomType.SMALL_TEAM.value()
        relationBean.room_id = smallTeamId
        // Keeps the latest bind request; each new call replaces it.
        bosom = relationBean
        showRelationInviteDialog(relationBean)
    }

    /**
     * 显示关系反馈
     */
    override fun showRelationFeedBack(relationBean: BosomFriendBean) {
        if (relationInviteDialog?.isShowing == true) {
            relationInviteDialog?.dismiss()
        }
        val rlRelationApply = this@LiveGroupActivity.findViewById<RelativeLayout>(R.id.rl_relation_apply)
        rlRelationApply?.visibility = View.GONE
        if (relationBean.status == 2) {
            // Status 2 shows the dialog only after 4000 ms; the feedback dialog and relation-apply
            // bar are closed first, so the new dialog never overlaps them.
            MainThreadHelper.postDelayed(4000L) {
                // The activity may have finished during the 4-second delay, so showing a dialog on
                // a dead window is skipped.
                if (!ActivityStateUtils.isActivityAlive(this@LiveGroupActivity)) {
                    return@postDelayed
                }
                relationBean.room_type = LiveRoomType.SMALL_TEAM.value()
                relationBean.room_id = smallTeamId
                val dialog = RelationInviteDialog(this@LiveGroupActivity, true, relationBean.isInvitation(), relationBean.target?.toMember(), relationBean)
                dialog.show()
            }
        } else {
            relationBean.room_type = LiveRoomType.SMALL_TEAM.value()
            relationBean.room_id = smallTeamId
            val dialog = RelationInviteDialog(this, true, relationBean.isInvitation(), relationBean.target?.toMember(), relationBean)
            dialog.show()
        }
    }

    /**
     * 显示角色用户进场特效
     */
    override fun showRoleUserEnterEffect(roleEnterMessage: RoleEnterMessage?) {
        // Stealth nobles get no entry effect; a null message still goes on to the view.
        if (roleEnterMessage != null && roleEnterMessage.is_noble_stealth()) {
            return
        }
        // Delayed by 1000 ms; with no handler set, no effect is shown.
        handler?.postDelayed({ this@LiveGroupActivity.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView).setView(roleEnterMessage, "small_team_room") }, 1000L)
    }
}
