/*
 * Turns a fragment into its class's canonical name, or "empty" when the class has none, such as an
 * anonymous or local class.
 */
package com.daltavia.core.uikit.component

import androidx.fragment.app.Fragment

import com.tencent.matrix.trace.core.AppMethodBeat

object FragmentNameMapper : (Fragment) -> CharSequence {
    override fun invoke(fragment: Fragment): CharSequence {
        AppMethodBeat.i(258990)
        val className = fragment.javaClass.canonicalName ?: "empty"
        AppMethodBeat.o(258990)
        return className
    }
}
