package com.daltavia.ui.live.business.singleteam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.business.singleteam.peach.LiveSinglePeachViewModel
import kotlin.jvm.internal.Lambda

/**
 * Same zero-argument factory as the single-team one, but resolves LiveSinglePeachViewModel;
 * qualifier and parameters may be null.
 */
public class LiveSinglePeachViewModelFactory(public val owner: ViewModelStoreOwner,
                                             public val qualifier: s.e.c.k.a?,
                                             public val parameters: Function0<Any>?) : Lambda<ViewModel>(0), Function0<ViewModel> {
  // Resolves the LiveSinglePeachViewModel for the given owner
  public fun resolveViewModel() : ViewModel {
    // Trace ids 273651 and 273652 must stay distinct from the sibling factory's ids to keep traces
    // apart.
    AppMethodBeat.i(273651)
    val model: ViewModel = s.e.b.b.e.a.a.a(owner, qualifier, LiveSinglePeachViewModel::class, parameters)
    AppMethodBeat.o(273651)
    return model
  }
  
  /**
   * Function0 entry point; delegates to resolveViewModel under trace id 273652.
   */
  public override fun invoke() : ViewModel {
    AppMethodBeat.i(273652)
    var res: ViewModel = resolveViewModel()
    AppMethodBeat.o(273652)
    return res
  }
}
