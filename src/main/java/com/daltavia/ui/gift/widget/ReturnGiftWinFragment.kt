/*
 * Shows a bottom dialog that lets the user send a gift from their gift package back to one live
 * member. onCreateView reads the target, room, scene and recommendation ids from the arguments
 * once, shows the target's avatar and nickname, and requests package gifts. Tapping a gift in the
 * list stores it in currentGift. The send button goes through showConsumeRoseDialog, which either
 * sends at once or first asks for confirmation, and sendGift then posts the request. On success
 * the dialog closes itself, tells sendGiftListener and records an analytics event; the companion
 * factories build the arguments, add the fragment by tag and take the listener from known hosts.
 */
package com.daltavia.ui.gift.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.gift.adapter.ReturnGiftWinAdapter
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.video.PrivateVideoMatchingRoomFragment
import com.daltavia.view.common.CustomHintDialog
import app.network.api.ApiClient
import app.network.api.getGifts
import app.di.AppUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.media.file.ActivityUtils
import shared.base.module.report.chat.entry.source.ChatListTracking
import common.lib.ui.gift.callback.GiftSelectListener
import app.common.feature.gift.model.SceneType
import app.util.PageRouter
import app.util.PrefUtils
import app.util.ImageLoader
import app.core.util.Logger2
import kotlinx.android.synthetic.main.yidui_dialog_return_gift_win.view.*
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

