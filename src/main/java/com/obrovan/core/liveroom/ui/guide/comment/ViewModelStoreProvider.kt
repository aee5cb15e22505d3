/*
 * Returns the given activity's ViewModelStore each time it is invoked, so ViewModels kept there
 * share that activity's store.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
