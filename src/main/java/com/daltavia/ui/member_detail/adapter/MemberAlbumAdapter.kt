/*
 * RecyclerView adapter for a member's photo grid that shows at most six cells, optionally starting
 * with an add cell. setPhotos rebuilds allPhotos from the given list, inserting an empty Photo at
 * index 0 when showAddItem is set, and keeps the first six entries in photos. It also toggles the
 * given container's visibility. Binding reads photos by position, and a click on any cell, the add
 * cell included, forwards its position to the listener set through setListener.
 */
package com.daltavia.ui.member_detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.Photo
import com.daltavia.utils.ObservableAdapter
import app.base.feature.album.listener.OnAlbumItemClickListener
import app.util.ImageLoader
import me.daltavia.R

class MemberAlbumAdapter(private var context: Context, private var showAddItem: Boolean) :
    ObservableAdapter<RecyclerView.ViewHolder>() {
    /**
     * The first six entries of allPhotos; it is null until setPhotos runs, and getItemCount
     * returns 0 in that case.
     */
    private var photos: List<Photo>? = null
    private var listener: OnAlbumItemClickListener? = null
    /**
     * The full list, including the empty add entry when showAddItem is set; its size decides
     * whether the more overlay appears.
     */
    private val allPhotos: ArrayList<Photo> = java.util.ArrayList()

    init {
        AppMethodBeat.i(292231)
        AppMethodBeat.o(292231)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(292235)
        // The !! does not fail because getItemCount is 0 while photos is null, so no position is
        // bound before setPhotos.
        val photo = photos!![position]
        if (holder is MemberAlbumHolder) {
            bindHolder(holder, photo, position)
        }
        AppMethodBeat.o(292235)
    }

    fun bindHolder(holder: MemberAlbumHolder, photo: Photo, position: Int) {
        AppMethodBeat.i(292234)
        // With showAddItem set, position 0 holds the empty Photo inserted by setPhotos, so it
        // shows the add layout instead of a cover image.
        if (showAddItem && position == 0) {
            holder.v.findViewById<ImageView>(R.id.iv_cover).setVisibility(View.GONE)
            holder.v.findViewById<LinearLayout>(R.id.layout_add).setVisibility(View.VISIBLE)
        } else {
            holder.v.findViewById<ImageView>(R.id.iv_cover).setVisibility(View.VISIBLE)
            holder.v.findViewById<LinearLayout>(R.id.layout_add).setVisibility(View.GONE)
            ImageLoader.getInstance()
                .loadUrl(context, holder.v.findViewById<ImageView>(R.id.iv_cover), photo.url)
        }
        // layout_more is hidden on every bind because holders are recycled; without this, a cell
        // reused at another position could keep the overlay.
        holder.v.findViewById<LinearLayout>(R.id.layout_more)?.setVisibility(View.GONE)
        // The last visible cell shows the "more" overlay when not all photos fit
        if (position == 5) {
            // Example: 8 photos with showAddItem make allPhotos size 9, so position 5 shows the
            // overlay. With exactly 6 entries, six cells show and there is no overlay.
            if (allPhotos.size > 6) {
                holder.v.findViewById<LinearLayout>(R.id.layout_more)?.setVisibility(View.VISIBLE)
            }
        }
        holder.v.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(292230)
                listener?.onItemClick(position)
                AppMethodBeat.o(292230)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(292234)
    }

    fun setPhotos(list: ArrayList<Photo>, layout: FrameLayout?) {
        AppMethodBeat.i(292237)
        allPhotos.clear()
        allPhotos.addAll(list)
        if (showAddItem)
            // The empty Photo counts toward the six-cell limit, so with the add cell at most five
            // real photos show.
            allPhotos.add(0, Photo())
        photos = allPhotos.take(6)
        // take never returns null, so the container is hidden only when the result is empty, for
        // example with no photos and showAddItem off.
        if (photos.isNullOrEmpty()) {
            layout?.setVisibility(View.GONE)
        } else {
            layout?.setVisibility(View.VISIBLE)
        }
        AppMethodBeat.o(292237)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(292233)
        val size = if (photos?.size != null) photos!!.size else 0
        AppMethodBeat.o(292233)
        return size
    }

    override fun onChanged(value: Int?) {}
    fun setListener(listener: OnAlbumItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(292236)
        val holder = MemberAlbumHolder(
            LayoutInflater.from(context).inflate(2131427822, parent, false)
        )
        AppMethodBeat.o(292236)
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return 2
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class MemberAlbumHolder(var v: View) : RecyclerView.ViewHolder(v) {
        init {
            AppMethodBeat.i(292228)
            AppMethodBeat.o(292228)
        }
    }
}
