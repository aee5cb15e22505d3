/*
 * Shows a bottom-sheet share panel for a live room and hands the chosen target to a ShareBridge.
 * share() and its aliases open() and show() create the fragment only for a FragmentActivity and a
 * bridge whose canShare() is true, set shareBridge before showing it, then send a click-tracking
 * event. onCreateDialog builds the inner LiveShareBottomDialog and makes the fragment its item
 * listener. That dialog fills a one-row grid with friend, moment and WeChat entries according to
 * remote and app configuration, and it closes the fragment when no entry qualifies. A tap comes
 * back through onItemClick, which logs, tracks and shares, then dismisses the panel.
 */
package com.daltavia.ui.live.share.pannel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.group.InviteFriendListActivity
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.media.file.DensityUtils
import app.common.base.config.AppConfig
import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import framework.base.feature.live.share.panel.bridge.ShareBridge
import app.util.ConfigManager

/**
 * 房间分享面板
 */
class LiveShareBottomDialogFragment : BottomSheetDialogFragment(), LiveShareBottomGridAdapter.ItemClickListener {

    /**
     * Set by share() before the fragment is shown and kept only in memory. Every use goes through
     * ?., so with a null bridge the moment and WeChat actions only log and track, and the friend
     * list opens with a null "fragment_model" extra.
     */
    internal var shareBridge: ShareBridge<*>? = null

    override fun onDestroyView() {
        AppMethodBeat.i(280796)
        super.onDestroyView()
        AppMethodBeat.o(280796)
    }

    /**
     * Dispatches on itemId, so ID_MOMENT (1) runs shareToMoment. An unknown id throws, and the
     * exit marker is closed first so each AppMethodBeat enter stays paired with an exit.
     * dismissAllowingStateLoss runs after the share call and closes the panel even if the activity
     * state has already been saved.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, item: ShareItem, position: Int) {
        AppMethodBeat.i(280797)
        when (item.itemId) {
            ID_FRIEND -> shareToFriendList()
            ID_MOMENT -> shareToMoment()
            ID_WECHAT -> shareToWeChat()
            else -> {
                AppMethodBeat.o(280797)
                throw IllegalStateException("no method found for $item")
            }
        }
        dismissAllowingStateLoss()
        AppMethodBeat.o(280797)
    }

    private fun shareToFriendList() {
        AppMethodBeat.i(280799)
        LogManager.getInstance().v("LiveShareBottomDialogFragment", "shareToFriendList")
        // The params are read once and used both for the tracking label and as the intent extra.
        val params = shareBridge?.getShareParams()
        SensorsTracker.trackShareClick(params?.shareFromTitle, "分享至星遇好友")
        val intent = Intent(context, InviteFriendListActivity::class.java)
        intent.putExtra("scene_type", "LiveShareBottomDialogFragment")
        intent.putExtra("fragment_model", params)
        context?.startActivity(intent)
        AppMethodBeat.o(280799)
    }

    private fun shareToMoment() {
        AppMethodBeat.i(280800)
        LogManager.getInstance().v("LiveShareBottomDialogFragment", "shareToMoment")
        SensorsTracker.trackShareClick(shareBridge?.getShareParams()?.shareFromTitle, "分享至星遇动态")
        shareBridge?.shareWithMoment(context)
        AppMethodBeat.o(280800)
    }

    private fun shareToWeChat() {
        AppMethodBeat.i(280801)
        LogManager.getInstance().v("LiveShareBottomDialogFragment", "shareToWeChat")
        SensorsTracker.trackShareClick(shareBridge?.getShareParams()?.shareFromTitle, "分享至微信")
        shareBridge?.shareToWechatFriend(context)
        AppMethodBeat.o(280801)
    }

    /**
     * Replaces the default bottom-sheet dialog with the custom one. The listener has to be
     * assigned before initDataAndView reads it, because the adapter captures it there.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(280795)
        val context = requireContext()
        val dialog = LiveShareBottomDialog(context)
        dialog.mListListener = this
        AppMethodBeat.o(280795)
        return dialog
    }

    /**
     * iconRes defaults to the friend icon, which is why the ID_FRIEND entry is built without one.
     * toString supplies the text of the exception in onItemClick.
     */
    data class ShareItem(
        val itemId: Int = 0,
        val title: String = "",
        val iconRes: Int = R.drawable.ic_share_bottom_friend
    ) {
        override fun toString(): String {
            AppMethodBeat.i(280788)
            val toString = "share item id : $itemId, title : $title"
            AppMethodBeat.o(280788)
            return toString
        }
    }

    class LiveShareBottomDialog(context: Context) : BaseDialog(context) {

        /**
         * Passed to the adapter only once, in initDataAndView. Reassigning it later does not reach
         * an adapter that already exists.
         */
        var mListListener: LiveShareBottomGridAdapter.ItemClickListener? = null

