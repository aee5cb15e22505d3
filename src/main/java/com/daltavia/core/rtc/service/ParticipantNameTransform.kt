/*
 * Maps a Mask to a CharSequence using the Mask's own toString.
 */
package com.daltavia.core.rtc.service

import lib.sdk.core.rtc.mask.Mask

internal object ParticipantNameTransform : (Mask) -> CharSequence {

    override fun invoke(mask: Mask): CharSequence {
        return mask.toString()
    }
}
