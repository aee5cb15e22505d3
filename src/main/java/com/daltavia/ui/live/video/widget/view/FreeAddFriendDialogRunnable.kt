/*
 * Shows a one-time prompt that a newly registered guest can be added as a friend for free, on
 * behalf of a VideoAudienceView. run returns early when the view's activity is gone or the view's
 * local record already holds the same member. Otherwise it builds a CustomTextHintDialog, stores
 * it on the view and shows it, reports the dialog, and records the member locally so later runs
 * skip it. The nested listener dismisses the dialog on either button and calls
 * requestFreeAddFriend only on the positive one. It reports both choices with the last invited
 * member id.
 */
package com.daltavia.ui.live.video.widget.view

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.CustomTextHintDialog
import app.media.file.ActivityUtils
import app.core.base.sensors.SensorsTracker
import app.core.util.Logger2

class FreeAddFriendDialogRunnable(private val audienceView: VideoAudienceView) : Runnable {
    override fun run() {
        AppMethodBeat.i(287485)
        // A posted runnable can outlive its screen, and a dialog cannot be shown on a finished
        // activity, so the method exits here.
        if (!ActivityUtils.isActivityAlive(audienceView.context)) {
            AppMethodBeat.o(287485)
            return
        }
        Logger2.i(audienceView.TAG, "showFreeAddFriendDialogRunnable :: showFreeAddFriends = ${audienceView.showFreeAddFriends}")

        // 本地已保存Dialog的数据已经有相同id的弹窗提示, 退出不弹出dialog
        if (audienceView.checkSavedLocalLastMember()) {
            AppMethodBeat.o(287485)
            return
        }

        // 弹出免费加好友Dialog
        audienceView.freeAddFriendDialog = CustomTextHintDialog(audienceView.context).setTitleText("嘉宾刚刚注册，可免费加好友哦！").setNegativeText("忽略").setPositiveText("去添加").setOnClickListener(
            FreeAddFriendDialogListener(this)
        )
        // The dialog is assigned to the view before it is shown, so the view holds the same
        // instance that is on screen.
        audienceView.freeAddFriendDialog?.show()
        SensorsTracker.trackDialog("免费加好友弹窗", "center")

        // 本地保存弹窗的数据, 根据本地保存的memberId控制弹窗
        audienceView.localSavedShowedMember()
        AppMethodBeat.o(287485)
    }

    /**
     * The listener keeps the runnable only to reach its audienceView, both for
     * requestFreeAddFriend and for the member id it reports.
     */
    private class FreeAddFriendDialogListener(private val runnable: FreeAddFriendDialogRunnable) : CustomTextHintDialog.DialogClickListener {
        override fun onNegativeClick(dialog: CustomTextHintDialog) {
            AppMethodBeat.i(287483)
            dialog.dismiss()

            // 神策数据
            val freeAddFriend: String = "免费加好友"
            val center: String = "center"
            val ignore: String = "忽略"
            SensorsTracker.trackClick(freeAddFriend, center, ignore)
            SensorsTracker.track(
                "mutual_click_template",
                SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").mutual_click_refer_page(SensorsTracker.currentPage).element_content(ignore)
                    .mutual_object_ID(this.runnable.audienceView.getLastInviteMemberId())
            )
            AppMethodBeat.o(287483)
        }

        override fun onPositiveClick(dialog: CustomTextHintDialog) {
            AppMethodBeat.i(287484)
            dialog.dismiss()
            this.runnable.audienceView.requestFreeAddFriend()

            //神策数据
            val freeAddFriend: String = "免费加好友"
            val center: String = "center"
            val goAdd: String = "去添加"
            SensorsTracker.trackClick(freeAddFriend, center, goAdd)
            // Unlike the ignore path, this report uses the click type "加好友" rather than "点击".
            SensorsTracker.track(
                "mutual_click_template",
                SensorsModel.build().mutual_click_type("加好友").mutual_object_type("member").mutual_click_refer_page(SensorsTracker.currentPage).element_content(goAdd)
                    .mutual_object_ID(this.runnable.audienceView.getLastInviteMemberId())
            )
            AppMethodBeat.o(287484)
        }
    }

}
