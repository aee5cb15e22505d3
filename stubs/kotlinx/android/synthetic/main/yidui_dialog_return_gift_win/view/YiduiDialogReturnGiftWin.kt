// Stands in for the synthetic views of layout yidui_dialog_return_gift_win (now daltavia_dialog_return_gift_win) that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.yidui_dialog_return_gift_win.view

import android.view.View
import me.daltavia.R

val View.rvReturnGiftList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvReturnGiftList)
val View.targetAvatar: android.widget.ImageView get() = findViewById(R.id.targetAvatar)
val View.targetNick: android.widget.TextView get() = findViewById(R.id.targetNick)
val View.ivSendGift: android.widget.ImageView get() = findViewById(R.id.ivSendGift)
