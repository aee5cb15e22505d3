/*
 * Shows the dialog a team leader's invitation to take the mic opens, fills it with the inviting
 * member's avatar, nickname and role, and sends the user's answer to the server through
 * switchSmallTeamMic. Declining sends status 0 at once. Accepting first asks for the record-audio
 * permission and sends status 1 only if it is granted. Both buttons log a click event and close
 * the dialog. A success code from the server passes the returned team to the listener. setData
 * looks up views, so it relies on onCreate having already set the content view.
 */
package com.daltavia.ui.live.group.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.base.callback.ApiCallback
import app.media.file.DensityUtils
import app.core.common.code.ApiCode
import app.core.base.permission.callback.PermissionCallback
import app.common.base.permission.PermissionUtils as PermissionSetup
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.core.module.permission.PermissionManager
import app.core.module.permission.model.type.common.PermissionType
import app.util.ImageLoader
import app.core.util.Logger2
import app.network.api.ApiClient
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import me.daltavia.R.id
import app.network.api.switchSmallTeamMic

/**
 * 队长邀请上麦时的弹窗
 */
class GroupInviteDialog(private val mContext: Context, private val smallTeam: SmallTeam?, private val listener: SmallTeamListener?) : AlertDialog(mContext) {

    private val TAG = GroupInviteDialog::class.java.simpleName
    /**
     * Set by setData and read for small_team_id; while it is null the answer request is never
     * sent.
     */
    private var data: STLiveMember? = null

    /**
     * 响应队长的上麦邀请
     * status == 0 -> 拒绝上麦
     * status == 1 -> 接受上麦
     */
    private fun acceptSmallTeamMic(status: Int) {
        // Null when setData was never called, which the empty check below then treats like a blank
        // id.
        val small_tema_id = data?.small_team_id

        Logger2.d(TAG, "switchSmallTeamMic :: small_tema_id = $small_tema_id, status = $status")

        // A missing or empty id shows a toast and sends nothing, so the listener is never called.
        if (TextUtils2.isEmptyText(small_tema_id)) {
            ToastUtils.show(R.string.live_group_toast_no_id)
            return
        }

        ApiClient.getInstance()
                .switchSmallTeamMic(small_tema_id, status)
                .enqueue(object : ApiCallback<SmallTeam?>(mContext) {
                    // Returns true whatever the code. Only a success code reaches the listener,
                    // and a null body is passed on as is.
                    override fun onIResult(body: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                        Logger2.d(TAG, "switchSmallTeamMic :: onIResult :: code = $code\nresult = $result\nbody = $body")
                        if (code == ApiCode.SUCCESS_CODE.code) {
                            listener?.onSmallTeamUpdated(body)
                        }
                        return true
                    }
                })
    }

    private fun init() {
        // Declining needs no permission: it sends status 0, logs the click and closes the dialog.
        findViewById<TextView>(id.tv_negative).setOnClickListener {
            acceptSmallTeamMic(0)
            SensorsTracker.trackerInstance.trackEvent("common_popup_click", SensorsJsonObject
                    .build()
                    .put("common_popup_type", "队长邀请上麦")
                    .put("common_popup_button_content", "暂不上麦"))
            dismiss()
        }

        findViewById<TextView>(id.tv_positive).setOnClickListener {
            val needPermission: Array<String> = arrayOf(PermissionType.RECORD_AUDIO)
            PermissionSetup.prepare()
            PermissionManager.getInstance().requestPermissions(
                    mContext,
                    needPermission,
                    object : PermissionCallback() {
                        // Status 1 is sent only from here. If the permission is denied, no answer
                        // of either kind reaches the server.
                        override fun onGranted(grantedPermission: MutableList<String>): Boolean {
                            acceptSmallTeamMic(1)
                            return super.onGranted(grantedPermission)
                        }
                    })
            SensorsTracker.trackerInstance.trackEvent("common_popup_click", SensorsJsonObject
                    .build()
                    .put("common_popup_type", "队长邀请上麦")
                    .put("common_popup_button_content", "上麦"))
            // Closes right away without waiting for the permission result. The callback above
            // still uses mContext and data after the dialog is gone.
            dismiss()
        }

        // Back and outside taps do not close the dialog, so it ends only through one of the two
        // buttons.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.live_dialog_invite)

        // Fixes the root width at 288 dp, converted to pixels. If the root view or its layout
        // params are missing, nothing happens.
        findViewById<RelativeLayout>(id.root_layout)?.layoutParams?.width = DensityUtils.dpToPx(288)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        init()

        // Runs on each creation, so the expose event is logged once per created dialog.
        SensorsTracker.trackerInstance.trackEvent("common_popup_expose", SensorsJsonObject
                .build().put("common_popup_type", "队长邀请上麦"))
    }

    fun setData(data: STLiveMember) {
        this.data = data
        data.member?.let{ member ->
            ImageLoader.getInstance().loadCircleUrl(mContext, findViewById<ImageView>(id.iv_avatar), member.avatar_url, R.drawable.daltavia_img_avatar_bg)
            if (!TextUtils2.isEmptyText(member.nickname)) {
                findViewById<TextView>(id.tv_nickname).text = member.nickname
            }
        }
        // A leader or manager makes the role label visible with its string. Any other role gives
        // an empty string and leaves the label's visibility unchanged.
        val role: String = when (data.role) {
            STLiveMember.Role.LEADER -> {
                findViewById<TextView>(id.tv_role).visibility = View.VISIBLE
                mContext.getString(R.string.live_group_role_leader)
            }
            STLiveMember.Role.MANAGER -> {
                findViewById<TextView>(id.tv_role).visibility = View.VISIBLE
                mContext.getString(R.string.live_group_role_sub_leader)
            }
            else -> {
                ""
            }
        }
        // Set in every case, so an empty role clears any earlier text.
        findViewById<TextView>(id.tv_role).text = role
    }

    /**
     * Called with the team the server returns after a successful answer.
     */
    interface SmallTeamListener {
        fun onSmallTeamUpdated(smallTeam: SmallTeam?)
    }
}
