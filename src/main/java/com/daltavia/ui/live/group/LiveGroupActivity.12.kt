package com.daltavia.ui.live.group

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.base.core.image.loader.ImageUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.base.feature.live.group.contract.LiveGroupCallback
import app.base.feature.sensors.event.MutualClickEvent
import app.core.message.model.chat.ChatBubbleMessage
import app.modules.business.moment.MomentAnalytics
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberOnMicDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.event.EventBusManager
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.event.EventSongsCountChanged
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.GroupRankUpgradeDialog
import com.daltavia.ui.live.group.view.KTVChooseView
import com.daltavia.ui.live.group.view.KTVSelectSongView
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupKTVView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.live.group.view.LiveGroupMusicView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    companion object {
        private val TAG: String = LiveGroupActivity::class.java.simpleName
    }

    lateinit var context: Context
    var currentMember: CurrentMember? = null
    private var groupRankUpgradeDialog: GroupRankUpgradeDialog? = null

    var liveGroupManager: LiveGroupManager? = null

    override fun notifyChallengeSteamViewsChanged(detail: ChallengeDetail?) {
        detail ?: return
        if (detail.isChallengeBegan()) {
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.visibility = View.VISIBLE
            // While the challenge is running, the same icon switches to gift collection. The click
            // listener is replaced on every update, so it always uses the latest detail.
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.setImageResource(com.obrovan.yueai.R.drawable.icon_get_gift_challenge_team)
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.setOnClickListener {
                getChallengeTeamGift(detail)
            }
        } else {
            // Before the challenge begins, the entry shows only when the challenge center is
            // enabled; otherwise it is hidden.
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.visibility = if (detail.isShowChallengeCenter()) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.setImageResource(com.obrovan.yueai.R.drawable.icon_open_challenge_team)
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.setOnClickListener {
                openChallengeTeam(detail)
            }
        }
        if (detail.isPartyInLive()) {
            ImageUtils.loadImage(findViewById<ImageView>(R.id.iv_party_room_avatar), detail.room_avatar_url, isCircle = true)
            findViewById<RelativeLayout>(R.id.rl_party_room_state)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_party_room_state)?.setOnClickListener {
                openPartyRoom(detail)
            }
            //头像持续旋转
            findViewById<ImageView>(R.id.iv_party_room_avatar)?.let { view ->
                val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 1296000f)
                // 1296000 degrees over 18000000 ms is 3600 turns in 5 hours, so one full turn
                // every 5 seconds at a constant speed under the linear interpolator.
                animator.duration = 18000000L
                // -1 is ObjectAnimator.INFINITE, so the spin restarts after each 5-hour cycle. A
                // new animator is started each time a party-in-live update arrives, and none of
                // these animators is kept or cancelled here.
                animator.repeatCount = -1
                animator.interpolator = LinearInterpolator()
                animator.start()
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_party_room_state)?.visibility = View.GONE
        }
    }

    override fun notifyChatListChanged(messageList: ChatBubbleMessage<CustomMsg>?) {
        messageList ?: return
        findViewById<LiveChatListView>(R.id.liveChatListView).notifyChatListChanged(messageList)
    }

    override fun notifyGroupHonorRankUpgrade(userId: String?, rank: Int?) {
        // Skips all UI work once the activity is finishing or destroyed, because the callback can
        // arrive late.
        if (!ActivityUtils.isActivityValid(this)) return
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyHonorRankUpgrade(userId, rank)
        // Every mic view gets the upgrade, but the dialog appears only when the upgraded user is
        // the logged-in member.
        if (userId != null && userId == currentMember?.id) {
            // The dialog is created once and then reused, so repeated upgrades update the rank on
            // a single instance instead of stacking dialogs.
            if (groupRankUpgradeDialog == null) groupRankUpgradeDialog = GroupRankUpgradeDialog(this)
            // A null rank is shown as 0.
            groupRankUpgradeDialog?.setRank(rank ?: 0)
            groupRankUpgradeDialog?.show()
            // The listener is set after show() and replaced on each upgrade. A confirm opens the
            // web page for the current member, not for the userId that was passed in.
            groupRankUpgradeDialog?.setListener(object : GroupRankUpgradeDialog.RankConfirmListener{
                override fun onRankConfirmed(rank: Int) {
                    sensorsClick("荣誉等级标识")
                    showHonorOrLikeRankWeb(currentMember?.id, true)
                }
            })
        }
    }

    override fun notifyGroupLikeRankUpgrade(userId: String?, rank: Int?) {
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyLikeRankUpgrade(userId, rank)
    }

    override fun notifyJoinSTViewChanged(isRefreshList: Boolean) {
        val smallTeam = liveGroupManager?.getSmallTeamHolder()?.getSmallTeam() ?: return
        smallTeam.let {
            //图片加载
            if(!TextUtils2.isEmptyText(it.avatar_url)){
                ImageLoader.getInstance().loadWithDefault(context, findViewById<ImageView>(R.id.avatarImage), it.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
            }
            //名字设置
            var name = ""
            if (!TextUtils2.isEmptyText(it.nickname)){
                name = it.nickname!!
                // Trump teams get a 6-character limit, presumably because the quality badge beside
                // the name takes space. Others get 12. For example, a 10-character nickname
                // becomes its first 6 characters plus "..." only for a trump team.
                if (it.checkTeamRole(SmallTeam.TRUMP_TEAM)){
                    if(name.length>6){
                        name = "${name.substring(0,6)}..."
                    }
                }else{
                    if(name.length>12){
                        name = "${name.substring(0,12)}..."
                    }
                }
            }
            // An empty or null nickname leaves the text blank.
            findViewById<TextView>(R.id.nameText).text = name
            //组队标签
            findViewById<StateTextView>(R.id.highQualityIcon).visibility = if (it.checkTeamRole(SmallTeam.TRUMP_TEAM)) View.VISIBLE else View.GONE
            // ksong_apply == 1 shows the KTV tag and sends a tracking event each time this refresh
            // runs.
            if (it.ksong_apply == 1){
                findViewById<ImageView>(R.id.iv_ktv_tag).visibility = View.VISIBLE
                SensorsTracker.track(
                        "小队贡献榜",
                        null,
                        liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()?.chat_room_id,
                        "小队直播间"
                )
            }else{
                findViewById<ImageView>(R.id.iv_ktv_tag).visibility = View.GONE
            }

            //小队信息可见时，显示申请加入按钮
            if (findViewById<Group>(R.id.group).visibility == View.VISIBLE){
                findViewById<LinearLayout>(R.id.joinGroupLayout).visibility = View.VISIBLE
            }
        }

    }

    override fun notifyKTVSelectedCount(count: Int) {
        Logger2.d(TAG, "notifyKTVSelectedCount :: count = $count")
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).notifyKTVSelectedCount(count)
        // An extra event is posted only while the song list is open, so the list can refresh its
        // count.
        if (findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).visibility == View.VISIBLE) EventBusManager.post(EventSongsCountChanged())
    }

    override fun notifyKTVViewChanged() {
        Logger2.d(TAG, "notifyKTVViewChanged :: ll_group_edit_layout visibility = ${findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility}")
        val editView = findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout)
        // While the edit panel is showing, the KTV view and chat layout are left alone and only
        // the in-KTV adjustments run.
        if (editView.visibility != View.VISIBLE) {
            findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).setView(liveGroupManager?.getSmallTeamHolder()?.getSmallTeam(), liveGroupManager?.getRtcService())
            // The chat area is stretched to the full parent height, then scrolled back to the
            // first position.
            findViewById<RelativeLayout>(R.id.rl_group_chat_layout).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<LiveChatListView>(R.id.liveChatListView).scrollToPosition(0, 0L)
        }
        notifyViewChangedWhenInKTV()
    }

    override fun notifyKsongApplyResult(status: String?, text: String?) {
        var mutual_click_is_success = false
        when (status) {
            "2" -> {
                mutual_click_is_success = false
            }

            "3" -> {
                mutual_click_is_success = true
                // Marks the team as applied locally before the rank view refreshes, so it reflects
                // the application without waiting for new data.
                liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()?.self_apply = 1//设置为已经申请
                notifySmallTeamRankChanged()
            }
        }
        val dataEvent = MutualClickEvent(
            mutualObjectType = "member",
            mutualClickType = "点击",
            elementContent = "小队pk_确认报名"
        )
        dataEvent.put("mutual_click_is_success", mutual_click_is_success)
        MomentAnalytics.track(dataEvent)
        // The server text is always shown, whatever the status.
        ToastUtils.show(text)
    }

    /**
     * The order matters: the mic view and speaking highlight come first, then the apply state,
     * chat, KTV choose, the team header, the KTV layout, music, and finally the pending dialog
     * check.
     */
    override fun notifyLiveMemberChanged() {
        val smallTeam = liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()
        //连线变更
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyLiveMemberChanged(smallTeam)
        //高亮设置
        setSpeakStatus()
        //申请连麦设置
        notifyApplyMicChanged(smallTeam?.requested ?: false)
        //聊天设置
        findViewById<LiveChatListView>(R.id.liveChatListView).setSmallTeam(smallTeam)
        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).let {
            it.setView(liveGroupManager?.getSmallTeamHolder(), false)
        }
        notifyJoinSTViewChanged(true)
        //KTV
        notifyViewChangedWhenInKTV()
        // Music mode is turned off in the view when there is no team or the team is not in music
        // mode.
        if(smallTeam == null || !smallTeam.checkMode(SmallTeam.MUSIC_MODE)){
            notifyMusicViewChanged(false)
        }
        showDialogWithCheck()
    }

    /**
     * 立即禁言
     */
    override fun notifyMakeNoTalk(stId: String, channelId: String) {
        // The full package name is used because it differs from the imported StateTextView.
        findViewById<com.daltavia.core.uikit.view.stateview.StateTextView>(R.id.btn_make_no_talk)?.visibility = View.VISIBLE
        findViewById<com.daltavia.core.uikit.view.stateview.StateTextView>(R.id.btn_make_no_talk)?.setOnClickListener {
            LiveMemberOnMicDialog.newInstance("small_team", channelId, stId).show(
                supportFragmentManager, "LiveMemberOnMicDialog"
            )
        }
    }

    override fun notifyMemberListChanged(isNeedRefresh: Boolean) {
        val smallTeam = liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyMemberListChanged(smallTeam, isNeedRefresh)
    }

    override fun notifyMusicStateChanged(state: Int) {
        Logger2.d("LiveGroupMusicView", "notifyMusicStateChanged :: state = ${state}")
        when (state) {
            // 713 is the only state handled here; all other states are only logged. The song is
            // cut only while the team is in music mode.
            713 -> {//音乐模式下切歌
                val smallTeam = liveGroupManager?.getSmallTeamHolder()?.getSmallTeam()
                if(smallTeam != null && smallTeam.checkMode(SmallTeam.MUSIC_MODE)) findViewById<LiveGroupMusicView>(R.id.cl_group_music_view).cutSongWithMusic()
            }
        }
    }
}
