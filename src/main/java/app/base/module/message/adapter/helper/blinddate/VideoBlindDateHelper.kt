/*
 * Sets an invitation row's text from the request's status. Each known status has its own message;
 * a null request, a null status or any other status shows the plain invitation label.
 */
package app.base.module.message.adapter.helper.blinddate

import android.widget.TextView
import com.daltavia.ui.live.video.bean.VideoBlindDateRequest

/** The text of a video blind-date invitation row: what became of the invitation. */
object VideoBlindDateHelper {

    @JvmStatic
    fun bindVideoBlindData(view: TextView, request: VideoBlindDateRequest?) {
        view.text = when (request?.status) {
            VideoBlindDateRequest.Status.ACCEPT -> "视频相亲邀请已接受"
            VideoBlindDateRequest.Status.REFUSE -> "视频相亲邀请已拒绝"
            VideoBlindDateRequest.Status.CANCEL -> "视频相亲邀请已取消"
            VideoBlindDateRequest.Status.FAIL -> "视频相亲邀请未成功"
            VideoBlindDateRequest.Status.CUPID_REST -> "红娘休息中，视频相亲暂不可用"
            else -> "视频相亲邀请"
        }
    }
}
