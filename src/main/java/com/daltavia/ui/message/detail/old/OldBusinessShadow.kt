/*
 * Groups three screen helpers and attaches each one to the host's lifecycle when this shadow is
 * created.
 */
package com.daltavia.ui.message.detail.old

import androidx.lifecycle.LifecycleOwner
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow

class OldBusinessShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private val shadows = listOf<BaseShadow<BaseMessageUI>>(
        ClearNotifyMsgShadow(host),
        DotShadow(host),
        KeyboardShadow(host)
    )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        for (shadow in shadows) {
            // addObserver brings each new observer up to the host's current state, so all three
            // still receive onCreate.
            getHost().lifecycle.addObserver(shadow)
        }
    }

}
