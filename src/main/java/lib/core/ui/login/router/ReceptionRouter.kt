package lib.core.ui.login.router

import android.content.Context
import android.content.Intent
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import com.daltavia.ui.matchmaker.MatchMakerReceptionActivity

/** Opens the reception a new member is welcomed with after registering (a matchmaker's live room). */
class ReceptionRouter {
    fun startReception(context: Context?, bean: RegisterLiveReceptionBean) {
        context ?: return
        context.startActivity(
            Intent(context, MatchMakerReceptionActivity::class.java)
                .putExtra("config_bean", bean)
                .putExtra("video_room_mode", bean.video_room_info?.mode ?: 0)
                .putExtra("page_from", bean.from)
        )
    }

    /** Leads a member who has just registered into the new-style reception [bean] offers. */
    fun handleNewReception(context: Context?, bean: RegisterLiveReceptionBean) = startReception(context, bean)
}
