// Stands in for the synthetic views of layout item_reply_notification_layout that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.item_reply_notification_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import me.daltavia.R

/**
 * Every getter declares a non-null type, whereas the plugin gave these properties platform types.
 * Callers of the plugin could treat a missing view as null, but this stub's declarations offer no
 * null to test against.
 */
val View.agreeFriend: TextView get() = findViewById(R.id.agreeFriend)
val View.avatarImg: ImageView get() = findViewById(R.id.avatarImg)
val View.baseLayout: RelativeLayout get() = findViewById(R.id.baseLayout)
val View.comments_delete: ImageView get() = findViewById(R.id.comments_delete)
val View.contentText: UiKitEmojiconTextView get() = findViewById(R.id.contentText)
val View.cv_notification_image: FrameLayout get() = findViewById(R.id.cv_notification_image)
val View.dateText: TextView get() = findViewById(R.id.dateText)
val View.iv_reply_group_avatar: ImageView get() = findViewById(R.id.iv_reply_group_avatar)
val View.ll_reply_group_select_parent: LinearLayout get() = findViewById(R.id.ll_reply_group_select_parent)
val View.momentContentImage: ImageView get() = findViewById(R.id.momentContentImage)
val View.momentContentLayout: LinearLayout get() = findViewById(R.id.momentContentLayout)
val View.momentContentText: UiKitEmojiconTextView get() = findViewById(R.id.momentContentText)
val View.nicknameText: TextView get() = findViewById(R.id.nicknameText)
val View.replyButton: TextView get() = findViewById(R.id.replyButton)
val View.rl_reply_group_parent: RelativeLayout get() = findViewById(R.id.rl_reply_group_parent)
val View.tv_reply_group_agree: TextView get() = findViewById(R.id.tv_reply_group_agree)
val View.tv_reply_group_content: TextView get() = findViewById(R.id.tv_reply_group_content)
val View.tv_reply_group_date: TextView get() = findViewById(R.id.tv_reply_group_date)
val View.tv_reply_group_name: TextView get() = findViewById(R.id.tv_reply_group_name)
val View.tv_reply_group_refuse: TextView get() = findViewById(R.id.tv_reply_group_refuse)
val View.tv_reply_group_result: TextView get() = findViewById(R.id.tv_reply_group_result)
val View.videoMarkView: ImageView get() = findViewById(R.id.videoMarkView)
val View.view_placeholder: View get() = findViewById(R.id.view_placeholder)
