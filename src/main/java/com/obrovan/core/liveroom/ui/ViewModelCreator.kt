/*
 * Resolves a LiveRoomViewModel through Koin's getViewModel, using the given ViewModelStoreOwner
 * and optional qualifier. The parameters lambda is forwarded without being invoked here. Because
 * lookup goes through the owner's store, repeated calls with the same owner and qualifier yield
 * the same instance.
 */
package com.obrovan.core.liveroom.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters as ViewModelParameter
import org.koin.core.qualifier.Qualifier

/**
 * 按 owner、qualifier 与参数解析 LiveRoomViewModel
 */
internal class ViewModelCreator(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: () -> ViewModelParameter
) : () -> LiveRoomViewModel {
    override fun invoke(): LiveRoomViewModel {
        AppMethodBeat.i(59678);
        AppMethodBeat.i(59677);
        val viewModel: LiveRoomViewModel = owner.getViewModel(
            qualifier = qualifier, clazz = LiveRoomViewModel::class, parameters = parameters
        )
        AppMethodBeat.o(59677);
        AppMethodBeat.o(59678);
        return viewModel
    }

}
