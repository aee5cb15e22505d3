/*
 * Shows moment photos from a list of nullable bitmaps, where a null in the last slot becomes an
 * add-photo tile. getView inflates or reuses a row, picks photo or add mode from the bitmap at
 * that position, and rebinds the photo, delete and play views on every call. Taps go to the single
 * ClickListener set through setListener; with none set, taps do nothing. The isVideo and
 * changeSize flags are shared by all rows and read on each getView, so a change shows once rows
 * are rebound.
 */
package com.daltavia.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import java.util.ArrayList
import me.daltavia.R.id

@SuppressLint("ViewHolder")
class MomentPhotoAdapter(private val context: Context, private val list: ArrayList<Bitmap?>) :
    BaseAdapter() {
    private var listener: ClickListener? = null
    /**
     * When true, getView sets the row to 88dp, the card to 80dp and the delete icon to 24dp; when
     * false it leaves the inflated sizes untouched.
     */
    private var changeSize = false
    /**
     * Applies to every row at once, not per item, and is cleared only when a delete tap reaches a
     * listener.
     */
    private var isVideo = false

    init {
        AppMethodBeat.i(303090)
        AppMethodBeat.o(303090)
    }

    fun changeSize(changeSize: Boolean) {
        this.changeSize = changeSize
    }

    override fun getCount(): Int {
        AppMethodBeat.i(303091)
        val size = list.size
        AppMethodBeat.o(303091)
        return size
    }

    /**
     * Returns the same nullable bitmap as getItemBitmap, so the add-photo slot yields null.
     */
    override fun getItem(position: Int): Any? {
        AppMethodBeat.i(303093)
        val itemBitmap = getItemBitmap(position)
        AppMethodBeat.o(303093)
        return itemBitmap
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        AppMethodBeat.i(303094)
        val view: View
        val viewHolder: ViewHolder
        // A new row stores its holder in the view tag so later reuse can read it back.
        if (convertView == null) {
            view = View.inflate(context, R.layout.daltavia_item_dynamic_photo, null)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            val tag = view.tag
            // A reused view with no holder tag cannot be bound; AppMethodBeat.o is called before
            // throwing so the entry and exit calls stay paired.
            if (tag == null) {
                val nullPointerException = NullPointerException("null cannot be cast to non-null type com.daltavia.view.adapter.MomentPhotoAdapter.ViewHolder")
                AppMethodBeat.o(303094)
                throw nullPointerException
            }
            viewHolder = tag as ViewHolder
        }
        // Photo mode unless this is the last position and its bitmap is null. Example: for [a, b,
        // null], positions 0 and 1 show photos with delete buttons and position 2 shows the add
        // icon.
        if (position != this.list.size + -1 || this.list[position] != null) {
            viewHolder.v.findViewById<ImageView>(id.img_delete).visibility = View.VISIBLE
            viewHolder.v.findViewById<ImageView>(id.img_photo).setOnClickListener(null)
            viewHolder.v.findViewById<ImageView>(id.img_photo).setImageBitmap(this.list[position])
            // The lambda captures this call's position, so a recycled view reports the slot it is
            // currently bound to.
            viewHolder.v.findViewById<ImageView>(id.img_photo).setOnClickListener {
                AppMethodBeat.i(303088)
                listener?.clickImageOrVideo(position)
                AppMethodBeat.o(303088)
            }
        } else {
            viewHolder.v.findViewById<ImageView>(id.img_delete).visibility = View.GONE
            viewHolder.v.findViewById<ImageView>(id.img_photo).setImageResource(R.drawable.daltavia_icon_moment_add_image)
            viewHolder.v.findViewById<ImageView>(id.img_photo).setOnClickListener {
                AppMethodBeat.i(303087)
                listener?.clickAddPhoto()
                AppMethodBeat.o(303087)
            }
        }
        // Rebound on every call so the captured position matches the current slot; the add tile
        // also gets it, though its button is hidden.
        viewHolder.v.findViewById<ImageView>(id.img_delete).setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(303089)
                if (listener != null) {
                    listener?.clickDelete(position)
                    isVideo = false
                }
                AppMethodBeat.o(303089)
            }
        })
        // Follows the shared flag, so while isVideo is true the play icon shows on every row,
        // including the add tile.
        viewHolder.v.findViewById<ImageView>(id.play).visibility = if (this.isVideo) View.VISIBLE else View.GONE
        if (this.changeSize) {
            viewHolder.v.findViewById<RelativeLayout>(id.layout_photos).layoutParams.height = DensityUtils.dp2px(88.0f).toInt()
            viewHolder.v.findViewById<RelativeLayout>(id.layout_photos).layoutParams.width = DensityUtils.dp2px(88.0f).toInt()
            viewHolder.v.findViewById<CardView>(id.cardView).layoutParams.height = DensityUtils.dp2px(80.0f).toInt()
            viewHolder.v.findViewById<CardView>(id.cardView).layoutParams.width = DensityUtils.dp2px(80.0f).toInt()
            viewHolder.v.findViewById<ImageView>(id.img_delete).layoutParams.height = DensityUtils.dp2px(24.0f).toInt()
            viewHolder.v.findViewById<ImageView>(id.img_delete).layoutParams.width = DensityUtils.dp2px(24.0f).toInt()
        }
        AppMethodBeat.o(303094)
        return view
    }

    fun setListener(listener: ClickListener) {
        AppMethodBeat.i(303095)
        this.listener = listener
        AppMethodBeat.o(303095)
    }

    fun setVideo(video: Boolean) {
        this.isVideo = video
    }

    inner class ViewHolder(v: View) {
        var v: View = v

        init {
            AppMethodBeat.i(303085)
            AppMethodBeat.o(303085)
        }
    }

    interface ClickListener {
        fun clickAddPhoto()

        fun clickDelete(position: Int)

        fun clickImageOrVideo(position: Int)
    }

    /**
     * No bounds check here; a position outside the list throws IndexOutOfBoundsException.
     */
    fun getItemBitmap(position: Int): Bitmap? {
        AppMethodBeat.i(303092)
        val bitmap = this.list[position]
        AppMethodBeat.o(303092)
        return bitmap
    }
}
