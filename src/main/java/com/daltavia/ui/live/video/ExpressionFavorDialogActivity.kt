package com.daltavia.ui.live.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.daltavia.ui.live.video.bean.ExpressionFavorMessage
import com.daltavia.ui.live.video.bean.VideoRoom
import me.daltavia.R

/**
 * The popup that tells a viewer which gift the female guest favours ([ExpressionFavorMessage]);
 * a tap anywhere closes it.
 */
class ExpressionFavorDialogActivity : Activity() {

    /** Who the popup is shown to. */
    enum class Role {
        AUDIENCE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_activity_expression_favor_dialog)
        val message = intent.getSerializableExtra(EXTRA_MESSAGE) as? ExpressionFavorMessage
        findViewById<TextView>(R.id.expression_favor_desc).text = message?.gift_guide_msg ?: message?.desc
        findViewById<android.view.View>(R.id.rootLayout).setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_MESSAGE = "expression_favor_message"
        const val EXTRA_ROLE = "role"
        const val EXTRA_FROM = "from"
        const val EXTRA_STATE_PAGE = "state_page"
        const val EXTRA_REFER_PAGE = "refer_page"
        const val EXTRA_VIDEO_ROOM = "video_room"

        /** Opens the popup for [message], shown to [role] in the room [videoRoom]; the pages name where it is tracked. */
        @JvmStatic
        fun start(
            context: Context, message: ExpressionFavorMessage?, role: Role, from: String?,
            statePage: String?, referPage: String?, videoRoom: VideoRoom?
        ) {
            val intent = Intent(context, ExpressionFavorDialogActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, message)
            intent.putExtra(EXTRA_ROLE, role)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_STATE_PAGE, statePage)
            intent.putExtra(EXTRA_REFER_PAGE, referPage)
            intent.putExtra(EXTRA_VIDEO_ROOM, videoRoom)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
