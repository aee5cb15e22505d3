/*
 * Effect data for repeated gifts that holds visibility, timing, queue and SVGA view state. Its
 * setters and equals wrap their work in a pair of AppMethodBeat i/o calls, and equals matches on
 * gift, sender and target.
 */
package com.daltavia.business.gift.common.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.effect.IEffectView

class EffectGiftSameBean : EffectBaseBean() {
    companion object {
        const val SUPER_GIFT_COUNTS = 520
    }

    var visible = false

    var numberAnimEnd = true

    /**
     * Default display time in milliseconds.
     */
    var duration = 5000L

    var runnable : Runnable? = null

    var hasStarted = false

    var isRemove = false

    var isSuperCount = false


    var svgaImageView : IEffectView? = null

    var svgaName : String = "flash.svga"
        set(value) {
            AppMethodBeat.i(250566)
            field = value
            AppMethodBeat.o(250566)
        }

    /**
     * Queue of pending GiftInfo entries; assigning to it replaces the whole list reference rather
     * than merging entries.
     */
    var cacheQueue = ArrayList<EffectBaseBean.GiftInfo>()
        set(value) {
            AppMethodBeat.i(250565)
            field = value
            AppMethodBeat.o(250565)
        }

    /**
     * Equal only when both gifts match, are non-null and share isSuper, and member and target
     * ids match; hashCode is not overridden.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(250564)
        var result = false
        if (other is EffectGiftSameBean) {
            // Member is checked for non-null twice, while target is never checked; two null
            // targets compare equal, because both safe calls give null.
            result = other.gift != null && other.gift == gift
                    && other.gift?.isSuper() == gift?.isSuper()
                    && other.member != null && other.member?.id() == member?.id() && other.member != null && other.target?.id() == target?.id()
        }
        AppMethodBeat.o(250564)
        return result
    }
}
