/*
 * Shows one image per entry of beanList by loading each entry's url into iv_desc through
 * ImageLoader's shared instance. The context and list are fixed at construction, and rows have no
 * click handling.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.NobleVipClientBean
import app.util.ImageLoader
import me.daltavia.R.id

class NobleVipDescAdapter constructor(context: Context?, beanList: ArrayList<NobleVipClientBean.NobleNameBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    /**
     * When this is null, getItemCount returns 0, so bindViewHolder is never asked for a position.
     */
    private var beanList:ArrayList<NobleVipClientBean.NobleNameBean>? = null

    init {
        this.context = context
        this.beanList = beanList

    }
    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var v: View = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return createTopViewHolder(parent, viewType)
    }

    fun createTopViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.noble_vip_desc_item, parent, false)
        return TopViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as TopViewHolder, position)
    }


    fun bindViewHolder(holder: TopViewHolder, position: Int) {
        // The image is requested on every bind, so a recycled holder is reloaded with the url for
        // its new position.
        val imageLoader = ImageLoader.getInstance()
        imageLoader.loadUrl(context, holder.v.findViewById<ImageView>(id.iv_desc), beanList?.get(position)?.url)

    }

    override fun getItemCount(): Int {
        // The row count follows the list's current size, but adding to the list still needs a
        // notify call before the view updates.
        return beanList?.size?:0
    }

}
