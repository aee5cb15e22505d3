// Stands in for the synthetic views of layout moment_card_header that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.moment_card_header.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView
import com.daltavia.business.moment.view.ExpandableEmojiTextView_2
import me.daltavia.R

val View.text_content: ExpandableEmojiTextView_2 get() = findViewById(R.id.text_content)
val View.tv_moment_item_expand: TextView get() = findViewById(R.id.tv_moment_item_expand)
val View.img_avatar: ImageView get() = findViewById(R.id.img_avatar)
val View.text_nickname: TextView get() = findViewById(R.id.text_nickname)
val View.rl_moment_live_svga: UiKitLiveVideoSvgView get() = findViewById(R.id.rl_moment_live_svga)
val View.v_moment_item_bottom: View get() = findViewById(R.id.v_moment_item_bottom)
val View.tv_moment_item_date: TextView get() = findViewById(R.id.tv_moment_item_date)
val View.moreButton: ImageView get() = findViewById(R.id.moreButton)
val View.iv_cert: ImageView get() = findViewById(R.id.iv_cert)
