/*
 * Shows the publish page's media strip in a RecyclerView. Each item of imageUris becomes a cell: a
 * local image file loaded with Glide, or a video thumbnail when videoMode is set. An optional
 * trailing add cell follows the items. getItemCount decides whether the add cell exists, and
 * bindItem tells the two kinds apart by comparing the position with the list size. The list is
 * held by reference, so the caller's changes appear after a notify. Taps on a cell go to
 * ItemListener with the position captured at bind time.
 */
package com.daltavia.business.moment.publish.ui.publish.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener

import app.base.core.common.utils.ActivityStateUtils
import shared.base.core.media.video.VideoThumbnailLoader
import app.modules.business.moment.publish.BeautyLoggerProvider

import java.io.File

class MomentPublishImagesAdapter(
    private val context: Context,
    private val imageUris: ArrayList<Uri>?,
    private val maxImages: Int,
    private val itemListener: ItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, cells show video thumbnails and the play icon, and the add cell is dropped. Any
     * delete tap resets it to false.
     */
    var videoMode: Boolean = false
    /**
     * Suppresses the add cell whatever the item count.
     */
    var hideAddButton: Boolean = false

    private val logTag: String = MomentPublishImagesAdapter::class.java.simpleName

    /**
     * Preview and delete calls receive the position a cell had when it was last bound. A tap on
     * the add cell calls onAddClick.
     */
    interface ItemListener {
        fun onAddClick()
        fun onDeleteClick(position: Int)
        fun onPreviewClick(position: Int)
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Positions below the list size are media cells. The one position past the end is the add
     * cell.
     */
    fun bindItem(holder: ItemViewHolder, position: Int) {
        AppMethodBeat.i(253143)
        // 加号：1.视频模式下不显示，2.隐藏按钮标识为 true，3.图片数量达上限
        if (position < (imageUris?.size ?: 0)) {
            val imageUri = imageUris?.get(position)
            // A null entry returns early and leaves the recycled view as it was last bound,
            // listeners included.
            if (imageUri == null) {
                AppMethodBeat.o(253143)
                return
            }
            val mBeautyLogger = BeautyLoggerProvider.logger()
            mBeautyLogger.i(logTag, "onBindViewHolder :: imageUri = $imageUri")
            holder.view.findViewById<ImageView>(R.id.img_delete).visibility = View.VISIBLE
            if (videoMode) {
                // In video mode the Uri's path is handed to VideoThumbnailLoader, and the bitmap
                // is set when its callback runs.
                val thumPath = imageUri.path
                VideoThumbnailLoader.loadThumbnail(thumPath) { holder.view.findViewById<ImageView>(R.id.img_photo).setImageBitmap(it) }
            } else {
                // Glide is used only when the context passes isContextValid and the path is an
                // existing, non-empty file. Otherwise the ImageView keeps whatever it last showed.
                if (ActivityStateUtils.isContextValid(context, 0)) {
                    if (imageUri.path != null) {
                        val file = File(imageUri.path!!)
                        if (file.exists() && file.length() > 0) {
                            Glide.with(context).load(file).into(holder.view.findViewById<ImageView>(R.id.img_photo))
                        }
                    }
                }
            }
            holder.view.findViewById<ImageView>(R.id.img_photo).setOnClickListener {
                AppMethodBeat.i(253137)
                itemListener?.onPreviewClick(position)
                AppMethodBeat.o(253137)
            }
        } else {
            // Add cell: the delete icon is hidden and the photo view shows the add drawable.
            holder.view.findViewById<ImageView>(R.id.img_delete).visibility = View.GONE
            holder.view.findViewById<ImageView>(R.id.img_photo)
                .setImageResource(R.drawable.moment_publish_icon_moment_add_image)
            holder.view.findViewById<ImageView>(R.id.img_photo).setOnClickListener {
                AppMethodBeat.i(253134)
                itemListener?.onAddClick()
                AppMethodBeat.o(253134)
            }
        }
        holder.view.findViewById<ImageView>(R.id.img_delete)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(253138)
                    // Clearing videoMode before notifying makes the next count and bind treat the
                    // list as images.
                    videoMode = false
                    itemListener?.onDeleteClick(position)
                    AppMethodBeat.o(253138)
                }
            })

        // 播放按钮的显示判断 visibility（视频模式显示，图片模式隐藏）
        holder.view.findViewById<ImageView>(R.id.play).visibility =
            if (videoMode) View.VISIBLE else View.GONE

        /**
         * The leading spacer shows only at position 0, and the trailing spacer only on the add
         * cell. With 3 images and maxImages 9, position 3 is the add cell and shows it.
         */
        holder.view.findViewById<View>(R.id.v_publish_item_first_block).visibility =
            if (position == 0) View.VISIBLE else View.GONE
        holder.view.findViewById<View>(R.id.v_publish_item_last_block).visibility =
            if (position < (imageUris?.size ?: 0)) View.GONE else View.VISIBLE

        AppMethodBeat.o(253143)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        AppMethodBeat.i(253145)
        val imageView =
            LayoutInflater.from(context).inflate(
                R.layout.moment_publish_item_creat_moment_add_img,
                parent,
                false
            )
        val viewHolder = ItemViewHolder(imageView)
        AppMethodBeat.o(253145)
        return viewHolder
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(253141)
        val totalCount = imageUris?.size ?: 0
        // 视频模式、图片数量为 0、大于等于最大限制时，不显示加号按钮
        return if (videoMode || hideAddButton || totalCount < 1 || totalCount >= maxImages) {
            // No add cell in these cases: 0 items gives 0, and 9 items with maxImages 9 gives 9.
            // With 3 items and maxImages 9 the count is 4.
            totalCount
        } else {
            totalCount + 1
        }.also { AppMethodBeat.o(253141) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(253142)
        // The cast holds because createItemViewHolder makes every holder, with one view type.
        bindItem(holder as ItemViewHolder, position)
        AppMethodBeat.o(253142)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        AppMethodBeat.i(253144)
        // viewType is passed on but not used, since every cell uses the same layout.
        val viewHolder = createItemViewHolder(parent, viewType)
        AppMethodBeat.o(253144)
        return viewHolder
    }
}
