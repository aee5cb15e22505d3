/*
 * Fetches an ExceedRepoBean from the repository and broadcasts it through exceedFlow. Each
 * loadExceedResult call launches its own coroutine in viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
package com.daltavia.ui.live.brand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.feature.log.LogManager
import app.core.module.brand.repository.ExceedTimeRepositoryImpl
import app.core.module.brand.repository.ExceedTimeRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ExceedTimeViewModel : ViewModel() {
    private val tag = ExceedTimeViewModel::class.java.simpleName

    private var exceedSource: ExceedTimeRepository = ExceedTimeRepositoryImpl()
    /**
     * A default MutableSharedFlow has no replay or buffer, so a value emitted while nobody
     * collects is dropped; subscribe to exceedFlow before loading.
     */
    private var exceedChannel: MutableSharedFlow<ExceedRepoBean> = MutableSharedFlow()

    val exceedFlow: SharedFlow<ExceedRepoBean> = exceedChannel

    fun loadExceedResult() {
        LogManager.PeachLogFactory().i(tag, "getExceedResult :: ")
        viewModelScope.launch {
            val exceedTime = exceedSource.fetchExceedTime()
            LogManager.PeachLogFactory().i(
                tag,
                "getExceedResult :: exceedTime ..."
            )
            // Only a present result is passed on to collectors
            exceedTime?.let { exceedChannel.emit(it) }
        }
    }

}
