package app.feature.business.live.room.data.source

import app.core.im.message.bean.MsgWrapperFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The live room's IM messages as flows for the room's view models. The IM layer hands each
 * chat-room message in through [dispatch]; every collector of every data source gets it.
 * Messages sent while nobody collects are dropped.
 */
class ImDataSource {

    companion object {
        private val messages = MutableSharedFlow<MsgWrapperFlow>(extraBufferCapacity = 64)

        /** Hands one message on to the collectors; false when the buffer is full and it is dropped. */
        @JvmStatic
        fun dispatch(content: String?): Boolean {
            if (content.isNullOrEmpty()) {
                return false
            }
            return messages.tryEmit(MsgWrapperFlow(content))
        }
    }

    fun messageFlow(): Flow<MsgWrapperFlow> = messages.asSharedFlow()

    fun observeMessages(): Flow<MsgWrapperFlow> = messageFlow()

    fun getMessageFlow(): Flow<MsgWrapperFlow> = messageFlow()

    fun msgFlow(): Flow<MsgWrapperFlow> = messageFlow()

    fun globalMessageFlow(): Flow<MsgWrapperFlow> = messageFlow()

    fun getGlobalMsgFlow(): Flow<MsgWrapperFlow> = messageFlow()

    fun observeGlobalMsg(): Flow<MsgWrapperFlow> = messageFlow()

    fun launchChatFlow(): Flow<MsgWrapperFlow> = messageFlow()
}
