/*
 * Holds the recommendation switch state in a StateFlow that starts at true. It loads the stored
 * value from the repo when created. Each change is written to the repo before it is emitted to
 * collectors.
 */
package com.daltavia.feature.member.guest.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.feature.member.guest.repo.DefaultRepo
import app.common.feature.member.guest.repo.GuestSettingsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GuestSettingsViewModel constructor(
    private val repo: GuestSettingsRepo = DefaultRepo()
) : ViewModel() {
    private val recommendEnabled = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            // A set launched before this load finishes may be overwritten by the loaded value if
            // the load emits later.
            recommendEnabled.emit(repo.getRecommendEnable())
        }
    }

    fun getRecommendEnabled(): Flow<Boolean> {
        return recommendEnabled
    }

    fun setRecommendSwitchEnable(enable: Boolean) {
        viewModelScope.launch {
            repo.setRecommendEnable(enable)
            // Runs only after the repo write returns, so a failing write leaves the flow at its
            // old value.
            recommendEnabled.emit(enable)
        }
    }
}
