/*
 * Factory that resolves a LiveSendGiftViewModel through Koin for a fixed owner, qualifier and
 * parameters. invoke only delegates to resolveGiftViewModel, so an instance can be passed anywhere
 * a () -> ViewModel is expected.
 */
package com.daltavia.ui.live.audio.seven

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.business.gift.LiveSendGiftViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GiftViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        AppMethodBeat.i(268794)
        val resolveGiftViewModel = resolveGiftViewModel()
        AppMethodBeat.o(268794)
        return resolveGiftViewModel
    }

    fun resolveGiftViewModel(): ViewModel {
        AppMethodBeat.i(268793)
        // Koin keeps the instance in the owner's ViewModelStore, so repeated calls with the same
        // owner and qualifier return the existing view model instead of a new one.
        val viewModel = owner.getViewModel(qualifier = qualifier, clazz = LiveSendGiftViewModel::class, parameters = parameters)
        AppMethodBeat.o(268793)
        return viewModel
    }
}
