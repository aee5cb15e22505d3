/*
 * Lists noble privileges as rows with an icon and a name, hides rows whose name is empty, and
 * highlights the row at selectedPosition. A row tap only passes its position to clickListener. The
 * caller is expected to call setSelectedPosition, which stores the index and rebinds every row.
 * selectedPosition starts at -1, so no row is highlighted until the caller sets one.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.NobleVipClientBean
import app.media.file.TextUtils2
import app.util.ImageLoader
import me.daltavia.R.id

class NobleVipItemAdapter constructor(context: Context?, beanList: ArrayList<NobleVipClientBean.NobleNameBean>?, click: ((Int) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    private var selectedPosition: Int = -1
    /**
     * The callback is public and can be replaced after construction. When it is null, taps do
     * nothing.
     */
    var clickListener: ((Int) -> Unit)? = null
    private var beanList: ArrayList<NobleVipClientBean.NobleNameBean>? = null

    init {
        this.context = context
        this.beanList = beanList
        this.clickListener = click

    }

    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var v: View = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return createTopViewHolder(parent, viewType)
    }

    fun createTopViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.noblevip_item, parent, false)
        return TopViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as TopViewHolder, position)
    }


    fun bindViewHolder(holder: TopViewHolder, position: Int) {
        bindItem(holder, position)

    }

    fun bindItem(holder: TopViewHolder, position: Int) {
        // A hidden row still counts in getItemCount, so positions passed to clickListener keep
        // matching indexes in beanList.
        if (TextUtils2.isEmptyText(beanList?.get(position)?.name)){
            holder.v.findViewById<RelativeLayout>(id.rl_item)?.visibility=View.GONE
        }else{
            holder.v.findViewById<RelativeLayout>(id.rl_item)?.visibility=View.VISIBLE
            val imageLoader = ImageLoader.getInstance()
            imageLoader.loadUrl(context, holder.v.findViewById<ImageView>(id.iv_icon), beanList?.get(position)?.icon)
            holder.v.findViewById<TextView>(id.tv_title)?.text = beanList?.get(position)?.name
            // The lambda captures position at bind time. After notifyDataSetChanged every row is
            // rebound, so the captured values stay current.
            holder.v.findViewById<RelativeLayout>(id.rl_item)?.setOnClickListener {
                clickListener?.invoke(position)
            }
            // Both branches set the text color and alpha, so a recycled view never keeps the
            // previous row's highlight. context!! means a null context throws here for visible
            // rows.
            if (selectedPosition == position){
                var color = ContextCompat.getColor(context!!, R.color.color_303030)
                holder.v.findViewById<TextView>(id.tv_title)?.setTextColor(color)
                holder.v.findViewById<ImageView>(id.iv_icon)!!.alpha = 1f
            }else{
                var color = ContextCompat.getColor(context!!, R.color.common_989898)
                holder.v.findViewById<TextView>(id.tv_title)?.setTextColor(color)
                holder.v.findViewById<ImageView>(id.iv_icon)!!.alpha = 0.5f
            }
        }

    }

    fun setSelectedPosition(selectedPosition: Int) {
        // No range check is made: any value outside 0..size-1, such as -1, simply leaves every row
        // unhighlighted.
        this.selectedPosition = selectedPosition
        // notifyDataSetChanged rebinds every row, so both the old and the new highlighted row are
        // redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return beanList?.size ?: 0
    }

}
