package app.base.feature.album.listener

/** A tap on the album cell at [position]. */
interface OnAlbumItemClickListener {
    fun onItemClick(position: Int)
}
