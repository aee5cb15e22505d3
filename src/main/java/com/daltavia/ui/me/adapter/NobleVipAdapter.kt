/*
 * Shows noble privilege entries as rows with an icon, a name and details, and greys out and
 * disables any entry whose isClick flag is true. A tap on an enabled row, gated by
 * ClickUtils.isFastClick(1000), rebuilds selectedList from nobleList, wraps it in a new
 * NobleVipClientBean and starts NobleVipExplainActivity with the tapped entry's index in that
 * list. mContext and nobleList are set once in init, and a null list yields zero rows.
 * selectedList is one list shared by every row's listener, and each tap clears it.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.me.NobleVipExplainActivity
import com.daltavia.ui.me.bean.NobleVipClientBean
import app.base.core.image.loader.ImageUtils
import shared.modules.moment.module.utils.ClickUtils
import me.daltavia.R.id

/**
 * A null nobleList makes getItemCount return 0, so the get(position) calls in bindItem are only
 * reached with a non-null list.
 */
class NobleVipAdapter(isInRoom: Boolean?, context: Context?, nobleList: ArrayList<NobleVipClientBean.NobleNameBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mContext: Context? = null
    val nobleList: ArrayList<NobleVipClientBean.NobleNameBean>?
    private var selectedList: ArrayList<NobleVipClientBean.NobleNameBean> = ArrayList()


    init {
        this.mContext = context
        this.nobleList = nobleList
    }


    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var v: View = view
    }

    fun bindItem(holder: TopViewHolder, position: Int) {
        ImageUtils.loadImage(holder.v.findViewById<ImageView>(id.iv_icon), nobleList?.get(position)?.icon, R.drawable.daltavia_img_avatar_bg_home, false);
        holder.v.findViewById<TextView>(id.tv_title)?.text = nobleList?.get(position)?.name
        holder.v.findViewById<TextView>(id.tv_details)?.setText(nobleList?.get(position)?.details)
        // The row is re-enabled first because holders are recycled, and a view last bound to a
        // clicked entry would otherwise stay disabled.
        holder.v.findViewById<RelativeLayout>(id.rl_item)?.isEnabled = true
        // Clicked entries get color_989898 on the icon and title, and the icon's alpha is set to
        // 0.3. The row is disabled, so the listener attached below does not fire for it.
        if (nobleList?.get(position)?.isClick == true && mContext != null && mContext!!.getResources() != null) {
            val color = mContext!!.getResources().getColor(R.color.color_989898)
            holder.v.findViewById<RelativeLayout>(id.rl_item)?.isEnabled = false
            holder.v.findViewById<ImageView>(id.iv_icon)?.setColorFilter(color)
            holder.v.findViewById<ImageView>(id.iv_icon)!!.alpha = 0.3f
            holder.v.findViewById<TextView>(id.tv_title)?.setTextColor(color)

        } else {
            if (mContext != null && mContext!!.getResources() != null) {
                val color303030 = mContext!!.getResources().getColor(R.color.color_303030)
                holder.v.findViewById<TextView>(id.tv_title)?.setTextColor(color303030)
            }
        }
        // The listener is attached to every row, including disabled ones, and it reads nobleList
        // when tapped, not when bound.
        holder.v.findViewById<RelativeLayout>(id.rl_item)?.setOnClickListener {
            if (ClickUtils.isFastClick(1000)) {

                // Only privileges that are not yet clicked are passed to the explanation page
                selectedList.clear();
                nobleList?.forEach(action = {
                    if (!it.isClick) {
                        selectedList.add(it)
                    }

                })
                var bean = NobleVipClientBean()
                bean.privilege_list = selectedList;
                var intent = Intent(mContext, NobleVipExplainActivity::class.java)
                // position counts all rows, but the passed list drops clicked ones, so the tapped
                // privilege is looked up in that list; if it is not found, index 0 is used.
                val selectIndex = selectedList.indexOfFirst { it === nobleList?.getOrNull(position) }
                intent.putExtra("selectindex", if (selectIndex >= 0) selectIndex else 0)
                intent.putExtra("noble_vip", bean)
                // This flag is put as true whatever isInRoom was passed to the constructor.
                intent.putExtra("nobleVipRoom", true)
                mContext?.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return createTopViewHolder(parent, viewType)
    }

    fun createTopViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        // attachToRoot is false so the row takes layout params from parent, and RecyclerView adds
        // it itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.noble_vip_item, parent, false)
        return TopViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns TopViewHolder.
        bindViewHolder(holder as TopViewHolder, position)
    }


    fun bindViewHolder(holder: TopViewHolder, position: Int) {

        bindItem(holder, position);

    }

    override fun getItemCount(): Int {
        return nobleList?.size ?: 0
    }


}
