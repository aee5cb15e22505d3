/*
 * Loads each photo's URL from a nullable list into the row's ImageView, with corners rounded by 8
 * dp converted to pixels. context is lateinit and is read in createPhotoViewHolder, so it must be
 * assigned before the RecyclerView creates its first row.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.me.bean.Photo
import app.base.core.image.loader.ImageUtils
import app.core.base.image.loader.ImageLoader
import me.daltavia.R

class StrictlySelectGuestsAlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    var photos: List<Photo>? = null

    fun bindPhoto(holder: StrictlySelectGuestsAlbumViewHolder, position: Int) {
        val photo = photos?.get(position)?.url
        photo.let {
            // The ImageView is looked up with findViewById on every bind because the view holder
            // stores no references, and a null url is passed unchanged to ImageLoader.
            ImageLoader.load(
                holder.itemView.findViewById<ImageView>(R.id.iv_album),
                it,
                radius = ImageUtils.dp2px(8)
            )
        }
    }


    override fun getItemCount(): Int {
        // A null photos list shows as zero rows instead of failing.
        return photos?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPhoto(holder as StrictlySelectGuestsAlbumViewHolder, position)
    }

    fun createPhotoViewHolder(parent: ViewGroup, viewType: Int): StrictlySelectGuestsAlbumViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_guests_album, parent, false)
        return StrictlySelectGuestsAlbumViewHolder(view)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createPhotoViewHolder(parent, viewType)
    }

    inner class StrictlySelectGuestsAlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
