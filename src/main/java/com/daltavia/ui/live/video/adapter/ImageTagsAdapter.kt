/*
 * Shows a list of text tags, one row per string in tags, each inflated from item_image_tag.
 * RecyclerView calls the overrides, which pass the work to createHolder and bindTag. The caller
 * sets both tags and context before the list is laid out, and should refresh the adapter after it
 * changes tags.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.ArrayList

/**
 * 图片标签列表
 */
class ImageTagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 标签列表
     */
    var tags: ArrayList<String>? = null

    /**
     * createHolder inflates through this context rather than the parent's, so it has to be set
     * before the first row is created.
     */
    var context: Context? = null

    /**
     * 创建 holder
     */
    fun createHolder(parent: ViewGroup, viewType: Int): ImageTagHolder {
        AppMethodBeat.i(283191)
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.item_image_tag, parent, false)
        val holder = ImageTagHolder(view)
        return holder.also {
            AppMethodBeat.o(283191)
        }
    }

    /**
     * 绑定数据
     */
    fun bindTag(holder: ImageTagHolder, position: Int) {
        AppMethodBeat.i(283189)
        // The holder keeps no view references, so each bind looks up text_tag again. A null tags
        // list would give null text, but getItemCount returns 0 then, so no bind happens.
        holder.itemView.findViewById<TextView>(R.id.text_tag).text = tags?.get(position)
        AppMethodBeat.o(283189)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(283190)
        return createHolder(parent, viewType).also {
            AppMethodBeat.o(283190)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283188)
        bindTag(holder as ImageTagHolder, position)
        AppMethodBeat.o(283188)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(283187)
        return (tags?.size ?: 0).also {
            AppMethodBeat.o(283187)
        }
    }

    /**
     * ViewHolder
     */
    class ImageTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The holder only wraps the inflated row view. It keeps no state of its own.
         */
        init {
            AppMethodBeat.i(283185)
            AppMethodBeat.o(283185)
        }
    }

}