@NBSInstrumented
class ReturnGiftWinFragment : BaseFromBottomOutDialogFragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Filled from the arguments in onCreateView; when the argument is missing it stays null, the
     * avatar and nickname are left unset and the send request carries a null member id.
     */
    private var target: LiveMember? = null
    /**
     * Inflated only once and cached, so a later onCreateView on the same instance returns the same
     * view without running initView or requestData again.
     */
    private var mView: View? = null
    private var returnGiftWinAdapter: ReturnGiftWinAdapter? = null
    /**
     * Holds the gift most recently reported by the adapter; it is null until the user taps one,
     * and a send click with null only writes a log line.
     */
    private var currentGift: Gift? = null
    private var roomId: String? = null
    private var recomId: String? = null
    private var sceneType: String? = null
    /**
     * Kept across clicks so a dialog that is already showing is reused instead of a second one
     * being built.
     */
    private var customHintDialog: CustomHintDialog? = null
    private var expose_room_type: String? = null
    private var showDurationMills = 5
    /**
     * Assigned by the factories from the host and cleared in onDestroy, so every use goes through
     * a safe call.
     */
    var sendGiftListener: SendGiftsView.SendGiftListener? = null

    /**
     * Builds a horizontal list with a new adapter on each call; requestData calls it only with a
     * non-empty list.
     */
    private fun fillGiftData(giftList: List<Gift>?) {
        AppMethodBeat.i(265735)
        mView!!.rvReturnGiftList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each selection callback overwrites currentGift, including with null.
        returnGiftWinAdapter = ReturnGiftWinAdapter(context, giftList, object : GiftSelectListener {
            override fun onGiftSelected(data: Gift?) {
                AppMethodBeat.i(265720)
                currentGift = data
                Logger2.d(TAG, "onItemClick , select = ${data?.localSelected}")
                AppMethodBeat.o(265720)
            }
        })
        mView!!.rvReturnGiftList?.adapter = returnGiftWinAdapter
        AppMethodBeat.o(265735)
    }

    private fun initView() {
        AppMethodBeat.i(265736)
        if (target != null) {
            ImageLoader.getInstance().loadCircleUrl(context, mView!!.targetAvatar, target?.avatar_url, R.drawable.daltavia_img_avatar_bg)
            mView!!.targetNick.text = target?.nickname
        }
        // The refer event is set before the send flow starts so that sensorsGiftSendSuccess can
        // read it back through getReferEvent when the request succeeds.
        mView!!.ivSendGift?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(265721)
                ActionEventTracker.setReferEvent(ActionEventTracker.ActionType.RETURN_GIFT_WIN.value)
                showConsumeRoseDialog(currentGift)
                SensorsTracker.trackerInstance.trackClickEvent("送出_回TA礼物弹窗")
                AppMethodBeat.o(265721)
            }
        })
        AppMethodBeat.o(265736)
    }

    /**
     * Asks for the BOOST_GIFTS scene with "package_gift" and reads only the package_gift list. A
     * null or empty list leaves the gift list empty and shows no error.
     */
    private fun requestData() {
        AppMethodBeat.i(265740)
        ApiClient.getDefault().getGifts(SceneType.BOOST_GIFTS.value, "package_gift", 1, "", "")
            .enqueue(object : Callback<GiftResponse> {
                override fun onResponse(call: Call<GiftResponse>?, response: Response<GiftResponse>?) {
                    AppMethodBeat.i(265723)
                    // The response can arrive after the host context is gone; the early return
                    // closes the trace bracket first so every i call is still matched by an o
                    // call.
                    if (!ActivityUtils.isContextAlive(context)) {
                        AppMethodBeat.o(265723)
                        return  // 是否页面存活
                    }
                    if (response != null && response.isSuccessful()) {
                        val giftList = response.body()?.package_gift
                        if (giftList != null && giftList.isNotEmpty()) {
                            fillGiftData(giftList)
                        }
                    } else {
                        // Responses that are not successful are reported here; network errors go
                        // to onFailure instead.
                        ApiClient.showErrorResponse(context, response)
                    }
                    AppMethodBeat.o(265723)
                }

                override fun onFailure(call: Call<GiftResponse>?, t: Throwable?) {
                    AppMethodBeat.i(265722)
                    ApiClient.showRequestFailure(context, "请求失败：", t)
                    AppMethodBeat.o(265722)
                }
            })
        AppMethodBeat.o(265740)
    }

    /**
     * A null gift does nothing. beforeSendGift runs before the request, whatever its outcome. The
     * request sends a count of 1 and passes the gift's package_gift_id.
     */
    private fun sendGift(currentGift: Gift?) {
        AppMethodBeat.i(265741)
        if (currentGift != null) {
            sendGiftListener?.beforeSendGift(currentGift, target?.convertToMember())
            // package_gift_id 传入礼物的背包 id
            ApiClient.getDefault().sendGift(currentGift.gift_id, target?.member_id, sceneType, roomId, 1, "", currentGift.package_gift_id, 0, recomId).enqueue(object : Callback<GiftConsumeRecord> {
                override fun onResponse(call: Call<GiftConsumeRecord>?, response: Response<GiftConsumeRecord>?) {
                    AppMethodBeat.i(265725)
                    if (!ActivityUtils.isContextAlive(context)) {
                        AppMethodBeat.o(265725)
                        return  // 是否页面存活
                    }
                    if (response != null && response.isSuccessful()) {
                        // The dialog closes before the listener is told. Because it uses
                        // dismissAllowingStateLoss, it also closes after the host state has been
                        // saved.
                        dismissAllowingStateLoss()
                        val record = response.body()
                        if (record != null) {
                            sendGiftListener?.onSendGiftSuccess(target?.member_id, record)
                            sensorsGiftSendSuccess(record)
                        }
                    } else {
                        val apiResult = ApiClient.getErrorResult(response)
                        // Only error code 50002 gets handling here: a hint toast and the buy-roses
                        // page. Other error responses show nothing from this callback.
                        if (apiResult?.code == 50002) {
                            ToastUtils.showToast(context?.getString(R.string.buy_roses_hint))
                            PageRouter.buyRoseWithCount(context, "page_live_video_room", null, 0)
                        }
                    }
                    AppMethodBeat.o(265725)
                }

                override fun onFailure(call: Call<GiftConsumeRecord>?, t: Throwable?) {
                    AppMethodBeat.i(265724)
                    ApiClient.showRequestFailure(context, "赠送失败", t)
                    AppMethodBeat.o(265724)
                }
            })
        }
        AppMethodBeat.o(265741)
    }

    /**
     * The consumed amount is price times count; for example, a gift priced 10 sent with count 1
     * records 10. gift_sent_is_onface is always false from this dialog.
     */
    private fun sensorsGiftSendSuccess(record: GiftConsumeRecord) {
        AppMethodBeat.i(265742)
        val tracker = SensorsTracker.trackerInstance
        tracker.trackEvent("gift_sent_success", SensorsModel.build()
                .rose_consume_amount(record.gift.price * record.count)
                .situation_type(sceneType)
                .room_ID(roomId)
                .recom_id(recomId)
                .target_ID(target?.member_id)
                .gift_name(record.gift?.name).gift_ID("${record.gift.gift_id}")
                .gift_amount(record.count)
                .gift_price(record.gift.price)
                .target_user_state(AppUtils.getSeatState(context, target?.member_id))
                .user_state(AppUtils.getSeatState(context, ExtCurrentMember.uid()))
                .gift_sent_is_onface(false)
                .enter_type(ChatListTracking.ChatAvatarTracker.getEnterType())
                .gift_sent_success_refer_event(ActionEventTracker.getReferEvent()))
        AppMethodBeat.o(265742)
    }

    // 送礼物
    private fun showConsumeRoseDialog(gift: Gift?) {
        AppMethodBeat.i(265743)
        if (gift == null) {
            Logger2.d(TAG, "showConsumeRoseDialog , gift = null")
        }
        // Packet gifts are sent at once. Other gifts go through CustomHintDialog, whose message
        // carries the gift price.
        if (gift != null) {
            if (gift.isPacketGift()) {
                sendGift(gift)
                Logger2.d(TAG, "showConsumeRoseDialog , isPacketGift = true")
            } else {
                // A new dialog is built only when none exists or the old one is hidden; its
                // callbacks capture the gift of the click that built it.
                if (customHintDialog == null || !customHintDialog!!.isShowing) {
                    customHintDialog = CustomHintDialog(context!!, object : CustomHintDialog.CustomHintDialogCallback {
                        override fun onPositiveBtnClick(dialog: CustomHintDialog) {
                            AppMethodBeat.i(265727)
                            // Saves the checkbox state under the same preference key that is later
                            // passed to showSpendRosesDialog, so this choice can affect later
                            // clicks.
                            PrefUtils.saveBooleanCommit(context, "no_show_spend_gift_dialog", customHintDialog?.checkBox?.isChecked ?: false)
                            sendGift(gift)
                            AppMethodBeat.o(265727)
                        }

                        // The negative button sends nothing and leaves currentGift as it is.
                        override fun onNegativeBtnClick(dialog: CustomHintDialog) {
                            AppMethodBeat.i(265726)
                            AppMethodBeat.o(265726)
                        }
                    })
                }
                val message = context!!.getString(R.string.spend_roses_hint_dialog_content, gift.price)
                // When showSpendRosesDialog returns false, the gift is sent at once without
                // waiting for the positive button. A null dialog yields null here and sends
                // nothing.
                if (customHintDialog?.showSpendRosesDialog(message, true, "no_show_spend_gift_dialog") == false) {
                    sendGift(gift)
                }
                Logger2.d(TAG, "showConsumeRoseDialog , isPacketGift = false")
            }
        }
        AppMethodBeat.o(265743)
    }

    /**
     * Inflates without a parent. Arguments are read only on the first call, and showDurationMills
     * falls back to 5 when the arguments or the key are missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ReturnGiftWinFragment::class.java.name, "com.daltavia.ui.gift.widget.ReturnGiftWinFragment", container)
        AppMethodBeat.i(265737)
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_dialog_return_gift_win, null)
            val arg = arguments
            target = arg?.getSerializable(ARGUMENTS_KEY_GIFT_TARGET) as? LiveMember
            roomId = arg?.getString(ROOM_ID)
            recomId = arg?.getString(RECOM_ID)
            sceneType = arg?.getString(SCENE_TYPE)
            expose_room_type = arg?.getString(EXPOSE_ROOM_TYPE)
            showDurationMills = arg?.getInt(SHOW_DURATION, 5) ?: 5
            Logger2.d(TAG, "onCreateView ,targetId = ${target?.member_id} ,roomId = $roomId ,sceneType = $sceneType")
            initView()
            requestData()
        }
        val result = mView
        AppMethodBeat.o(265737)
        NBSFragmentSession.fragmentOnCreateViewEnd(ReturnGiftWinFragment::class.java.name, "com.daltavia.ui.gift.widget.ReturnGiftWinFragment")
        return result
    }

    /**
     * Dropping the listener means requests still running after destroy no longer reach the host;
     * their callbacks also stop at the context check.
     */
    override fun onDestroy() {
        AppMethodBeat.i(265738)
        super.onDestroy()
        sendGiftListener = null
        AppMethodBeat.o(265738)
    }

    /**
     * NBS tracing must start before super.onCreate and end after it so the tracing spans the whole
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ReturnGiftWinFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ReturnGiftWinFragment::class.java.name)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(265739)
        super.onDestroyView()
        AppMethodBeat.o(265739)
    }

    /**
     * Reports the pause to the NBS session before the framework handles it.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(ReturnGiftWinFragment::class.java.name, this)
        super.onPause()
    }

    /**
     * NBS begin and end calls bracket super.onResume.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ReturnGiftWinFragment::class.java.name, "com.daltavia.ui.gift.widget.ReturnGiftWinFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ReturnGiftWinFragment::class.java.name, "com.daltavia.ui.gift.widget.ReturnGiftWinFragment")
    }

    /**
     * The session start and its end marker bracket super.onStart.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ReturnGiftWinFragment::class.java.name, "com.daltavia.ui.gift.widget.ReturnGiftWinFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ReturnGiftWinFragment::class.java.name, "com.daltavia.ui.gift.widget.ReturnGiftWinFragment")
    }

    /**
     * The visibility change is passed to the NBS session before the framework applies it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ReturnGiftWinFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        private const val TAG = "ReturnGiftWinFragment"
        /**
         * Both factories add under this one tag.
         */
        private const val RETURN_GIFT_WIN_TAG = "return_gift_win_fragment"
        const val ARGUMENTS_KEY_GIFT_TARGET = "arguments_key_gift_target"
        const val ROOM_ID = "room_id" // 房间id
        const val SCENE_TYPE = "scene_type" // 场景
        const val EXPOSE_ROOM_TYPE = "expose_room_type"
        const val SHOW_DURATION = "show_duration" // 展示的时长
        const val RECOM_ID = "recom_id"

        /**
         * 暴露给外层创建 ReturnGiftWinFragment 的方法
         */
        fun newInstanceFromFragment(parentFragment: Fragment?, target: LiveMember, roomId: String?, sceneType: String?, recomId: String, showDuration: Int = 5, exposeRoomType: String?): ReturnGiftWinFragment {
            AppMethodBeat.i(265719)
            // Builds the arguments and adds the fragment without a container view.
            // commitAllowingStateLoss schedules the add instead of running it now, so the listener
            // set below is in place before onCreateView runs. A null parent returns a fragment
            // that has not been added.
            val fragment = ReturnGiftWinFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGUMENTS_KEY_GIFT_TARGET, target)
            bundle.putString(ROOM_ID, roomId)
            bundle.putString(SCENE_TYPE, sceneType)
            bundle.putString(EXPOSE_ROOM_TYPE, exposeRoomType)
            bundle.putString(RECOM_ID, recomId)
            bundle.putInt(SHOW_DURATION, showDuration)
            fragment.arguments = bundle
            parentFragment?.childFragmentManager?.beginTransaction()
                    ?.add(fragment, RETURN_GIFT_WIN_TAG)
                    ?.commitAllowingStateLoss()

            // Only a PrivateVideoMatchingRoomFragment parent provides a listener. Any other parent
            // leaves it null, so a successful send is not reported to that parent.
            if (parentFragment is PrivateVideoMatchingRoomFragment) {
                fragment.sendGiftListener = parentFragment.sendGiftListener
            }
            AppMethodBeat.o(265719)
            return fragment
        }

        fun newInstanceFromActivity(activity: FragmentActivity?, target: LiveMember, roomId: String?, sceneType: String?, recomId: String, showDuration: Int = 5, exposeRoomType: String?): ReturnGiftWinFragment {
            AppMethodBeat.i(265717)
            // Same arguments and tag as the fragment factory, but the fragment is added to the
            // activity's supportFragmentManager. A null activity returns a fragment that has not
            // been added.
            val fragment = ReturnGiftWinFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGUMENTS_KEY_GIFT_TARGET, target)
            bundle.putString(ROOM_ID, roomId)
            bundle.putString(SCENE_TYPE, sceneType)
            bundle.putString(EXPOSE_ROOM_TYPE, exposeRoomType)
            bundle.putString(RECOM_ID, recomId)
            bundle.putInt(SHOW_DURATION, showDuration)
            fragment.arguments = bundle
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(fragment, RETURN_GIFT_WIN_TAG)
                ?.commitAllowingStateLoss()


            // Only BaseLiveRoomActivity supplies a send listener; other activities leave it null.
            if (activity is BaseLiveRoomActivity) {
                fragment.sendGiftListener = activity.getSendGiftListener()
            }
            AppMethodBeat.o(265717)
            return fragment
        }
    }

}
