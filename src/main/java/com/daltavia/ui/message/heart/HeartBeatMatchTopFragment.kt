package com.daltavia.ui.message.heart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.model.live.custom.CustomMsg
import me.daltavia.R

/**
 * The banner the chat-match screen puts on top when the system recommends a match: it shows the
 * recommendation's text and the recommended member's name; a tap takes it away.
 */
class HeartBeatMatchTopFragment : Fragment() {

    private var msg: CustomMsg? = null

    /** The system's recommendation to show; set before the fragment is added. */
    fun setMsg(msg: CustomMsg?) {
        this.msg = msg
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_heart_beat_match_top, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_match_nickname).text = msg?.member?.nickname.orEmpty()
        view.findViewById<TextView>(R.id.tv_match_content).text = msg?.content.orEmpty()
        view.setOnClickListener { parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss() }
    }
}
