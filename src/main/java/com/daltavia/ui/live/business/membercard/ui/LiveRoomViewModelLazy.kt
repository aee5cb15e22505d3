/*
 * Supplies a LiveRoomViewModel on demand as a Function0 through Koin's getViewModel. Unlike a
 * fixed owner, the ViewModelStoreOwner comes from a producer function that runs on each creation.
 */
package com.daltavia.ui.live.business.membercard.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 延迟获取[LiveRoomViewModel]
 */
class LiveRoomViewModelLazy(
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parametersProducer: ParametersDefinition?) : Function0<LiveRoomViewModel> {
    /**
     * invoke only delegates to createViewModel.
     */
    override fun invoke(): LiveRoomViewModel {
        AppMethodBeat.i(273065)
        return createViewModel().apply {
            AppMethodBeat.o(273065)
        }
    }

    fun createViewModel(): LiveRoomViewModel {
        AppMethodBeat.i(273064)
        // ownerProducer runs here on every call, so the owner is chosen when the view model is
        // needed, not when this object is built.
        return ownerProducer().getViewModel(qualifier = qualifier, clazz = LiveRoomViewModel::class, parameters = parametersProducer)
            .apply {
                AppMethodBeat.o(273064)
            }
    }
}
