/*
 * Receives join-team guide arguments from a flow and, for each value, runs JoinTeamGuideCoroutine,
 * which decides whether to show the guide dialog.
 */
package com.daltavia.ui.live.business.singleteam

import com.obrovan.core.liveroom.ui.guide.jointeam.bean.ArgumentsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class JoinTeamArgumentsCollector(val fragment: LiveSingleTeamFragment) :
    FlowCollector<ArgumentsBean> {
    override suspend fun emit(value: ArgumentsBean) {
        // The guide dialog is shown on the main thread
        withContext(Dispatchers.Main) {
            JoinTeamGuideCoroutine(value, this@JoinTeamArgumentsCollector).invokeSuspend()
        }
    }
}
