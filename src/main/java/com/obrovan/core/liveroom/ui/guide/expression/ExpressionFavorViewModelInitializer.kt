/*
 * Resolves ExpressionFavorViewModel through Koin from an owner, an optional qualifier and an
 * optional parameter supplier, all fixed at construction. It also works as a zero-argument
 * function, so it can serve as a factory wherever one is expected.
 */
package com.obrovan.core.liveroom.ui.guide.expression

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

import com.tencent.matrix.trace.core.AppMethodBeat

class ExpressionFavorViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?
) : kotlin.jvm.functions.Function0<com.obrovan.core.liveroom.ui.guide.expression.ExpressionFavorViewModel> {

    /** Resolves the view model for the given owner, qualifier and parameters. */
    fun createViewModel(): com.obrovan.core.liveroom.ui.guide.expression.ExpressionFavorViewModel {
        AppMethodBeat.i(61185)
        // A null qualifier resolves the unqualified Koin definition, and the owner's
        // ViewModelStore decides whether an existing instance is returned.
        val viewModel = owner.getViewModel(
            qualifier = qualifier,
            clazz = com.obrovan.core.liveroom.ui.guide.expression.ExpressionFavorViewModel::class,
            parameters = parameters
        )
        AppMethodBeat.o(61185)
        return viewModel
    }

    override fun invoke(): com.obrovan.core.liveroom.ui.guide.expression.ExpressionFavorViewModel {
        AppMethodBeat.i(61186)
        // Each invoke runs a new lookup, and its own trace markers wrap the nested ones.
        val viewModel = createViewModel()
        AppMethodBeat.o(61186)
        return viewModel
    }
}
