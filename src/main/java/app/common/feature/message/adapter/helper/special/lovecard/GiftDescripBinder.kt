package app.common.feature.message.adapter.helper.special.lovecard

import android.view.View
import android.widget.TextView

/** The description line of a love card row: the card is a real (mailed) gift. */
object GiftDescripBinder {

    @JvmStatic
    fun bindDescription(view: TextView?) {
        view ?: return
        view.text = "送你一份实物礼物"
        view.visibility = View.VISIBLE
    }
}
