package app.modules.business.moment.publish.ui.camera.contract

/** The photography screen as its manager updates it. */
interface BeautyPhotographyView {
    /** Shows [albumContent] as the hint over the album button (the screen decides whether it is due). */
    fun showAlbumPromptBubble(albumContent: String?)
}
