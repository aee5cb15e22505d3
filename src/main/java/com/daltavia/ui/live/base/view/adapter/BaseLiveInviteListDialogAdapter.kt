/*
 * Shows a nullable list of LiveInviteMember entries as rows in an invite list and tracks which
 * rows are checked. Selection is kept in checkedMap, keyed by adapter position. onBindViewHolder
 * reads it through bindItem and initView to restore each checkbox, and getCheckList maps it back
 * to members. When selectable is false, checking a different box unchecks the last checked one
 * held in checkBox and empties the map, so only one row stays chosen. selectDefaultItems and
 * clearChecks edit the map directly, so visible checkboxes show the change only after they are
 * bound again.
 */
package com.daltavia.ui.live.base.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateImageView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.base.bean.LiveInviteMember
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.media.file.TextUtils2
import app.core.ui.live.room.action.LiveRoomUtils
import app.util.ImageLoader as ImageManager
import app.core.util.Logger2
import me.daltavia.R

/**
 * @Description:邀请用户列表
 */
class BaseLiveInviteListDialogAdapter(
    private val context: Context,
    private val members: List<LiveInviteMember>?,
    private var selectable: Boolean
) : RecyclerView.Adapter<BaseLiveInviteListDialogAdapter.ViewHolder>() {
    
    // 上一次被选中的复选框
    private var checkBox: CheckBox? = null
    
    /**
     * Log tag used by getCheckList.
     */
    val tag = BaseLiveInviteListDialogAdapter::class.java.simpleName
    
    // 被选中的item
    private val checkedMap = HashMap<Int, Boolean>()
    
    /**
     * Holds only the root view, so initView looks up every child with findViewById on each bind.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    
    /**
     * Collects the members whose position maps to true, in HashMap key order rather than position
     * order. Entries set to false by unchecking are skipped.
     */
    fun getCheckList(): List<LiveInviteMember> {
        val checkList = ArrayList<LiveInviteMember>()
        checkedMap.keys.forEach { key ->
            Logger2.d(tag, "getCheckList :: key = $key, checked = ${checkedMap[key]}")
            if (checkedMap[key] == true) {
                val selectIndex = key
                Logger2.d(tag, "getCheckList :: index = $selectIndex")
                // Elvis binds tighter than the comparison, so a null list counts as size 0. A key
                // past the end is dropped; for example, key 5 with 3 members adds nothing.
                if (members?.size ?: 0 > selectIndex) {
                    members?.get(selectIndex)?.let {
                        checkList.add(it)
                    }
                }
            }
        }
        Logger2.d(tag, "getCheckList :: checkList size = ${checkList.size}")
        return checkList
    }
    
    
    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int {
        return members?.size ?: 0
    }
    
    /**
     * Fills one row. With nickname "A" online the name reads "A · 在线"; with an empty nickname it
     * reads just "在线".
     */
    fun initView(holder: ViewHolder, member: LiveInviteMember, index: Int) {
        val showName = if (TextUtils2.isEmptyText(member.nickname)) {
            ""
        } else {
            member.nickname
        }
        val showNameNew = showName.let {
            if (member.is_online) {
                // 如果在线，最后增加 ·在线
                it + (if (TextUtils2.isEmptyText(it)) "在线" else " · 在线")
            } else {
                it
            }
        }
        
        holder.itemView.findViewById<TextView>(R.id.tv_item_view_invite_nickname).text = showNameNew
        holder.itemView.findViewById<ImageView>(R.id.img_online).visibility =
            if (member.is_online) View.VISIBLE else View.GONE
        
        // A zero age or height and an empty location or salary are left out. Every part after age
        // carries its own " · " prefix, so age 0 with height 170 gives " · 170cm", and age 25,
        // height 170 and salary "x" give "25岁 · 170cm · x".
        val age = if (member.age == 0) "" else member.age.toString() + "岁"
        val height = if (member.height == 0) "" else " · " + member.height + "cm"
        val city = if (TextUtils2.isEmptyText(member.location)) "" else " · " + member.location
        val income = if (TextUtils2.isEmptyText(member.salary)) "" else " · " + member.salary
        
        holder.itemView.findViewById<TextView>(R.id.baseInfoText).text =
            age + height + city + income
        
        
        // 有连麦方式时展示对应标签
        if (!TextUtils2.isEmptyText(member.mic_source)) {
            // Any non-empty mic_source shows the tag. Only the exact value "video" shows 视频; every
            // other value shows 语音. Both branches set visibility and selection because a recycled
            // row keeps the state of its earlier member.
            holder.itemView.findViewById<ImageView>(R.id.iv_item_view_invite_like).visibility =
                View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_item_view_invite_like)
                .setImageResource(com.obrovan.yueai.R.drawable.daltavia_icon_videoinvite_red_like)
            holder.itemView.findViewById<LinearLayout>(R.id.layout_videoinvite).isSelected = true
            holder.itemView.findViewById<StateTextView>(R.id.text_mode)?.visibility = View.VISIBLE
            holder.itemView.findViewById<StateTextView>(R.id.text_mode)?.text =
                if ("video" == member.mic_source) "视频" else "语音"
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_item_view_invite_like).visibility =
                View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.layout_videoinvite).isSelected = false
            holder.itemView.findViewById<StateTextView>(R.id.text_mode)?.visibility = View.GONE
        }
        
        // Tapping anywhere on the row toggles the checkbox, which runs the checked-change listener
        // set below.
        holder.itemView.findViewById<LinearLayout>(R.id.layout_videoinvite_dialog)
            .setOnClickListener {
                holder.itemView.findViewById<CheckBox>(R.id.cb_item_view_invite_select).isChecked =
                    !holder.itemView.findViewById<CheckBox>(R.id.cb_item_view_invite_select).isChecked
            }
        
        // The avatar loads only while the context is valid. Appending "" gives the loader a
        // non-null String even when avatar_url is null.
        if (ActivityStateUtils.isContextValid(context)) {
            ImageManager.getInstance().load(
                context,
                holder.itemView.findViewById<ImageView>(R.id.iv_item_view_invite_avater),
                member.avatar_url + "",
                com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg
            )
        }
        
        // In single-choice mode, a change on a box other than the last one unchecks that box and
        // clears the map. If that box was checked, its own listener then records false for its
        // position. Afterwards this position is stored and this box becomes the last one, leaving
        // for example {2=false, 5=true}.
        holder.itemView.findViewById<CheckBox>(R.id.cb_item_view_invite_select)
            .setOnCheckedChangeListener { it, isChecked ->
                if (!selectable && checkBox != null) {
                    if (holder.itemView.findViewById<CheckBox>(R.id.cb_item_view_invite_select) != checkBox) {
                        checkBox?.isChecked = false
                        checkedMap.clear()
                    }
                }
                
                checkedMap[index] = isChecked
                checkBox = holder.itemView.findViewById<CheckBox>(R.id.cb_item_view_invite_select)
            }
        
        // Restores the stored state for this position. Positions missing from the map show
        // unchecked, so a recycled view does not carry over another row's check.
        if (checkedMap.containsKey(index)) {
            holder.itemView.findViewById<CheckBox>(R.id.cb_item_view_invite_select).isChecked =
                checkedMap[index] == true
        } else {
            holder.itemView.findViewById<CheckBox>(R.id.cb_item_view_invite_select).isChecked = false
        }
        
        
        // 检查 IconData 不为空且有效
        val iconData = member.iconData
        // The badge shows only for quality users whose iconData is non-null with iconStatus 0;
        // otherwise it is hidden.
        if (member.isQualityUser && iconData != null && iconData.iconStatus == 0) {
            holder.itemView.findViewById<StateImageView>(R.id.iv_icon_data).visibility =
                View.VISIBLE
            
            ImageLoader.load(
                holder.itemView.findViewById<StateImageView>(R.id.iv_icon_data),
                iconData.iconAvatar,
                0,
                false
            )
            holder.itemView.findViewById<StateImageView>(R.id.iv_icon_data)
                .setOnClickListener(object : NoDoubleClickListener(1000) {
                    override fun onNoDoubleClick(v: View?) {
                        QuickPayWebViewActivity.open(v!!.context, iconData.h5Link!!)
                        val liveRoom = LiveRoomUtils.getCurrentLiveRoom()
                        val title = liveRoom?.title ?: ""
                        SensorsTracker.trackerInstance.trackClickEvent(title, "邀请连麦红包")
                    }
                })
        } else {
            holder.itemView.findViewById<StateImageView>(R.id.iv_icon_data).visibility = View.GONE
        }
    }
    
    /**
     * The adapter position becomes the checkedMap key, so checks follow positions, not member
     * identity.
     */
    private fun bindItem(holder: ViewHolder, position: Int) {
        val member = members?.get(position)
        member?.let {
            initView(holder, it, position)
        }
    }
    
    /**
     * Every row is inflated from the same layout resource. It takes its sizing from parent but is
     * not attached to it.
     */
    private fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(2131427864, parent, false)
        return ViewHolder(view)
    }
    
    /**
     * Forgets all checks and the last checked box, so the next single-choice check has no earlier
     * box to uncheck.
     */
    fun clearChecks() {
        checkedMap.clear()
        checkBox = null
    }
    
    /**
     * 默认选中前面的成员，最多20位
     */
    fun selectDefaultItems() {
        // Marks at most the first 20 positions as checked. For example, 35 members check 0 to 19,
        // and 8 members check 0 to 7. Entries already in the map are kept, and checkBox is left
        // unchanged.
        val membersList = members
        if (membersList == null || membersList.isEmpty()) {
            return
        }
        // 默认只选择20个
        val selectCount = if (membersList.size > 20) 20 else membersList.size
        for (i in 0 until selectCount) {
            checkedMap[i] = true
        }
    }
    
    /**
     * Affects only checkbox changes made later; entries already in the map stay as they are.
     */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createItemViewHolder(parent, viewType)
    }
}
