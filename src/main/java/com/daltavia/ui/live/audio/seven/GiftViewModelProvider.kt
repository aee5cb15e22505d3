package com.daltavia.ui.live.audio.seven

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.business.gift.LiveSendGiftViewModel
import s.e.b.b.e.a.a

/**
 * Resolves the gift view model on demand, keyed to the given store owner, so callers sharing one
 * owner get one shared instance.
 */
class GiftViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: s.e.c.k.a?,
    private val parameters: (() -> Any)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        AppMethodBeat.i(268794)
        val resolveGiftViewModel = resolveGiftViewModel()
        AppMethodBeat.o(268794)
        return resolveGiftViewModel
    }

    fun resolveGiftViewModel(): ViewModel {
        AppMethodBeat.i(268793)
        // The qualifier and parameters pass through unchanged; a null value for either is handed
        // on as null.
        val viewModel = a.a(owner, qualifier, LiveSendGiftViewModel::class, parameters)
        AppMethodBeat.o(268793)
        return viewModel
    }
}
