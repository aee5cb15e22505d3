/*
 * Supplies a LiveMemberCardViewModel on demand as a Function0. The owner, qualifier and parameters
 * are fixed at construction, and each call resolves through Koin's getViewModel on that owner.
 */
package com.daltavia.ui.live.business.membercard.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.business.membercard.LiveMemberCardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 延迟获取[LiveMemberCardViewModel]
 */
class LiveMemberCardViewModelLazy(
        private val owner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parametersProducer: ParametersDefinition?) : Function0<LiveMemberCardViewModel> {
    /**
     * invoke only delegates, so the object can be used wherever a Function0 producer is expected.
     */
    override fun invoke(): LiveMemberCardViewModel {
        AppMethodBeat.i(273067)
        return createViewModel().apply {
            AppMethodBeat.o(273067)
        }
    }

    fun createViewModel(): LiveMemberCardViewModel {
        AppMethodBeat.i(273066)
        // Resolution goes through the owner's ViewModelStore, so it is tied to that owner's
        // lifetime.
        return owner.getViewModel(qualifier = qualifier, clazz = LiveMemberCardViewModel::class, parameters = parametersProducer)
            .apply {
                AppMethodBeat.o(273066)
            }
    }
}
