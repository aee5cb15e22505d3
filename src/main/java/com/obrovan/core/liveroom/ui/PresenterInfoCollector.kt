/*
 * Collects the view model's presenter info flow and suspends until that flow completes. Each
 * emission launches a main-thread job on the given scope. That job refreshes the avatar, the name,
 * the ID text and the click handler.
 */
package com.obrovan.core.liveroom.ui

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.core.base.image.loader.ImageLoader
import app.shared.common.utils.crypto.CryptoUtils

/**
 * 收集主持人信息, 在主线程刷新头像、昵称(超过 5 个字截断)和 ID
 */
internal suspend fun collectPresenterInfo(
    scope: CoroutineScope,
    fragment: LiveRoomFragment
) {
    AppMethodBeat.i(59750);
    fragment.viewModel.observePresenterInfo().collect {
        AppMethodBeat.i(59747);
        // Only the view updates are moved to Main, so collection itself may run on any dispatcher.
        scope.launch(Dispatchers.Main) {
            AppMethodBeat.i(59746);
            ImageLoader.load(fragment.binding.presenterAvatarIv, it.avatarUrl, circle = true)
            // Names longer than 5 characters are cut, so a 7-character name becomes its first 5
            // plus "...".
            fragment.binding.presenterNameTv.text = if (it.nickname.length > 5) "${
                it.nickname.substring(
                    0,
                    5
                )
            }..." else it.nickname
            // The encrypted id is shown only if it parses as an Int; otherwise the text is empty.
            fragment.binding.liveIdTv.text = (CryptoUtils.encrypt(it.id, CryptoUtils.CryptoKeyType.MEMBER)?.toIntOrNull() ?: "").toString()
            // Each emission replaces this listener, so the card opens for the latest presenter.
            fragment.binding.presenterInfoView.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(59743);
                fragment.showInfoCardDialog(it.id)
                AppMethodBeat.o(59743);
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            AppMethodBeat.o(59746);
        }
        AppMethodBeat.o(59747);
    }
    AppMethodBeat.o(59750);
}
