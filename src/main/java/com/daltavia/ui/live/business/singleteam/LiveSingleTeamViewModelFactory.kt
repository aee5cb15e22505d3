package com.daltavia.ui.live.business.singleteam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lazy factory: each invoke resolves LiveSingleTeamViewModel through s.e.b.b.e.a.a.a
 * with the given owner, qualifier and parameters.
 */
public class LiveSingleTeamViewModelFactory(public val owner: ViewModelStoreOwner,
                                            public val qualifier: s.e.c.k.a?,
                                            public val parameters: Function0<Any>?) : Lambda<ViewModel>(0), Function0<ViewModel> {
  // Resolves the LiveSingleTeamViewModel for the given owner
  public fun resolveViewModel() : ViewModel {
    // AppMethodBeat.i and o must stay paired with the same id so the traced method span closes.
    AppMethodBeat.i(273649)
    val model: ViewModel = s.e.b.b.e.a.a.a(owner, qualifier, LiveSingleTeamViewModel::class, parameters)
    AppMethodBeat.o(273649)
    return model
  }
  
  /**
   * Function0 entry point; wraps resolveViewModel in its own trace id, 273650.
   */
  public override fun invoke() : ViewModel {
    AppMethodBeat.i(273650)
    var res: ViewModel = resolveViewModel()
    AppMethodBeat.o(273650)
    return res
  }
}
