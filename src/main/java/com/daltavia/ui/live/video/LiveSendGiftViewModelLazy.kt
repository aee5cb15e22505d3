/*
 * Works as a factory function: each call asks Koin for a LiveSendGiftViewModel scoped to the
 * owner's ViewModelStore, passing the stored qualifier and parameters.
 */
package com.daltavia.ui.live.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.daltavia.ui.live.business.gift.LiveSendGiftViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [LiveSendGiftViewModel] of [PrivateVideoMatchingRoomFragment] from its view model store owner.
 */
class LiveSendGiftViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The model is kept in the owner's store, so repeated calls for the same owner return the
        // same instance.
        val model = owner.getViewModel(qualifier, null, LiveSendGiftViewModel::class, parameters)
        return model
    }
}
