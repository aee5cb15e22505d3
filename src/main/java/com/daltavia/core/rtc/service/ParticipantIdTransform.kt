/*
 * Turns a Mask into text by calling its toString method.
 */
package com.daltavia.core.rtc.service

import lib.sdk.core.rtc.mask.Mask

internal object ParticipantIdTransform : (Mask) -> CharSequence {

    override fun invoke(mask: Mask): CharSequence {
        return mask.toString()
    }
}
