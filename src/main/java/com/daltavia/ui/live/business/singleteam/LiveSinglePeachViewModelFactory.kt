/*
 * Resolves LiveSinglePeachViewModel through Koin's getViewModel for a ViewModelStoreOwner, with an
 * optional qualifier and parameters. As a zero-argument Function0 it can serve as a lazy supplier.
 * invoke only wraps createViewModel in its own trace markers.
 */
package com.daltavia.ui.live.business.singleteam

import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.business.singleteam.peach.LiveSinglePeachViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class LiveSinglePeachViewModelFactory(public val owner: ViewModelStoreOwner,
                                             public val qualifier: Qualifier? = null,
                                             public val parameters: ParametersDefinition? = null) : Function0<LiveSinglePeachViewModel> {
  // Resolves the LiveSinglePeachViewModel for the given owner
  public fun createViewModel() : LiveSinglePeachViewModel {
    AppMethodBeat.i(273651)
    // Resolution is scoped to owner, so repeated calls with the same owner go through that owner's
    // ViewModelStore instead of always building a new instance.
    val model: LiveSinglePeachViewModel = owner.getViewModel(qualifier = qualifier, clazz = LiveSinglePeachViewModel::class, parameters = parameters)
    AppMethodBeat.o(273651)
    return model
  }
  
  /**
   * Function0 entry point; delegates to createViewModel under trace id 273652.
   */
  public override fun invoke() : LiveSinglePeachViewModel {
    AppMethodBeat.i(273652)
    var res: LiveSinglePeachViewModel = createViewModel()
    AppMethodBeat.o(273652)
    return res
  }
}
