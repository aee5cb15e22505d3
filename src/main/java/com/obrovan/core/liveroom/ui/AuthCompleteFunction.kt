package com.obrovan.core.liveroom.ui

import app.common.feature.log.LogManager
import com.obrovan.core.liveroom.repo.bean.RoomMember
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 中文解释：挂起函数，完成 Authenticated 舞台源 的组装逻辑。
 * 包含 2 个参数输入和 1 类结果输出。
 */
class AuthCompleteFunction (private val viewModel: LiveRoomViewModel) {

    /**
     * 中文：
     * 判断当前用户是否在台上但尚未认证。
     *
     * English:
     * Check whether the user is on stage but not yet authed.
     *
     * [中文参数]
     * - onStage (Boolean)：舞台参数，用于计算或判断当前状态。
     * - member (RoomMember)：成员参数，用于定位或处理房间内成员。
     *
     * [English Parameters]
     * - onStage (Boolean): on stage parameter, used to compute or judge current state.
     * - member (RoomMember): member parameter, used to locate or process room members.
     *
     * [中文返回]
     * - Boolean：在台上且未认证时为 true。
     *
     * [English Returns]
     * - Boolean: true when on stage and not authed.
     */
    suspend fun createState(onStage: Boolean, member: RoomMember): Boolean {
        AppMethodBeat.i(60207)
        // Both inputs are logged before combining, so each recomputation can be traced even when
        // the result stays false.
        LogManager.getLogger().v(viewModel.TAG, "auth_complete :: update : onStage = $onStage, authed = ${member.authed}")
        // True only for a member on stage and not yet authenticated; off stage always gives false.
        val result = onStage && !member.authed
        AppMethodBeat.o(60207)
        return result
    }
}
