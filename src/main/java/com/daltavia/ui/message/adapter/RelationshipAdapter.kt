/*
 * Shows relationship types as a single-choice list of buttons. Each row's label is built from a
 * configured text template, or a string resource when no template is configured, with the item's
 * bosom_friend_type put in place of "type". The selection is stored in each bean's isSelect flag,
 * so a tap changes the caller's list directly. After a tap the listener is told which bean was
 * chosen, and the whole list is redrawn.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.message.bean.RelationShipBean
import me.daltavia.databinding.RelationAdapterItemBinding

class RelationshipAdapter(
    var mContext: Context?,
    var relationShipList: List<RelationShipBean>?,
    var configuration: V3Configuration?,
    var listener: OnItemSelectListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemSelectListener {
        fun onItemSelected(relationBean: RelationShipBean?)
    }

    inner class ItemHolder(val binding: RelationAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun bindItemView(holder: ItemHolder, position: Int) {
        // 关系描述文案赋值
        holder.binding.tvContent?.run {
            // The configured template wins over the resource. replace swaps every literal "type",
            // so the template "be my type" with bosom_friend_type "bestie" gives "be my bestie". A
            // null bean or type leaves an empty gap.
            val typeStr = configuration?.relation_ship_config?.other_involved_pay?.relation_ship_type
                    ?: mContext?.resources?.getString(R.string.relation_ship_type)
            text = typeStr?.replace(
                    oldValue = "type",
                    newValue = "${relationShipList?.get(position)?.bosom_friend_type ?: ""}")
        }

        // 关系按钮选中状态配置
        if(relationShipList?.get(position)?.isSelect == true) {
            // Both branches set the background and the text colour, because a recycled holder
            // keeps the style from its last bind.
            holder.binding.tvContent?.setBackgroundResource(R.drawable.shape_relation_check_bg)
            holder.binding.tvContent?.setTextColor(Color.parseColor("#FFFF8062"))
        } else {
            holder.binding.tvContent?.setBackgroundResource(R.drawable.shape_relation_no_check_bg)
            holder.binding.tvContent?.setTextColor(Color.parseColor("#FF303030"))
        }

        // 点击事件
        holder.binding.tvContent?.setOnClickListener {
            // Clearing every flag before setting the tapped one means at most one bean is selected
            // at a time.
            relationShipList?.forEach {
                it.isSelect = false
            }
            relationShipList?.get(position)?.isSelect = true
            listener?.onItemSelected(relationShipList?.get(position))
            // Every row is rebound, not just the tapped one, so the row that was selected before
            // loses its highlight.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return relationShipList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an ItemHolder.
        bindItemView(holder as ItemHolder, position)
    }

    fun createItemHolder(viewGroup: ViewGroup, position: Int): ItemHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = RelationAdapterItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false)
        return ItemHolder(binding)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return createItemHolder(viewGroup, position)
    }
}
