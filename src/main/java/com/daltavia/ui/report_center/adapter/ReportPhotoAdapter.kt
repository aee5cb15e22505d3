/*
 * Shows a report's pictures as square tiles built in code. A null slot is bound as the add tile,
 * and a bitmap as a picture with a delete corner. The adapter never changes the list it is given;
 * it only passes taps on to the listener, so adding or removing a picture, and notifying the
 * adapter, is left to the caller.
 */
package com.daltavia.ui.report_center.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The pictures attached to a report, in a grid. A null entry is the "add" tile; every picture has
 * a delete corner. Taps go to the [OnPhotoClickListener].
 */
class ReportPhotoAdapter(
    private val context: Context,
    private val list: ArrayList<Bitmap?>,
) : RecyclerView.Adapter<ReportPhotoAdapter.PhotoHolder>() {

    /**
     * clickDelete and clickImageOrVideo get the tile's current adapter position; clickAddPhoto
     * gets none, since the add tile is a null slot.
     */
    interface OnPhotoClickListener {
        fun clickAddPhoto()
        fun clickDelete(position: Int)
        fun clickImageOrVideo(position: Int)
    }

    class PhotoHolder(root: FrameLayout, val image: ImageView, val delete: TextView) : RecyclerView.ViewHolder(root)

    private var listener: OnPhotoClickListener? = null

    fun setOnPhotoClickListener(listener: OnPhotoClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        // Each tile is square and a third of the screen width: on a 1080 px wide screen it is 360
        // by 360 px.
        val size = parent.resources.displayMetrics.widthPixels / 3
        val root = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val delete = TextView(context).apply {
            text = "×"
            setTextColor(Color.WHITE)
            setBackgroundColor(0x80000000.toInt())
            gravity = Gravity.CENTER
        }
        // The delete corner is a fifth of the tile, 72 px for a 360 px tile, pinned to the top end
        // corner.
        root.addView(delete, FrameLayout.LayoutParams(size / 5, size / 5, Gravity.TOP or Gravity.END))
        return PhotoHolder(root, image, delete)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val bitmap = list[position]
        if (bitmap == null) {
            holder.image.setImageDrawable(null)
            holder.image.setBackgroundColor(0xFFEEEEEE.toInt())
            holder.delete.visibility = View.GONE
            holder.itemView.setOnClickListener { listener?.clickAddPhoto() }
        } else {
            holder.image.setImageBitmap(bitmap)
            holder.delete.visibility = View.VISIBLE
            // The position is read when the tile is tapped, not when it is bound, so it stays
            // correct after earlier items are removed.
            holder.delete.setOnClickListener { listener?.clickDelete(holder.bindingAdapterPosition) }
            holder.itemView.setOnClickListener { listener?.clickImageOrVideo(holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount(): Int = list.size
}
