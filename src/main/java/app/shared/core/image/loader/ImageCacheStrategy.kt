package app.shared.core.image.loader

/** Where ImageLoader may cache what it loads. */
enum class ImageCacheStrategy {
    /** Memory and disk. */
    ALL,
    /** Memory only. */
    MEM,
    /** Disk only. */
    DISK,
    /** No cache. */
    NONE
}
