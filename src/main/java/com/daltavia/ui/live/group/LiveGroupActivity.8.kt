package com.daltavia.ui.live.group

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.GroupRedPacketActionDialog
import com.daltavia.ui.live.group.view.LiveGroupButtonsDialog
import com.daltavia.ui.live.group.view.SmallTeamPKResultDialog
import com.daltavia.ui.message.view.RelationInviteDialog
import app.media.file.ActivityUtils
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import lib.app.event.bus.EventBusManager
import lib.app.media.effect.sound.event.EffectEvent
import app.core.base.sensors.SensorsTracker
import app.base.feature.live.group.contract.LiveGroupCallback
import app.core.util.Logger2
import app.util.PrefUtils
import me.daltavia.R

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {

    private var buttonsDialog: LiveGroupButtonsDialog? = null

    var context: Context? = null

    var liveGroupManager: LiveGroupManager? = null

    private var pkResultDialog: SmallTeamPKResultDialog? = null

    private var redPacketActionDialog: GroupRedPacketActionDialog? = null

    private var relationInviteDialog: RelationInviteDialog? = null

    var handler: DebounceHandler? = null

    private fun showMoreButtonsDialog() {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call using the same id on
        // every return path. Any new early return must also call o first.
        AppMethodBeat.i(275146)
        if (!ActivityUtils.isValid(this)) {
            AppMethodBeat.o(275146)
            return
        }
        // The dialog and its listener are built once and reused on later calls. Each call only
        // refreshes the data and visibility.
        if (buttonsDialog == null) {
            buttonsDialog = LiveGroupButtonsDialog(this, object : LiveGroupButtonsDialog.ButtonsClickListener {
                override fun onHotRecommendClick() {
                    AppMethodBeat.i(274975)
                    showHotRecommendDialog()
                    AppMethodBeat.o(274975)
                }

                override fun onTeamActionClick() {
                    AppMethodBeat.i(274976)
                    liveGroupManager?.performTeamAction(getSmallTeamId())
                    AppMethodBeat.o(274976)
                }

                override fun onSloganChanged(slogan: String?) {
                    AppMethodBeat.i(274977)
                    liveGroupManager?.updateSlogan(slogan)
                    val smallTeam = liveGroupManager?.getGroupData()?.getSmallTeam()
                    // Keep the local team's slogan in sync when it had none before
                    if (TextUtils2.isEmpty(smallTeam?.slogan) && !TextUtils2.isEmpty(slogan) && smallTeam != null) {
                        smallTeam.slogan = slogan
                    }
                    AppMethodBeat.o(274977)
                }
            })
        }
        val liveGroupButtonsDialog = buttonsDialog
        if (liveGroupButtonsDialog != null) {
            // The current team is passed in before show(), so the dialog opens with up-to-date
            // data.
            liveGroupButtonsDialog.setData(liveGroupManager?.getGroupData()?.getSmallTeam())
        }
        val liveGroupButtonsDialog2 = buttonsDialog
        if (liveGroupButtonsDialog2 != null) {
            liveGroupButtonsDialog2.show()
        }
        // A missing manager counts as zero noticed members, which clears the indicator.
        val noticedCount = liveGroupManager?.getNoticedMemberCount() ?: 0
        val liveGroupButtonsDialog3 = buttonsDialog
        if (liveGroupButtonsDialog3 != null) {
            liveGroupButtonsDialog3.setIfNoticedMembers(noticedCount > 0)
        }
        AppMethodBeat.o(275146)
    }

    private fun showPKResultDialog(result: Int) {
        AppMethodBeat.i(275147)
        if (!ActivityUtils.isValid(this.context)) {
            AppMethodBeat.o(275147)
            return
        }
        // The result dialog is created on first use and reused. Each PK result only replaces its
        // content through setResult.
        if (pkResultDialog == null) {
            val context = this.context
            pkResultDialog = SmallTeamPKResultDialog(context!!)
        }
        val smallTeamPKResultDialog = pkResultDialog
        if (smallTeamPKResultDialog != null) {
            smallTeamPKResultDialog.setResult(result, liveGroupManager?.getGroupData()?.getSmallTeam())
        }
        val smallTeamPKResultDialog2 = pkResultDialog
        if (smallTeamPKResultDialog2 != null) {
            smallTeamPKResultDialog2.show()
        }
        val debounceHandler = handler
        if (debounceHandler != null) {
            // Dismiss the result dialog after three seconds
            debounceHandler.runDelayed(object : Runnable {
                @Transient
                var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    runnableInspect?.preRunMethod()
                    AppMethodBeat.i(274978)
                    pkResultDialog?.dismiss()
                    AppMethodBeat.o(274978)
                    runnableInspect?.sufRunMethod()
                }
            }, 3000L)
        }
        AppMethodBeat.o(275147)
    }

    private fun showPermissionDialog() {
        AppMethodBeat.i(275148)
        CustomTextHintDialog(this)
            .setTitleText(getString(com.obrovan.yueai.R.string.live_group_permission_dialog_title))
            .setContentText(getString(com.obrovan.yueai.R.string.live_group_permission_dialog_content))
            .setNegativeText(getString(com.obrovan.yueai.R.string.live_group_permission_dialog_negative))
            .setPositiveText(getString(com.obrovan.yueai.R.string.live_group_permission_dialog_positive))
            .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(274979)
                    AppMethodBeat.o(274979)
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(274980)
                    gotoOpenPermission()
                    AppMethodBeat.o(274980)
                }
            }).show()
        // The timestamp is saved when the dialog is shown, not when the user agrees. Dismissing it
        // still counts as having asked.
        PrefUtils.saveLong("apply_float_permission_timestamp", System.currentTimeMillis())
        AppMethodBeat.o(275148)
    }

    private fun showPkStartSvga(leftAvatar: String?, rightAvatar: String?, leftName: String?, rightName: String?, round: Int) {
        AppMethodBeat.i(275149)
        // Only rounds 1 to 4 get a label. Any other value leaves the text empty, but the color
        // suffix is still sent.
        var roundText = ""
        if (round == 1) {
            roundText = "\u7b2c\u4e00\u5c40"
        } else if (round == 2) {
            roundText = "\u7b2c\u4e8c\u5c40"
        } else if (round == 3) {
            roundText = "\u7b2c\u4e09\u5c40"
        } else if (round == 4) {
            roundText = "\u7b2c\u56db\u5c40"
        }
        findViewById<CustomSVGAImageView>(R.id.svga_pk).showEffectTo(
            "live_group_pk_start.svga",
            arrayOf("touxiang1", "touxiang2", "img_72", "img_71", "img_70"),
            arrayOf(leftAvatar, rightAvatar, leftName, rightName, "$roundText,#B15D33"),
            true,
            intArrayOf(
                CustomSVGAImageView.getImageSetupType(),
                CustomSVGAImageView.getImageSetupType(),
                CustomSVGAImageView.getTextSetupType(),
                CustomSVGAImageView.getTextSetupType(),
                CustomSVGAImageView.getTextSetupType()
            ),
            PkStartSvgaListener()
        )
        EventBusManager.post(EffectEvent("\u5c0f\u961fpk\u78b0\u649e"))
        AppMethodBeat.o(275149)
    }

    private fun showPopTxt(text: String?, longDelay: Boolean = false) {
        AppMethodBeat.i(275151)
        if (!TextUtils2.isEmpty(text)) {
            // Long pops wait 60000 ms (one minute) and normal pops wait 2000 ms. Empty or null
            // text is never posted.
            handler?.postDelayed(PopTxtRunnable(this, text, longDelay), if (longDelay) 60000L else 2000L)
        }
        AppMethodBeat.o(275151)
    }

    private fun showRedPacketActionDialog(): Boolean {
        AppMethodBeat.i(275152)
        val smallTeam: SmallTeam? = liveGroupManager?.getGroupData()?.getSmallTeam()
        Logger2.d(TAG, "showRedPacketActionDialog :: role = " + smallTeam?.role)
        // Only the team leader can get this dialog. Non-leaders and a missing team return false
        // without touching the stored time.
        if (!ActivityUtils.isValid(this) || smallTeam == null || !smallTeam.checkRole(SmallTeam.LEADER)) {
            AppMethodBeat.o(275152)
            return false
        }
        // A missing preference reads as 0, so the first check always passes the interval test.
        val showRedPacketDialogTime = PrefUtils.getLong(this, "show_group_packet_dialog_time", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        Logger2.d(TAG, "showRedPacketActionDialog :: showRedPacketDialogTime = $showRedPacketDialogTime, currentTimeMillis = $currentTimeMillis")
        // Shown at most once every three days
        if (currentTimeMillis - showRedPacketDialogTime <= 259200000L) {
            AppMethodBeat.o(275152)
            return false
        }
        if (redPacketActionDialog == null) {
            redPacketActionDialog = GroupRedPacketActionDialog(this)
        }
        val groupRedPacketActionDialog = redPacketActionDialog
        if (groupRedPacketActionDialog != null) {
            groupRedPacketActionDialog.show()
        }
        val groupRedPacketActionDialog2 = redPacketActionDialog
        if (groupRedPacketActionDialog2 != null) {
            // The content is set after show(), using the team's chakra_bubble.
            groupRedPacketActionDialog2.setContent(smallTeam.chakra_bubble)
        }
        // The time is stored only when the dialog was actually shown. The early returns leave the
        // three-day window where it was.
        PrefUtils.putLong(this, "show_group_packet_dialog_time", currentTimeMillis)
        AppMethodBeat.o(275152)
        // true tells the caller the dialog was shown on this call.
        return true
    }

    private fun showRelationApply(bosomFriendBean: BosomFriendBean) {
        AppMethodBeat.i(275153)
        val relativeLayout = findViewById<RelativeLayout>(R.id.rl_relation_apply)
        if (relativeLayout != null) {
            // 0 is View.VISIBLE.
            relativeLayout.visibility = 0
        }
        val textView = findViewById<TextView>(R.id.tv_category)
        if (textView != null) {
            textView.text = bosomFriendBean.category_name + "\u9080\u8bf7"
        }
        // The countdown length and invitation flag come from the same bean that filled the dialog.
        startCountdown(bosomFriendBean.countdown_length, bosomFriendBean.isInvitation())
        AppMethodBeat.o(275153)
    }

    private fun showRelationInviteDialog(bosomFriendBean: BosomFriendBean) {
        AppMethodBeat.i(275157)
        val dialog = RelationInviteDialog(
            this,
            true,
            bosomFriendBean.isInvitation(),
            bosomFriendBean.target?.toMember(),
            bosomFriendBean,
            null,
            false
        ) { _: Long ->
            AppMethodBeat.i(274989)
            // The apply panel appears only through this dialog callback. Its Long argument is
            // ignored.
            showRelationApply(bosomFriendBean)
            AppMethodBeat.o(274989)
        }
        // Only the most recently created invite dialog is kept. An earlier one is no longer
        // referenced here.
        relationInviteDialog = dialog
        dialog.show()
        SensorsTracker.instance.track("\u7ed1\u631a\u53cb", null, getSmallTeamId(), "\u5c0f\u961f")
        AppMethodBeat.o(275157)
    }

    companion object {
        val TAG: String = LiveGroupActivity::class.java.simpleName
    }
}
