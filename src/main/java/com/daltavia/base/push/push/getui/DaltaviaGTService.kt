/*
 * Receives the igexin push SDK's callbacks as a GTIntentService. It forwards the data-bearing ones
 * to the app dispatcher aliased as PushEventDispatcher, tagged PushType.GETUI: the client id as a
 * token, and pass-through payloads as PushData. Service creation and destruction are also
 * reported, while the other callbacks only log. Each callback wraps its body in an
 * AppMethodBeat.i/o pair sharing one number for Matrix method tracing, so any early return must
 * call o first.
 */
package com.daltavia.base.push.push.getui

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.push.bean.PushData
import common.base.module.push.PushModule
import common.base.module.push.manager.PushManager as PushEventDispatcher
import common.base.module.push.vendor.PermissionUtils as PushType

/**
 * 个推相关的透传消息服务
 */
class DaltaviaGTService : GTIntentService() {

    val logTag: String = DaltaviaGTService::class.java.simpleName

    override fun onCreate() {
        AppMethodBeat.i(249327)

        // The dispatcher hears of creation only after the SDK base service's onCreate has run.
        super.onCreate()

        PushModule.getLogger().i(logTag, "onCreate()")
        PushEventDispatcher.onServiceCreated(PushType.GETUI)

        AppMethodBeat.o(249327)
    }

    override fun onDestroy() {
        AppMethodBeat.i(249328)

        // Teardown of the base service runs before the dispatcher is told the GETUI service is
        // gone.
        super.onDestroy()

        PushModule.getLogger().i(logTag, "onDestroy()")
        PushEventDispatcher.onServiceDestroyed(PushType.GETUI)

        AppMethodBeat.o(249328)
    }

    /**
     * 个推通知到达时回调
     */
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        AppMethodBeat.i(249329)

        PushModule.getLogger().i(logTag, "onNotificationMessageArrived :: notificationMessage = $msg")

        AppMethodBeat.o(249329)
    }

    /**
     * 个推通知被点击时回调
     */
    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        AppMethodBeat.i(249330)

        PushModule.getLogger().i(logTag, "onNotificationMessageClicked :: notificationMessage = $msg")

        AppMethodBeat.o(249330)
    }

    /**
     * 个推获取到支持透传消息的clientId
     */
    override fun onReceiveClientId(context: Context?, clientId: String?) {
        AppMethodBeat.i(249331)

        // The client id goes to the dispatcher as delivered, so a null id is passed on unchanged.
        PushModule.getLogger().f(logTag, "onReceiveClientId :: clientId = $clientId", true)
        PushEventDispatcher.onTokenReceived(PushType.GETUI, clientId)

        AppMethodBeat.o(249331)
    }

    /**
     * 个推-透传通知命令执行反馈时回调
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        AppMethodBeat.i(249332)

        PushModule.getLogger().i(logTag, "onReceiveCommandResult :: cmdMessage = $cmdMessage")

        AppMethodBeat.o(249332)
    }

    /**
     * 个推-透传消息到达时回调（接收透传的消息）
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        AppMethodBeat.i(249333)

        // 日志打印
        PushModule.getLogger().i(logTag, "onReceiveMessageData()")

        // A null message produces only the first log line and the trace pair.
        msg?.let {
            // 消息推送回执
            val isFeedbackResult = PushManager.getInstance().sendFeedbackMessage(this, it.taskId, it.messageId, 90001)
            PushModule.getLogger().i(logTag, "onReceiveMessageData :: call sendFeedbackMessage result = $isFeedbackResult")
            if (it.payload != null) {
                // The payload bytes are decoded as UTF-8, e.g. the bytes of {"title":"a"} become
                // that text and are parsed by PushData.create.
                val data = String(it.payload, Charsets.UTF_8)
                PushModule.getLogger().f(logTag, "onReceiveMessageData :: messageId = ${it.messageId}, taskId = ${it.taskId}, cid = ${it.clientId}, message = $data", true)

                PushEventDispatcher.onMessageReceived(PushType.GETUI, PushData.create(data, it.messageId, it.taskId))
            } else {
                // With no payload nothing is dispatched, and the message ends here after the
                // receipt.
                PushModule.getLogger().i(logTag, "onReceiveMessageData :: payload is null, messageId = ${it.messageId}, taskId = ${it.taskId}, cid = ${it.clientId}", true)
            }
        }


        AppMethodBeat.o(249333)
    }

    /**
     * 个推-客户端SDK 上线/掉线消息
     */
    override fun onReceiveOnlineState(context: Context?, nowLine: Boolean) {
        AppMethodBeat.i(249334)

        PushModule.getLogger().i(logTag, "onReceiveOnlineState :: ${if (nowLine) "online" else "offline"}")

        AppMethodBeat.o(249334)
    }

    /**
     * 个推-返回当前服务pid
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        AppMethodBeat.i(249335)

        PushModule.getLogger().i(logTag, "onReceiveServicePid :: pid = $pid")

        AppMethodBeat.o(249335)
    }
}
