package app.core.feature.rtc.mask

import lib.sdk.core.rtc.mask.Mask

/** Holds the overlays (masks) over the local video and tells its listeners when they change. */
interface MaskController {

    /** The listener that draws the masks (the RTC service); same as [addListener]. */
    fun register(listener: MaskStateListener) = addListener(listener)

    fun addListener(listener: MaskStateListener)

    fun removeListener(listener: MaskStateListener)

    fun addMask(mask: Mask)

    fun removeMask(mask: Mask)

    fun masks(): List<Mask>

    /** Removes every mask. */
    fun clear()
}
