// Stands in for the synthetic views of layout yidui_item_blind_date_record that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.yidui_item_blind_date_record.view

import android.view.View
import me.daltavia.R

val View.itemLayout: android.widget.LinearLayout get() = findViewById(R.id.itemLayout)
val View.avatarLayout: android.widget.FrameLayout get() = findViewById(R.id.avatarLayout)
val View.avatarImage: android.widget.ImageView get() = findViewById(R.id.avatarImage)
val View.cupidIcon: android.widget.ImageView get() = findViewById(R.id.cupidIcon)
val View.guestAvatarImage: android.widget.ImageView get() = findViewById(R.id.guestAvatarImage)
val View.nickname: android.widget.TextView get() = findViewById(R.id.nickname)
val View.infoText: android.widget.TextView get() = findViewById(R.id.infoText)
val View.vipIcon: android.widget.ImageView get() = findViewById(R.id.vipIcon)
val View.dateText: android.widget.TextView get() = findViewById(R.id.dateText)
