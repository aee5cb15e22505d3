/*
 * Returns the given activity's default ViewModel factory each time it is invoked, as a plain
 * function object.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
