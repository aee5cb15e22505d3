/*
 * Adapter for a RecyclerView list of PK launch entries. updateData replaces or appends beans and,
 * while isEnabled is false, records the first non-recommended and first recommended index.
 * bindItem hands each bean, those first-item flags, isPkMode and the room's audio mode to the view
 * holder. The invite callback forwards to listener and tracks an event; the other callback opens a
 * live room through PageRouter.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.bean.PKLaunchBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.ui.live.pk.ext.getRoomType
import app.core.ui.live.pk.ext.isAudioMode
import base.module.feature.live.pk.contract.PkLiveInviteDialogListener
import app.util.PageRouter
import me.daltavia.R

/**
 * 发起列表
 */
class LaunchLivingPKAdapter(val mContext: Context, val pkRoom: PkLiveRoom?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: PkLiveInviteDialogListener? = null
    private val tag: String = LaunchLivingPKAdapter::class.java.simpleName
    private val dataList: ArrayList<com.daltavia.ui.live.pk_live.bean.PKLaunchBean> = ArrayList()
    /**
     * Absolute indices into dataList; -1 means no such item has been found yet.
     */
    private var firstNormalPos = -1
    private var firstRecommendPos = -1
    var isPkMode: Boolean = false
    var isEnabled: Boolean = false

    fun bindItem(itemViewHolder: LaunchLivingPKViewHolder, itemPosition: Int) {
        val bean = dataList[itemPosition]
        // At most two rows are flagged: one normal and one recommended.
        val isFirstEnabledItem = (itemPosition == firstNormalPos || itemPosition == firstRecommendPos)
        itemViewHolder.setPkMode(isEnabled)
        itemViewHolder.setAudioMode(pkRoom?.isAudioMode() ?: false)
        itemViewHolder.setData(bean, isFirstEnabledItem, isPkMode, invite@{ item, position ->
            listener?.onPkLiveInvite(item, position)
            // track event after click invite
            val sensor = if (isPkMode) "发起pk_邀请pk" else "发起连线_邀请连线"
            SensorsTracker.trackEvent(sensor)
        }, {
//     点击“他的直播间”event事件
            PageRouter.startLiveRoom(mContext, it, pkRoom?.getRoomType(), pkRoom?.room_id, false, "")
        })
    }

    fun createItemViewHolder(parent: ViewGroup, itemViewType: Int): LaunchLivingPKViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_launch_living_pk, parent, false)
        return LaunchLivingPKViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    fun updateData(data: ArrayList<com.daltavia.ui.live.pk_live.bean.PKLaunchBean>?, isClear: Boolean) {
        // Without isClear the new items are appended and the recorded positions are kept.
        if (isClear) {
            dataList.clear()
            firstNormalPos = -1
            firstRecommendPos = -1
        }
        data?.forEachIndexed { i, it ->
            if (!isEnabled) {
                // A null is_recommend counts as a normal item.
                if (firstNormalPos == -1 && it.is_recommend != true) {
                    // The offset is dataList.size because addAll runs after this loop. With 5
                    // existing items and the first normal item at i = 2, the position is 7.
                    firstNormalPos = i + dataList.size
                }
                if (firstRecommendPos == -1 && it.is_recommend == true) {
                    firstRecommendPos = i + dataList.size
                }
            }
        }
        data?.let { dataList.addAll(it) }
        notifyDataSetChanged()
        Logger3.info(tag, "data size = ${dataList.size}")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates LaunchLivingPKViewHolder.
        bindItem(holder as LaunchLivingPKViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createItemViewHolder(parent, viewType)

}
