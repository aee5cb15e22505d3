package com.daltavia.ui.live.business.singleteam

import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Zero-argument lazy factory: each invoke resolves LiveSingleTeamViewModel through Koin's getViewModel
 * with the given owner, qualifier and parameters.
 */
public class LiveSingleTeamViewModelFactory(public val owner: ViewModelStoreOwner,
                                            public val qualifier: Qualifier? = null,
                                            public val parameters: ParametersDefinition? = null) : Function0<LiveSingleTeamViewModel> {
  // Resolves the LiveSingleTeamViewModel for the given owner
  public fun createViewModel() : LiveSingleTeamViewModel {
    // AppMethodBeat.i and o must stay paired with the same id so the traced method span closes.
    AppMethodBeat.i(273649)
    val model: LiveSingleTeamViewModel = owner.getViewModel(qualifier = qualifier, clazz = LiveSingleTeamViewModel::class, parameters = parameters)
    AppMethodBeat.o(273649)
    return model
  }
  
  /**
   * Function0 entry point; wraps createViewModel in its own trace id, 273650.
   */
  public override fun invoke() : LiveSingleTeamViewModel {
    AppMethodBeat.i(273650)
    var res: LiveSingleTeamViewModel = createViewModel()
    AppMethodBeat.o(273650)
    return res
  }
}
