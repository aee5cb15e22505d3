/*
 * Shows the gift and the list of live rooms carried by a UserRecallBean in the fragment's
 * arguments, and lets the user join one room. initDataAndView reads the bean through initData, and
 * onViewCreated builds the views in initView from that field, so the views stay at their layout
 * defaults if the bean has not been read by then. The adapter's selectedRoom is shared state:
 * initView sets it to the first room, and the join button reads it. A successful join opens the
 * room, logs tracking events by gift type, and finishes the host activity.
 */
package com.daltavia.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.getdotPage
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.login.adapter.UserRecallSpecialRoomAdapter
import com.daltavia.ui.login.bean.UserRecallBean
import com.daltavia.ui.login.view.SpaceItemDecoration
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.media.file.TextUtils2
import app.common.ui.widget.toast.showToast
import app.common.ui.widget.toast.showTextToast
import app.util.LiveRoomLauncher
import me.daltavia.R

/**
 * 老用户回归发奖 - 看看直播
 */
class UserRecallSpecialFragment : BaseFragment() {

    /**
     * 数据key
     */
    val dataKey = "user_recall_bean"

    /**
     * Created in initView; its selectedRoom is the room that the join button sends to
     * LiveRoomLauncher.
     */
    var contentAdapter: UserRecallSpecialRoomAdapter? = null

    /**
     * Stays null when the arguments are missing or lack dataKey; every reader uses safe calls, so
     * a null bean leaves the views empty.
     */
    var userRecallBean: UserRecallBean? = null

    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_user_recall_special
    }

    override fun initDataAndView() {
        AppMethodBeat.i(288451)
        initData()
        AppMethodBeat.o(288451)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(288454)
        super.onViewCreated(v, savedInstanceState)
        initView()
        AppMethodBeat.o(288454)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(288453)
        super.onDestroyView()
        AppMethodBeat.o(288453)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The cast to the nullable type gives null for a missing key, but a stored value of
        // another type would throw ClassCastException.
        AppMethodBeat.i(288450)
        // 设置数据
        userRecallBean = arguments?.getSerializable(dataKey) as UserRecallBean?
        AppMethodBeat.o(288450)
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        AppMethodBeat.i(288452)
        // 礼物图片
        view?.findViewById<ImageView>(R.id.iv_gift)?.run {
            ImageLoader.load(this, userRecallBean?.gift?.gift_url)
        }

        // 礼物名字
        view?.findViewById<TextView>(R.id.tv_gift_name)?.run {
            text = userRecallBean?.gift?.name
        }

        // 礼物类型
        when (userRecallBean?.gift?.gift_type) {
            "gift" -> {
                // A "gift" shows its rose count, so rose_count 520 gives 价值520 玫瑰; an
                // "experience_card" shows its count instead.
                view?.findViewById<TextView>(R.id.tv_gift_price)?.run {
                    text = "价值${userRecallBean?.gift?.rose_count} 玫瑰"
                }
            }
            "experience_card" -> {
                view?.findViewById<TextView>(R.id.tv_gift_price)?.run {
                    text = "数量${userRecallBean?.gift?.count} 张"
                }
            }
            else -> {
                // Any other type, including a null bean or gift, hides the price view.
                view?.findViewById<TextView>(R.id.tv_gift_price)?.run {
                    visibility = View.GONE
                }
            }
        }

        // 房间列表
        view?.findViewById<RecyclerView>(R.id.rv_room_list)?.run {
            // Two columns, filled row by row from top to bottom.
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration(0, 2))

            // Inside this run block, context is the RecyclerView's own context.
            contentAdapter = UserRecallSpecialRoomAdapter(context, userRecallBean)

            // 默认选中第一个
            userRecallBean?.run {
                // The first room is flagged on the item and on the adapter so that the highlight
                // and the join target agree; a null or empty list leaves selectedRoom null, and a
                // tap then only shows the prompt toast.
                list?.getOrNull(0)?.isSelect = true
                contentAdapter?.selectedRoom = list?.getOrNull(0)
                contentAdapter?.updateRooms(list)
            }

            // The adapter is attached after its rooms and selection are set, so the first layout
            // already shows the selected room.
            adapter = contentAdapter
        }

        // 进入直播间
        view?.findViewById<TextView>(R.id.tv_join_room)?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(288447)
            // 埋点
            if (userRecallBean?.gift?.gift_type == "gift") {
                // The tracking label depends on gift_type; other types send no click event.
                SensorsTracker.trackClick("欢迎大r召回", "去看看")
            } else if (userRecallBean?.gift?.gift_type == "experience_card") {
                SensorsTracker.trackClick("欢迎相亲召回", "去看看")
            }

            // 已选择房间
            if (contentAdapter?.selectedRoom != null) {
                // 进入直播
                val ext = VideoRoomExt.build()
                    .setReceptionMember(contentAdapter?.selectedRoom?.id.toString())
                    .setCallBack(object : VideoRoomExt.CallBack {
                    override fun onSuccess(videoRoom: VideoRoom?, ext: VideoRoomExt?) {
                        // Returns before AppMethodBeat.i, so the i/o pair is skipped as a whole
                        // when the room is null.
                        val room = videoRoom ?: return
                        AppMethodBeat.i(288446)
                        LiveRoomLauncher.startVideoRoom(context, room, ext)
                        // The room's reception message is shown only when it is not empty.
                        if (!TextUtils2.isEmptyText(room.reception_msg)) {
                            room.reception_msg.showToast()
                        }

                        // 埋点
                        if (userRecallBean?.gift?.gift_type == "gift") {
                            // Logs the room entry with the same gift-type labels as the click
                            // event.
                            SensorsTracker.trackEnterRoom(room.getdotPage(), room.room_id, room.expId, room.recom_id,
                                "欢迎大r召回")
                        } else if (userRecallBean?.gift?.gift_type == "experience_card") {
                            SensorsTracker.trackEnterRoom(room.getdotPage(), room.room_id, room.expId, room.recom_id,
                                "欢迎相亲召回")
                        }

                        // 关闭页面
                        if (context != null && context is Activity) {
                            (context as Activity).finish()
                        }
                        // The activity is finished only when the fragment's context is an
                        // Activity, so a null context leaves the page open.
                        AppMethodBeat.o(288446)
                    }

                    override fun onError(room: VideoRoom?) {
                    }

                    override fun onFailure(throwable: Throwable?) {
                    }
                })
                // Joins by room_id, while the reception member above uses the room's id field; the
                // result arrives through the callback.
                LiveRoomLauncher.joinVideoRoom(
                    requireContext(),
                    contentAdapter?.selectedRoom?.room_id.toString(),
                    ext
                )
            } else {
                "请选择一个直播间".showTextToast()
            }
            AppMethodBeat.o(288447)
            NBSActionInstrumentation.onClickEventExit()
            // Tracking ends after the instrumented click section has exited.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        AppMethodBeat.o(288452)
    }
}
