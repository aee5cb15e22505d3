/*
 * Bottom share sheet with three rows: invite into the room, share to a chat session and share to
 * the timeline. The constructor stores the context, room id, share data and ShareScene.
 * initDataAndView calls init, which always shows the invite row, shows the two share rows unless
 * AppConfig hides them, and attaches the click handlers. Both share handlers change the same
 * shareFriendsData object in place (image URL, share_scene, and for mini programs the path) before
 * passing it to a new ShareBuilder, so the caller's instance sees those changes. setUiBeforShow
 * sets placement, size and background.
 */
package com.daltavia.ui.share

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.common.base.config.AppConfig
import app.media.file.ActivityUtils
import app.media.file.AvatarUrlHelper
import app.module.share.wechat.ShareBuilder
import app.module.share.wechat.ShareBuilder.ShareScene
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.group.InviteFriendListActivity
import com.daltavia.ui.share.bean.ShareFriendsData

/**
 * @ClassName ShareBottomDialog
 */
class ShareBottomDialog : BaseDialog {

    /**
     * Assigns all four vals declared below. A null shareFriendsData turns both share rows into
     * plain dismiss buttons, and an empty or null roomId does the same for the invite row.
     */
    constructor(mContext: Context, shareFriendsData: ShareFriendsData?, shareScene: ShareScene, roomId: String?) : super(mContext) {
        AppMethodBeat.i(300286)
        this.mContext = mContext
        this.roomId = roomId
        this.shareFriendsData = shareFriendsData
        this.shareScene = shareScene
        AppMethodBeat.o(300286)
    }

    private val shareScene: ShareScene
    private val shareFriendsData: ShareFriendsData?
    val mContext: Context
    val roomId: String?

    private fun init() {
        AppMethodBeat.i(300287)
        // The invite row is shown unconditionally; when sharing is hidden, the two share rows keep
        // whatever visibility the layout gives them.
        findViewById<View>(R.id.ll_my_friend).visibility = View.VISIBLE

        if (!AppConfig.isWechatShareHidden()) {
            findViewById<View>(R.id.ll_my_wechat).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_my_circle).visibility = View.VISIBLE
        }

        //邀请好友
        findViewById<LinearLayout>(R.id.ll_my_friend).setOnClickListener { v: View? ->
            AppMethodBeat.i(300283)
            // Opens the invite list only when the context's activity is alive and a room id is
            // present, passing it as small_team_id. The dialog is dismissed in either case.
            if (ActivityUtils.isActivityAlive(mContext) && !TextUtils.isEmpty(roomId)) {
                val i = Intent(mContext, InviteFriendListActivity::class.java)
                i.putExtra("small_team_id", roomId)
                mContext.startActivity(i)
            }
            dismiss()
            AppMethodBeat.o(300283)
        }

        //朋友圈
        findViewById<LinearLayout>(R.id.ll_my_circle).setOnClickListener { v: View? ->
            AppMethodBeat.i(300284)
            if (shareFriendsData != null) {
                // The converted URL is written back into the shared data object, so any later tap
                // starts from the already converted value.
                var url = AvatarUrlHelper.convertUrl(shareFriendsData!!.image_url)
                shareFriendsData!!.image_url = url
                shareFriendsData!!.share_scene = ShareFriendsData.ShareScene.TIMELINE
                ShareBuilder(mContext).apply {
                    setScene(shareScene)
                    setData(shareFriendsData)
                }
            }
            dismiss()
            AppMethodBeat.o(300284)
        }

        //微信好友
        findViewById<LinearLayout>(R.id.ll_my_wechat).setOnClickListener { v: View? ->
            AppMethodBeat.i(300285)
            if (shareFriendsData != null) {
                shareFriendsData!!.image_url = AvatarUrlHelper.convertUrl(shareFriendsData!!.image_url)
                shareFriendsData!!.share_scene = ShareFriendsData.ShareScene.SESSION
                ShareBuilder(mContext).apply {
                    setScene(shareScene)
                    // Only mini-program shares get a rebuilt path; other share types are passed on
                    // with their existing mini_program_path.
                    if (shareFriendsData?.share_type == ShareFriendsData.ShareType.MINI_PROGRAM) {
                        var member = ExtCurrentMember.mine(this@ShareBottomDialog.context)
                        // For example, roomId "7", member id "3" and invite code "ab" give
                        // "/pages/small-team/room?id=7&from=3&inviteCode=ab&shareType=…&shareScene=…",
                        // with the last two values taken from ShareBuilder's enums. A null roomId
                        // is joined as the text "null".
                        var path = "/pages/small-team/room?id=" + roomId + "&from=" + member.id + "&inviteCode=" + member.invite_code + "&shareType=" + ShareBuilder.ShareMode.APP_TO_MINI.value + "&shareScene=" + ShareBuilder.ShareScene.SMALLTEAM.value
                        // NO_WRAP keeps the Base64 output on a single line, and the index page
                        // then receives the whole room path as its sharePath parameter.
                        val base64Path = Base64.encodeToString(path.toByteArray(), Base64.NO_WRAP)
                        val shareStr = "/pages/index/index?sharePath=" + base64Path

                        shareFriendsData!!.mini_program_path = shareStr
                    }
                    setData(shareFriendsData)
                }
            }
            dismiss()
            AppMethodBeat.o(300285)
        }
        AppMethodBeat.o(300287)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_layout_dialog_share_bottom
    }

    override fun initDataAndView() {
        AppMethodBeat.i(300288)
        init()
        AppMethodBeat.o(300288)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(300289)
        setLocation(1)
        setDialogSize(1.0, 0.0)
        // The background color is resolved from an app color resource using the stored context.
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.daltavia_text_gray_color_5))
        AppMethodBeat.o(300289)
    }
}
