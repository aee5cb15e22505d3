package app.core.feature.rtc.mask

import lib.sdk.core.rtc.mask.Mask

/** Told when the overlays over the local video change. */
interface MaskStateListener {
    fun onMaskStateChange(state: MaskState, masks: List<Mask>)
}
