/*
 * Stores each presenter info in the single-team view model and refreshes the peach count only for
 * a presenter with a non-empty id who is not the current user.
 */
package com.daltavia.ui.live.business.singleteam

import app.core.base.utils.text.StringUtils
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import kotlinx.coroutines.flow.FlowCollector

class PresenterInfoCollectorCallback(val collector: PresenterInfoCollector) :
    FlowCollector<PresenterInfo> {
    override suspend fun emit(value: PresenterInfo) {
        collector.fragment.viewModel.setPresenterInfo(value)
        if (!StringUtils.isEmpty(value.id)) {
            if (!collector.fragment.isMePresenter()) {
                collector.fragment.peachViewModel.refreshPeachCount()
            }
        }
    }
}
