package com.daltavia.ui.live.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.daltavia.ui.live.business.gift.LiveSendGiftViewModel
import s.e.b.b.e.a.a as ViewModelResolver
import s.e.c.k.a as Qualifier

/**
 * Resolves the [LiveSendGiftViewModel] of [PrivateVideoMatchingRoomFragment] from its view model store owner.
 */
class LiveSendGiftViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Each call resolves the model again from the owner's store, so the owner decides whether
        // the same instance comes back.
        val model = ViewModelResolver.a(owner, qualifier, LiveSendGiftViewModel::class, parameters)
        return model
    }
}
