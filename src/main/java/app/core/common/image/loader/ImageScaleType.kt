package app.core.common.image.loader

/** How ImageLoader fits an image into its view. */
enum class ImageScaleType {
    CENTER_CROP,
    FIT_CENTER,
    CENTER_INSIDE
}
