/*
 * Loads cupid-closed data from the repository on the ViewModel's scope and passes it to collectors
 * through a shared flow that keeps no replay. Call getCupidClosedData only after something
 * collects getCupidClosedFlow, because a value emitted with no collector is dropped. A null fetch
 * result emits nothing.
 */
package com.obrovan.core.liveroom.ui.closedview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.base.core.repo.CupidRepo
import com.obrovan.core.liveroom.repo.datasource.server.response.CupidClosedData
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CupidClosedViewModel(private val closedRepo: CupidRepo) : ViewModel() {
    private val cupidDataChannel = MutableSharedFlow<CupidClosedData>()

    fun getCupidClosedData() {
        AppMethodBeat.i(60702)
        viewModelScope.launch {
            AppMethodBeat.i(60700)
            closedRepo.fetchCupidClosed()?.let { cupidData ->
                cupidDataChannel.emit(cupidData)
            }
            AppMethodBeat.o(60700)
        }
        AppMethodBeat.o(60702)
    }

    fun getCupidClosedFlow(): Flow<CupidClosedData> = cupidDataChannel

    init {
        AppMethodBeat.i(60701)
        AppMethodBeat.o(60701)
    }
}
