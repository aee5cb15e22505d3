/*
 * Binds privilege usage records into rows with a circular avatar, nickname and op_time, plus a
 * fixed message line. The message depends only on tabPage: "0" selects one text, and any other
 * value selects the other. The record list, context and tabPage are all set at construction. When
 * ActivityUtils.isContextValid(context) fails, binding returns early and the holder keeps whatever
 * it last showed.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.NobleRecordBeans.NobleRecordBean
import app.media.file.ActivityUtils
import app.util.ImageLoader
import me.daltavia.R.id

class NobleVipUseRecordAdapter constructor(context: Context, list: List<NobleRecordBean>, tabPage: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The initial empty ArrayList is replaced by the constructor's list in init. No method in this
     * class changes it afterwards.
     */
    private var recordList: List<NobleRecordBean> = ArrayList()
    private val context: Context
    private var tabPage: String

    init {
        this.context = context
        this.recordList = list
        this.tabPage = tabPage
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    }


    fun bindItem(holder: ItemViewHolder, position: Int) {
        // This check runs before any view lookup, so an invalid context skips the image load and
        // all text updates for that row.
        if(!ActivityUtils.isContextValid(context)){
            return
        }
        val bean: NobleRecordBean = recordList[position]
        // The R.drawable.daltavia_img_avatar_bg resource passed here is what the loader is given
        // for an entry with no usable avatar_url.
        ImageLoader.getInstance().loadCircleUrlIfValid(holder.view.findViewById<ImageView>(id.daltavia_dialog_item_avatar), bean.avatar_url, R.drawable.daltavia_img_avatar_bg)
        // These !! lookups require the noble_vip_user_record_item layout to contain each of these
        // ids. Otherwise the bind throws.
        holder.view.findViewById<TextView>(id.daltavia_dialog_item_nickname)!!.text = bean.nick_name
        holder.view.findViewById<TextView>(id.daltavia_dialog_item_time)!!.text = bean.op_time
        // Kotlin == compares string content, so any tabPage equal to "0" takes this branch, while
        // null or other text takes the else branch.
        if ("0" == tabPage) {
            holder.view.findViewById<TextView>(id.daltavia_dialog_item_msg)!!.text = "天使场+1"
        } else {
            holder.view.findViewById<TextView>(id.daltavia_dialog_item_msg)!!.text = "开播次数1次"

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.noble_vip_user_record_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ItemViewHolder, position)
    }


    fun bindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        // The count comes straight from the constructor list, so an empty list shows no rows.
        return recordList.size
    }


}