        override fun initDataAndView() {
            AppMethodBeat.i(280790)
            val listView = findViewById<RecyclerView>(R.id.list)
            if (listView != null) {
                // 46dp is converted to pixels and used as both the width and the height of each
                // entry icon.
                val adapter = LiveShareBottomGridAdapter(DensityUtils.dp2px(46), mListListener)
                // If the V3 configuration or its share block is null, both the friend flag and the
                // moment flag fall back to false.
                val liveShareConfig = ConfigManager.getV3Configuration()?.huanlesong_share_room_param
                // 是否可以分享到好友
                val enableShare = liveShareConfig?.video_shareFriend ?: false
                if (enableShare) {
                    adapter.items.add(ShareItem(itemId = ID_FRIEND, title = context.getString(R.string.daltavia_friends)))
                }
                //分享到动态
                val enableMoment = liveShareConfig?.video_shareMoment ?: false
                if (enableMoment) {
                    adapter.items.add(ShareItem(itemId = ID_MOMENT, title = context.getString(R.string.daltavia_moment), iconRes = R.drawable.ic_share_bottom_moment))
                }
                // 分享至微信
                val enableWechat = !AppConfig.isWechatShareHidden()
                // The WeChat entry depends only on AppConfig, not on the remote share
                // configuration.
                if (enableWechat) {
                    adapter.items.add(ShareItem(itemId = ID_WECHAT, title = context.getString(R.string.wechat), iconRes = R.drawable.ic_share_bottom_wechat))
                }
                // With no entries the panel would be empty, so the owning fragment is found by TAG
                // and dismissed. This lookup works only when the dialog's context is a
                // FragmentActivity; otherwise the empty dialog stays open.
                if (adapter.items.size == 0) {
                    val ctx = context
                    if (ctx is FragmentActivity) {
                        val findFragmentByTag = ctx.supportFragmentManager.findFragmentByTag(TAG)
                        if (findFragmentByTag is LiveShareBottomDialogFragment) {
                            findFragmentByTag.dismissAllowingStateLoss()
                        }
                    }
                    AppMethodBeat.o(280790)
                    return
                }
                // The span count equals the item count, so all entries sit in one row; for
                // example, three entries give three columns. The empty check above keeps the span
                // at least 1, which GridLayoutManager requires.
                listView.layoutManager = GridLayoutManager(context, adapter.items.size)
                LogManager.getInstance().d(TAG, "friend : $enableShare,moment : $enableMoment, wechat true")
                listView.adapter = adapter
            }
            AppMethodBeat.o(280790)
        }

        override fun setUiBeforShow() {
            AppMethodBeat.i(280791)
            setLocation(1)
            setDimAmount(0f)
            setAnimationType(5)
            setDialogRudis(16f)
            setDialogSize(1.0, 0.0)
            AppMethodBeat.o(280791)
        }

        override fun getLayoutId(): Int {
            return R.layout.daltavia_dialog_share_room
        }
    }

    companion object {
        /**
         * The same tag is used by share() to show the fragment and by the dialog to find it again,
         * so the two must match.
         */
        const val TAG = "LiveShareBottomDialogFragment"

        /**
         * These ids must match the branches in onItemClick; any other id makes a tap throw.
         */
        const val ID_FRIEND = 0

        const val ID_MOMENT = 1

        const val ID_WECHAT = 2

        /** Opens the share panel for [bridge] (see [share]). */
        @JvmStatic
        fun open(context: Context?, bridge: ShareBridge<*>?) = share(context, bridge)

        /** Opens the share panel for [bridge] (see [share]). */
        @JvmStatic
        fun show(context: Context?, bridge: ShareBridge<*>?) = share(context, bridge)

        /**
         * Does nothing, and gives no signal, unless context is a FragmentActivity and the bridge
         * exists and reports canShare(). The tracking event is sent after show() and reads
         * room_id, hongniang_ID and recom_id from the bridge's share params.
         */
        @JvmStatic
        fun share(context: Context?, bridge: ShareBridge<*>?) {
            AppMethodBeat.i(280780)
            LogManager.getInstance().v("LiveShareBottomDialogFragment", "share dialog pop ")
            if (context is FragmentActivity && bridge != null && bridge.canShare()) {
                val shareDlg = LiveShareBottomDialogFragment()
                shareDlg.shareBridge = bridge
                shareDlg.show(context.supportFragmentManager, TAG)
                val trackService = ServiceLocator.getService(TrackApi::class.java)
                trackService?.track(
                    ClickTrackEvent("分享直播间", shareDlg.shareBridge?.getShareParams()?.shareFromTitle).put("room_id", shareDlg.shareBridge?.getShareParams()?.roomId).put("hongniang_ID", shareDlg.shareBridge?.getShareParams()?.hongniang_ID).put("recom_id", shareDlg.shareBridge?.getShareParams()?.recom_id)
                )
            }
            AppMethodBeat.o(280780)
        }
    }

}
