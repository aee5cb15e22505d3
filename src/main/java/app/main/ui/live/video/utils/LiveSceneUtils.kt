package app.main.ui.live.video.utils

import common.modules.app.message.bean.ConversationType
import app.core.live.room.scene.ext.toConversationType
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/** The scene a gift or a bag opened in a live room is sent in. */
object LiveSceneUtils {

    /** An audio PK room is an audio conversation, any other PK room a video room. */
    @JvmStatic
    fun getConversationType(room: PkLiveRoom): ConversationType = room.toConversationType()
}
