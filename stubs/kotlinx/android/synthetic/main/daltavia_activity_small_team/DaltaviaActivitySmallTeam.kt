// Stands in for the synthetic views of layout daltavia_activity_small_team that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin). It lives under src/main/java, not stubs/, because its views are classes of the member-bean knot: it is compiled with them.
package kotlinx.android.synthetic.main.daltavia_activity_small_team

import android.app.Activity
import me.daltavia.R

/**
 * Each getter searches the view tree with findViewById on every read, whereas the plugin kept a
 * per-Activity cache of views already found. Repeated reads in tight code paths therefore cost a
 * fresh lookup here. The types are also declared non-null, where the plugin's properties had
 * platform types that left the null check to the caller.
 */
val Activity.pk_score_view: com.daltavia.ui.live.group.view.PKScoreTipView get() = findViewById(R.id.pk_score_view)
val Activity.cl_group_music_title: com.daltavia.ui.live.group.view.LiveGroupMusicTitleView get() = findViewById(R.id.cl_group_music_title)
val Activity.cl_group_ktv_view: com.daltavia.ui.live.group.view.LiveGroupKTVView get() = findViewById(R.id.cl_group_ktv_view)
val Activity.cl_group_music_view: com.daltavia.ui.live.group.view.LiveGroupMusicView get() = findViewById(R.id.cl_group_music_view)
val Activity.customLiveInputView: com.daltavia.ui.live.group.view.CustomLiveInputView get() = findViewById(R.id.customLiveInputView)
val Activity.pk_ready_view: com.daltavia.ui.live.group.view.PKReadyTipView get() = findViewById(R.id.pk_ready_view)
val Activity.ktv_setup_view: com.daltavia.ui.live.group.view.KtvSetupView get() = findViewById(R.id.ktv_setup_view)
val Activity.liveGroupMicView: com.daltavia.ui.live.group.view.LiveGroupMicView get() = findViewById(R.id.liveGroupMicView)
val Activity.rl_group_chat_layout: android.widget.RelativeLayout get() = findViewById(R.id.rl_group_chat_layout)
val Activity.iv_h5_dialog: android.widget.ImageView get() = findViewById(R.id.iv_h5_dialog)
val Activity.bannerPagerView: com.daltavia.ui.live.base.view.VideoRoomBannerPagerView get() = findViewById(R.id.bannerPagerView)
val Activity.applyButton: android.widget.LinearLayout get() = findViewById(R.id.applyButton)
val Activity.iv_group_trump_task: android.widget.ImageView get() = findViewById(R.id.iv_group_trump_task)
val Activity.iv_group_trump_task_svga: com.daltavia.ui.base.view.CustomSVGAImageView get() = findViewById(R.id.iv_group_trump_task_svga)
val Activity.ll_group_red_packet_progress: com.daltavia.ui.live.group.view.LiveGroupRedPacketView_2 get() = findViewById(R.id.ll_group_red_packet_progress)
val Activity.musicButtonGroup: androidx.constraintlayout.widget.Group get() = findViewById(R.id.musicButtonGroup)
val Activity.iv_open_challenge_team: android.widget.ImageView get() = findViewById(R.id.iv_open_challenge_team)
val Activity.rl_party_room_state: android.widget.RelativeLayout get() = findViewById(R.id.rl_party_room_state)
val Activity.liveChatListView: com.daltavia.ui.live.group.view.LiveChatListView get() = findViewById(R.id.liveChatListView)
val Activity.loadingText: android.widget.TextView get() = findViewById(R.id.loadingText)
val Activity.cl_group_ktv_choose: com.daltavia.ui.live.group.view.KTVChooseView get() = findViewById(R.id.cl_group_ktv_choose)
val Activity.giftSendAndEffectView: com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView get() = findViewById(R.id.giftSendAndEffectView)
val Activity.tvEffectGiftGuide: android.widget.TextView get() = findViewById(R.id.tvEffectGiftGuide)
val Activity.ll_group_edit_layout: com.daltavia.ui.live.group.view.LiveGroupEditView get() = findViewById(R.id.ll_group_edit_layout)
val Activity.rl_group_title_view: com.daltavia.ui.live.group.view.LiveGroupTitleView get() = findViewById(R.id.rl_group_title_view)
val Activity.group: androidx.constraintlayout.widget.Group get() = findViewById(R.id.group)
