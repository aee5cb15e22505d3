/*
 * Runs a permission check against the fragment's context each time the view model's mute flow
 * emits. The emitted value itself is ignored.
 */
package com.obrovan.core.liveroom.ui

import app.common.base.permission.PermissionUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.collect

class BooleanStateCollector(private val initBlock: LiveRoomInitBlock) {
    suspend fun start() {
        AppMethodBeat.i(59798);
        initBlock.fragment.viewModel.getMuteFlow().collect {
            AppMethodBeat.i(59795);
            // context is null while the fragment is detached, so emissions arriving then are
            // skipped without a check.
            initBlock.fragment.context?.apply {
                PermissionUtils.getInstance().check(this)
            }
            AppMethodBeat.o(59795);
        }
        AppMethodBeat.o(59798);
    }
}
