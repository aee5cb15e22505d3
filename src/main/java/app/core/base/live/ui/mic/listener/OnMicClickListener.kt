package app.core.base.live.ui.mic.listener

import com.obrovan.core.liveroom.repo.bean.RtcMember

/**
 * A tap on a mic seat: its position, and the member on it (null for an empty seat).
 */
interface OnMicClickListener {
    fun onMicClick(position: Int, member: RtcMember?)
}
