package app.core.feature.rtc.mask

import lib.sdk.core.rtc.mask.Mask

/** Builds the watermark masks the RTC service draws. */
object MaskFactory {

    /** A mask from an image in the app's assets, named by [assetName]. */
    @JvmStatic
    fun createAssetMask(assetName: String): Mask = Mask(assetName, Mask.MODE_ASSET, assetName)

    /**
     * A mask named [name] whose image comes from [url] (the asset [name] when the url is empty),
     * drawn at [ratio] of the frame's width.
     */
    @JvmStatic
    fun createMask(name: String, url: String, ratio: Float): Mask =
        if (url.isBlank()) Mask(name, Mask.MODE_ASSET, name, ratio) else Mask(name, Mask.MODE_URL, url, ratio)
}
