package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog
import com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.getLivingMemberById
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.view.HoneyLoveApplyListDialog
import com.daltavia.ui.live.audio.view.RosePacketDetailButton
import com.daltavia.ui.live.base.view.MusicDialog
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.live.video.EditTextActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import retrofit2.Response
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.common.core.rtc.listener.BreakRuleListener
import app.util.LiveRoomLauncher
import app.util.PrefUtils
import shared.base.ui.live.GiftSourceHelper
import shared.base.ui.live.audio.seven.listener.RoomActionListener
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import shared.base.ui.live.gift.mapper.GiftMsgMapper
import app.live.privateblind.FinishVideoManager
import app.common.feature.gift.model.SceneType
import app.media.file.TextUtils2
import app.network.api.ApiClient
import shared.widget.gift.effect.banner.anim.model.bean.GiftEffectBean

@NBSInstrumented
class SevensRoomFragment : Fragment(),
	RoomActionListener,
	BreakRuleListener,
	DialogEventListener {

	private var agoraManager: IRtcService? = null
	private var currentSendGiftMember: V2Member? = null
	private var finishVideoManager: FinishVideoManager? = null
	private var giftReturnFragment: LiveGiftReturnFragment? = null
	private var honeyLoveApplyListDialog: HoneyLoveApplyListDialog? = null
	private var isMePresenter = false
	private var liveMemberDetailDialog: LiveMemberDetailDialog? = null
	private var mContext: Context? = null
	private var mCurrentMember: CurrentMember? = null
	var mSelf: View? = null
	private var musicDialog: MusicDialog? = null
	var room: Room? = null
		private set
	private var sceneType: SceneType? = null
	private var editContent: String? = null

	inner class MicSwitchListener : ButtonCallBack<Any?, Any?> {
		override fun onMicSwitch(
			buttonAction: ButtonAction,
			param1: Any?,
			param2: Any?,
			id: Int
		) {
			AppMethodBeat.i(268799)
			when (buttonAction) {
				// Cancelling broadcasts the mic switch with flag 1 and agreeing broadcasts it with
				// flag 0. A param2 that is not a String sends nothing.
				ButtonAction.TYPE_CANCEL -> if (param2 is String) {
					broadCastMicSwitchMsg(param2, 1)
				}
				ButtonAction.TYPE_AGREE -> if (param2 is String) {
					broadCastMicSwitchMsg(param2, 0)
				}
				else -> {
				}
			}
			AppMethodBeat.o(268799)
		}
	}

	private fun showGiftReturnDialog(msg: CustomMsg) {
		AppMethodBeat.i(269334)
		// A gift return is offered only while the room is in video mode. Otherwise nothing is
		// tracked or shown.
		room?.takeIf { it.isCurrentMode(Room.Mode.VIDEO) }?.let {
			ActionEventTracker.track(ActionEventTracker.ActionType.PRESENTER_GIFT_RETURN.value)
			LiveGiftReturnDialog.newInstance(GiftMsgMapper.map(msg)).apply {
				show(this@SevensRoomFragment.childFragmentManager, LiveGiftReturnDialog::class.java.simpleName)
				// The sent gift goes to the member picked in the dialog. The room id doubles as
				// the sku id and recom_id as the content id, and missing values become empty
				// strings.
				setOnClickSendGift { member, gift ->
					AppMethodBeat.i(269081)
					sendGiftviewModel.sendGift(
						id = gift.id ?: 0,
						memberId = member?.id.orEmpty(),
						source = GiftSourceHelper.buildSource(SendGiftsView.PageType.LIVE_ROOM, null),
						skuId = this@SevensRoomFragment.room?.room_id.orEmpty(),
						count = gift.count,
						"",
						0,
						0,
						contentId = this@SevensRoomFragment.room?.recom_id.orEmpty(),
						pageType = "page_live_video_room",
						price = gift.price,
						name = gift.name.orEmpty()
					)
					AppMethodBeat.o(269081)
				}
			}
			AppMethodBeat.o(269334)
			// This early return keeps AppMethodBeat.o to one call per invocation on the video
			// path.
			return
		}
		AppMethodBeat.o(269334)
	}

	private fun showHoneyLoveApplyDialog() {
		AppMethodBeat.i(269336)
		// A null dialog counts as not showing, so a new dialog is built only when none is visible.
		// Repeated taps never stack copies.
		if (!(honeyLoveApplyListDialog?.isShowing ?: false)) {
			honeyLoveApplyListDialog = mContext?.let { context ->
				HoneyLoveApplyListDialog(context, audioRoom, object : ButtonCallBack<Any?, Any?> {
					override fun onMicSwitch(
						buttonAction: ButtonAction,
						param1: Any?,
						param2: Any?,
						id: Int
					) {
						AppMethodBeat.i(269087)
						// The dialog hands back the updated room in param1, and it replaces
						// audioRoom. A null param1 clears it.
						audioRoom = param1 as Room?
						AppMethodBeat.o(269087)
					}
				})
			}
			honeyLoveApplyListDialog?.show()
		}
		AppMethodBeat.o(269336)
	}

	private fun showManageDialog(memberId: String?, member: V2Member?) {
		AppMethodBeat.i(269340)
		// While a detail dialog is visible, further requests are ignored. The handler keeps the
		// memberId so its actions target this member.
		if (!(liveMemberDetailDialog?.isDialogShowing ?: false)) {
			val memberActionHandler = MemberActionHandler().apply {
				this.memberId = memberId
			}
			liveMemberDetailDialog = LiveMemberDetailDialog()
			liveMemberDetailDialog?.setCallBack(memberActionHandler)
			liveMemberDetailDialog?.arguments = LiveMemberDetailDialog.buildArguments(audioRoom, true)
			liveMemberDetailDialog?.setMember(memberId, "page_live_love_room", member)
			liveMemberDetailDialog?.setSource("seven_room")
			val giftPanelH5Bean = GiftPanelH5Bean(
				SendGiftsView.PageType.LIVE_ROOM,
				sceneType,
				this.room?.room_id ?: "",
				audioRoom
			)
			liveMemberDetailDialog?.setMGiftPanelH5Bean(giftPanelH5Bean)
			liveMemberDetailDialog?.let { dialog ->
				dialog.show(childFragmentManager, "liveMemberDetailDialog")
			}
		}
		AppMethodBeat.o(269340)
	}

	private fun showMemberDetailDialog(memberId: String?, member: V2Member?) {
		AppMethodBeat.i(269341)
		// isAdded is checked first because childFragmentManager may only be used while the
		// fragment is attached.
		if (isAdded && !(liveMemberDetailDialog?.isDialogShowing ?: false)) {
			liveMemberDetailDialog = LiveMemberDetailDialog()
			liveMemberDetailDialog?.arguments =
				LiveMemberDetailDialog.buildArguments(audioRoom, false, sceneType)
			val memberActionHandler = MemberActionHandler().apply {
				this.memberId = memberId
			}
			liveMemberDetailDialog?.setCallBack(memberActionHandler)
			liveMemberDetailDialog?.setMember(memberId, "page_live_love_room", member)
			liveMemberDetailDialog?.setSource("seven_room")
			val giftPanelH5Bean = GiftPanelH5Bean(
				SendGiftsView.PageType.LIVE_ROOM,
				sceneType,
				room?.room_id.orEmpty(),
				audioRoom
			)
			liveMemberDetailDialog?.setMGiftPanelH5Bean(giftPanelH5Bean)
			liveMemberDetailDialog?.let { dialog ->
				dialog.show(childFragmentManager, "liveDetailDialog")
			}
		}
		AppMethodBeat.o(269341)
	}

	private fun showMusicDialog() {
		AppMethodBeat.i(269343)
		// The music dialog is built once and reused. Its listener switches the textMusic label
		// between the playing and accompaniment texts.
		if (musicDialog == null) {
			musicDialog = MusicDialog(mContext, agoraManager, object : MusicDialog.PlayMusicListener {
				override fun onPlay() {
					AppMethodBeat.i(269090)
					mSelf?.findViewById<TextView>(R.id.textMusic)?.text = "播放中"
					AppMethodBeat.o(269090)
				}

				override fun onStop() {
					AppMethodBeat.i(269091)
					mSelf?.findViewById<TextView>(R.id.textMusic)?.text = "伴奏"
					AppMethodBeat.o(269091)
				}
			})
		}
		// musicDialog was assigned just above when it was null, so it is non-null here.
		musicDialog!!.show()
		AppMethodBeat.o(269343)
	}

	private fun showReceiveGiftReturnAnim(msg: CustomMsg) {
		AppMethodBeat.i(269345)
		// The banner fragment is added only once. commitNow makes it attached before the animation
		// call below. Allowing state loss avoids an exception when this runs after the state is
		// saved.
		if (giftReturnFragment == null) {
			giftReturnFragment = LiveGiftReturnFragment()
			childFragmentManager
					.beginTransaction()
					.add(R.id.contain_gift_return, giftReturnFragment!!, "contain_gift_return")
					.commitNowAllowingStateLoss()
		}
		giftReturnFragment?.showGiftReturnBannerAnim(
			GiftEffectBean(
				msg.title,
				msg.gift?.name ?: "",
				msg.gift.count.toString(),
				msg.gift.icon_url,
				msg.member?.avatar_url ?: ""
			)
		)
		AppMethodBeat.o(269345)
	}

	private fun showSendGiftDialog(member: V2Member?) {
		AppMethodBeat.i(269348)
		member?.let {
			// The gift target is remembered only when the panel actually opens, which needs a
			// room.
			if (room != null) {
				openGiftView(it)
				currentSendGiftMember = it
			}
		}
		AppMethodBeat.o(269348)
	}

	private fun showStageView() {
		AppMethodBeat.i(269355)
		mSelf?.findViewById<View?>(R.id.header)?.visibility = View.VISIBLE
		if (room?.isHoneyLoveVideoMode() == true) {
			mSelf?.findViewById<HoneyLoveVideoView?>(R.id.honeyLoveVideoView)?.visibility = View.VISIBLE
		} else {
			// A guest who is already on a seat does not need the apply button
			val isOnSeat = if (!isMePresenter) {
				room?.let { room ->
					room.getLivingMemberById(mCurrentMember?.id.orEmpty())
				} != null
			} else {
				false
			}
			if (isOnSeat) {
				mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE
			} else {
				mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.VISIBLE
			}
			mSelf?.findViewById<MoreGuestVideoView?>(R.id.moreGuestVideoView)?.visibility = View.VISIBLE
		}
		mSelf?.findViewById<LinearLayout?>(R.id.vip_chat)?.visibility = View.VISIBLE
		mSelf?.findViewById<RoomMsgInputView?>(R.id.roomMsgInputView)?.visibility = View.VISIBLE
		mSelf?.findViewById<View?>(R.id.dynamic)?.visibility = View.VISIBLE
		mSelf?.findViewById<RosePacketDetailButton?>(R.id.rosePacketDetailButton)?.visibility = View.VISIBLE
		AppMethodBeat.o(269355)
	}

	private fun skipVideoPartRoom(roomId: String?) {
		AppMethodBeat.i(269357)
		LiveRoomLauncher.fetchVideoRoomInfo(mContext, roomId, 1, "", "推荐", "", 0, "", object : LiveRoomLauncher.RoomInfoCallback {
				override fun onRoomInfoLoaded(response: Response<VideoRoom>?) {
					AppMethodBeat.i(269096)
					val room: VideoRoom? =
						response?.let { it.body() } ?: null
					// The other live screens are stopped and finished before the new video room
					// starts, and this chat room is left last. Two rooms never run at once. A null
					// body does nothing.
					room?.let {
						LiveRoomLauncher.stopVideoLive(mContext)
						LiveRoomLauncher.exitSmallTeamChat(mContext)
						LiveRoomLauncher.stopLoveVideo(mContext)
						LiveRoomLauncher.finishLiveRoomActivity(mContext)
						LiveRoomLauncher.finishBaseLiveRoom(mContext)
						LiveRoomLauncher.finishStrictVideo(mContext)
						LiveRoomLauncher.startVideoRoom(mContext, it, VideoRoomExt.build())
						exitChatRoom()
					}
					AppMethodBeat.o(269096)
				}
				override fun onRoomInfoFailed(response: Response<VideoRoom>?) {
					AppMethodBeat.i(269094)
					// Failed responses and exceptions are reported through ApiClient. The room is
					// not left in either case.
					ApiClient.handleResponse(context, roomId, response, true)
					AppMethodBeat.o(269094)
				}
				override fun onRoomInfoException(e: Throwable?) {
					AppMethodBeat.i(269095)
					ApiClient.handleError(context, "请求失败", e)
					AppMethodBeat.o(269095)
				}
			})
			AppMethodBeat.o(269357)
	}

	private fun startEditMsg() {
		AppMethodBeat.i(269359)
		val intent = Intent(mContext, EditTextActivity::class.java).apply {
			// An empty draft falls back to the text saved under input_edit_text. The result is
			// kept in editContent for the next edit.
			if (TextUtils2.isEmptyText(editContent)) {
				editContent =
					PrefUtils.getString(mContext, "input_edit_text", "")
			}
			putExtra("oldMsg", editContent)
		}
		// Request code 209 is started from the activity, so the result arrives there and not in
		// this fragment. The input bar is hidden while the editor is open.
		activity?.startActivityForResult(intent, 209)
		mSelf?.findViewById<RoomMsgInputView?>(R.id.roomMsgInputView)?.visibility = View.GONE
		AppMethodBeat.o(269359)
	}

	private fun startFinishTimer() {
		AppMethodBeat.i(269360)
		// The finish timer runs only for the presenter, and only once a room is loaded.
		if ((room != null) && isMePresenter) {
			finishVideoManager?.start()
		}
		AppMethodBeat.o(269360)
	}
}
