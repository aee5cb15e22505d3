package com.daltavia.ui.live.audio.seven

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tanliani.network.params.RoomSyncRecord
import com.tanliani.network.response.RoomSyncResponse
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.live.RoomRole
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomDrawerLayout
import com.daltavia.ui.live.audio.seven.bean.MicApply
import com.daltavia.ui.live.audio.seven.bean.MicRequests
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.view.adapter.SevensLiveMessageAdapter
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ExtendInfo
import com.daltavia.view.common.YDRtmpView
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.base.permission.callback.PermissionCallback
import app.core.base.toast.ToastUtils
import app.core.message.model.chat.ChatBubbleMessage
import app.core.module.permission.PermissionManager
import app.common.core.rtc.listener.BreakRuleListener
import lib.module.ui.live.activity.presenter.LiveActivityPresenter
import lib.module.ui.live.activity.presenter.view.LiveRoomViewListener
import lib.module.ui.live.ktv.song.mode.SongMode
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.live.room.action.LiveRoomActionPresenter
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import me.daltavia.R
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File

@NBSInstrumented
class SevensRoomFragment : Fragment(), LiveRoomViewListener, BreakRuleListener,
    DialogEventListener {

    private val TAG = SevensRoomFragment::class.java.simpleName

    private var mContext: Context? = null
    private var room: Room? = null
    private var isMePresenter = false
    private val applyList = ArrayList<MicRequests>()
    private var msgList = ArrayList<Any>()
    private var dynamicMsgAdapter: SevensLiveMessageAdapter? = null
    private var mCurrentMember: CurrentMember? = null
    private var liveActivityPresenter: LiveActivityPresenter? = null
    internal var mSelf: View? = null


    // 麦状态变更
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(action: ButtonAction, t: Any?, x: Any?, y: Int) {
            AppMethodBeat.i(268799)
            when (action) {
                // The mic target is passed in x and is only broadcast when it is a String; any
                // other x is ignored. ON_MIC sends 1 and OFF_MIC sends 0.
                ButtonAction.ON_MIC -> if (x is String) {
                    broadCastMicSwitchMsg(x, 1)
                }
                ButtonAction.OFF_MIC -> if (x is String) {
                    broadCastMicSwitchMsg(x, 0)
                }
                else -> {
                }
            }

            AppMethodBeat.o(268799)
        }
    }

    // 添加消息，限制消息大小
    private fun addMessage(message: ChatBubbleMessage<CustomMsg>?) {
        AppMethodBeat.i(269185)
        var removeMsgSize = 0
        // Trims from the front until at most 200 entries remain, so the oldest messages go first;
        // with 203 entries, three are removed and removeMsgSize ends at 3.
        while (msgList.size > 200) {
            msgList.removeAt(0)
            Logger2.d(TAG, "addMessage :: trim : size = ${msgList.size}")
            removeMsgSize++
        }
        if (removeMsgSize > 0) {
            // The adapter must hear about the removals before the insert below, or the inserted
            // position would not match what it already shows.
            dynamicMsgAdapter?.notifyItemRangeRemoved(0, removeMsgSize)
        }
        if (message != null) {
            Logger2.d(TAG, "addMessage :: new size = ${msgList.size}")
            // The new message is appended after trimming, so the list can hold up to 201 entries
            // right after this call.
            msgList.add(message)
            try {
                // Any exception the adapter throws while inserting is swallowed, so adding a
                // message never fails here.
                dynamicMsgAdapter?.notifyItemInserted(msgList.size - 1)
            } catch (e: Exception) {
            }
            scrollToBottom()
        }
        AppMethodBeat.o(269185)
    }

    /**
     * 上传图片
     */
    private fun alarmWithImage(path: String) {
        AppMethodBeat.i(269187)
        if (TextUtils2.isEmptyText(path)) {
            AppMethodBeat.o(269187)
            return
        }
        val file = File(path)
        // A missing file makes this a silent no-op, and nothing is uploaded.
        if (file.exists()) {
            val fileBitmap =
                NBSBitmapFactoryInstrumentation.decodeFile(file.absolutePath)
            val stream = ByteArrayOutputStream()
            // Re-encodes the picture as JPEG at quality 30 whatever its source format, which
            // shrinks the upload; the original file name is kept.
            fileBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream)
            val multipartBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "cupid_alarm[attachment]",
                    file.name,
                    RequestBody.create(MultipartBody.FORM, stream.toByteArray())
                )
                .addFormDataPart("cupid_alarm[category]", 1.toString())
            val requestBody = multipartBodyBuilder.build()
            ApiClient.getApi().uploadCupidAlarm(requestBody).enqueue(AlarmUploadCallback())
        }
        AppMethodBeat.o(269187)
    }

    /**
     * 获取上麦申请列表
     */
    private fun apiGetApplyList(type: ButtonAction) {
        AppMethodBeat.i(269188)
        Logger2.d(TAG, "apiGetApplyList :: type = $type")
        if (room == null) {
            AppMethodBeat.o(269188)
            return
        }
        val api = ApiClient.getApi()
        // If room_id is null, "0" is sent as the id.
        api.getMicApplyList(room?.room_id ?: "0")
            .enqueue(object : Callback<MicApply> {
                override fun onResponse(call: Call<MicApply>, response: Response<MicApply>?) {
                    AppMethodBeat.i(268868)
                    if (response != null && response.isSuccessful) {
                        // The list is cleared only on a successful response, so a failed request
                        // keeps the previous list. A successful body without request_members
                        // leaves the list empty without calling setApplyMicAmount.
                        applyList.clear()
                        response.body()?.let { apply ->
                            apply.request_members?.let { members ->
                                applyList.addAll(members)
                                setApplyMicAmount(applyList.size)
                            }
                        }
                        if (type == ButtonAction.APPLY_MIC) {
                            // Resets the flag first, then sets it true only if the current member
                            // appears among the applicants. This keeps the stored flag in step
                            // with the server list.
                            PrefUtils.saveBooleanCommit(mContext, "apply_mic", false)
                            if (applyList.isNotEmpty()) {
                                for (i in 0 until applyList.size) {
                                    // Without a current member id no entry can match, so the flag
                                    // stays false.
                                    if (mCurrentMember?.id == null) continue
                                    if (mCurrentMember?.id == applyList[i]?.member?.member_id) {
                                        PrefUtils.saveBooleanCommit(mContext, "apply_mic", true)
                                        break
                                    }
                                }
                            }
                        }
                        // Runs on every successful response, so a count of "0" is still pushed
                        // when the list is empty.
                        refreshMicApply(CustomMsg(applyList.size.toString()))
                    }
                    AppMethodBeat.o(268868)
                }

                override fun onFailure(call: Call<MicApply>, error: Throwable) {
                    AppMethodBeat.i(268867)
                    AppMethodBeat.o(268867)
                }
            })
        AppMethodBeat.o(269188)
    }

    /**
     * 房间同步
     */
    private fun apiSyncRoomOnlineNumber(online_num: Int, live_end: Boolean) {
        AppMethodBeat.i(269189)
        val roomRecord = RoomSyncRecord(online_num)
        roomRecord.member_id = mCurrentMember?.id
        roomRecord.live_end = live_end
        // The local online count is updated before the request, even if the sync later fails.
        room?.online_num = online_num
        val api = ApiClient.getApi()
        // toString() on a null room_id sends the literal text "null".
        api.syncRoomRecord(room?.room_id.toString(), roomRecord)
            .enqueue(object : Callback<RoomSyncResponse> {
                override fun onResponse(
                    call: Call<RoomSyncResponse>,
                    response: Response<RoomSyncResponse>?
                ) {
                    AppMethodBeat.i(268870)
                    // Only the presenter rebroadcasts the active count; other members just sync
                    // their own record.
                    if (response != null && response.isSuccessful && isMePresenter) {
                        response.body()?.let { body ->
                            if (body.active_num > 0 && !live_end) {
                                getRoom()?.active_num = body.active_num
                                val customMsg = CustomMsg(CustomMsgType.ACTIVE_NUM)
                                customMsg.account = mCurrentMember?.id
                                customMsg.content = body.active_num.toString()
                                LiveRoomActionPresenter.getInstance().sendCustomMessage(
                                    null as String?,
                                    mContext,
                                    getRoom(),
                                    customMsg,
                                    true,
                                    null
                                )
                            }
                        }
                    }
                    AppMethodBeat.o(268870)
                }

                override fun onFailure(call: Call<RoomSyncResponse>, error: Throwable) {
                    AppMethodBeat.i(268869)
                    AppMethodBeat.o(268869)
                }
            })
        AppMethodBeat.o(269189)
    }

    /**
     * 禁言
     */
    private fun broadCastGag(account: String, gagFlag: Int) {
        AppMethodBeat.i(269192)

        val api = ApiClient.getApi()
        api.setGag(room?.room_id, account, gagFlag)
            .enqueue(object : Callback<RoomRole> {
                override fun onResponse(call: Call<RoomRole>, response: Response<RoomRole>?) {
                    AppMethodBeat.i(268876)
                    // The callback may arrive after the screen has gone away, so the check stops
                    // toasts and dialogs from using a dead context.
                    if (!ActivityUtils.isContextValid(mContext)) {
                        AppMethodBeat.o(268876)
                        return
                    }
                    if (response != null && response.isSuccessful) {
                        val body = response.body()
                        ToastUtils.show(
                            if (body != null) {
                                // The toast wording follows the server's is_gag, not the requested
                                // gagFlag.
                                if (body.is_gag) "禁言成功" else "取消禁言成功"
                            } else "请求成功"
                        )
                    } else if (response != null) {
                        ApiClient.showResponseError(mContext, response)
                    }
                    AppMethodBeat.o(268876)
                }

                override fun onFailure(call: Call<RoomRole>, error: Throwable) {
                    AppMethodBeat.i(268875)
                    if (!ActivityUtils.isContextValid(mContext)) {
                        AppMethodBeat.o(268875)
                        return
                    }
                    ApiClient.showApiError(mContext, "请求失败", error)
                    AppMethodBeat.o(268875)
                }
            })
        AppMethodBeat.o(269192)
    }

    /**
     * 发送设置、取消管理员自定义消息
     * @param toAccount 设置、取消管理员的用户（account记录是哪个管理员在设置）
     * @param toName 用户昵称
     * @param customMsgType 消息类型
     */
    private fun broadSetAdminMsg(toAccount: String, toName: String, customMsgType: CustomMsgType) {
        AppMethodBeat.i(269198)
        val msg = CustomMsg(customMsgType)
        msg.account = mCurrentMember?.id
        msg.toAccount = toAccount
        // The content joins the target nickname with the message type's description.
        msg.content = "将$toName${msg.msgType.description}"

        val userInfoExtra = ExtendInfo()
        userInfoExtra.nickname = mCurrentMember?.nickname
        userInfoExtra.avatar = mCurrentMember?.avatar_url
        sendChatRoomCustomMsg(userInfoExtra, msg, false, null)
        AppMethodBeat.o(269198)
    }

    /**
     * 检查抽屉按钮可视情况
     */
    private fun checkDrawerButtonVisibility() {
        AppMethodBeat.i(269201)
        mSelf?.let { self ->
            val inMic =
                room?.getStageMember(if (mCurrentMember != null) mCurrentMember?.id else null) != null
            val isAngelRoom = room?.isCurrentMode(Room.Mode.VIDEO) == true
            Logger2.d(TAG, "checkDrawerButtonVisibility :: inMic = $inMic, isAngelRoom = $isAngelRoom")
            // When hidden, the button is also made transparent and unclickable, and the drawer is
            // locked closed so it cannot be opened by swiping.
            if (!isAngelRoom || inMic) {
                self.findViewById<ImageView>(R.id.seven_live_drawer_bt).run {
                    this.visibility = View.GONE
                    this.alpha = 0F
                    this.isClickable = false
                }
                self.findViewById<CustomDrawerLayout>(R.id.seven_live_drawer_layout)
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                self.findViewById<ImageView>(R.id.seven_live_drawer_bt).run {
                    this.visibility = View.VISIBLE
                    this.alpha = 1F
                    this.isClickable = true
                }
                self.findViewById<CustomDrawerLayout>(R.id.seven_live_drawer_layout)
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                // The drawer animation is only played on the visible path.
                showDrawerButtonAnim()
            }
        }
        AppMethodBeat.o(269201)
    }

    private fun checkMusicPermission() {
        AppMethodBeat.i(269202)
        if (mContext == null) {
            AppMethodBeat.o(269202)
            return
        }
        val readStoragePermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The music dialog needs storage read access and opens straight away when it is already
        // granted; otherwise it opens only after the grant.
        if (ActivityUtils.hasPermissions(mContext, readStoragePermission)) {
            showMusicDialog()
        } else {
            PermissionManager.getInstance().request(
                mContext!!, readStoragePermission,
                object : PermissionCallback() {
                    override fun onGranted(result: MutableList<String>?): Boolean {
                        AppMethodBeat.i(268892)
                        Logger2.d(TAG, "requestStoragePermissions :: onGranted ::")
                        showMusicDialog()
                        val onGranted = super.onGranted(result)
                        AppMethodBeat.o(268892)
                        return onGranted
                    }

                    override fun onDenied(result: MutableList<String>?): Boolean {
                        // A denial returns true without showing anything.
                        return true
                    }
                }
            )
        }
        AppMethodBeat.o(269202)
    }

    /**
     * 关闭 CDN 拉流
     */
    private fun clearCDNStream() {
        AppMethodBeat.i(269203)
        Logger2.d(TAG, "clearCDNStream ::")
        val view = mSelf
        if (view != null) {
            val rtmpView = view.findViewById<YDRtmpView>(R.id.rtmpView)
            // Nothing happens when the view is not yet created or has already gone.
            rtmpView?.destroy()
        }
        AppMethodBeat.o(269203)
    }

    /**
     * 剪歌
     */
    private fun cutSong(customMsg: CustomMsg) {
        AppMethodBeat.i(269205)
        customMsg.songInfo?.let { programInfo ->
            if (programInfo.isSinger(mCurrentMember?.id) &&
                programInfo.mode == SongMode.earphoneMode() && !isMePresenter) {
                ToastUtils.show("带上耳机演唱效果更好哟")
            }
            liveActivityPresenter?.switchSong(programInfo)
        }
        AppMethodBeat.o(269205)
    }

}
