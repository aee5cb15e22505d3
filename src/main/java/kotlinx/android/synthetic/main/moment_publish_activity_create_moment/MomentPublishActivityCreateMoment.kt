// Stands in for the Kotlin Android Extensions synthetic properties of layout moment_publish_activity_create_moment (a compiler plugin current Kotlin no longer has): each id found in the activity. It names classes of the member-bean cycle, so it stays with them under src/main/java (excluded until the cycle compiles).
package kotlinx.android.synthetic.main.moment_publish_activity_create_moment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.ui.base.view.CustomPromptBubbleView
import me.daltavia.R

val Activity.edit_content: UiKitEmojiconEditText get() = findViewById(R.id.edit_content)
val Activity.momentInputView: MomentInputView get() = findViewById(R.id.momentInputView)
val Activity.fl_behavior_container: FrameLayout get() = findViewById(R.id.fl_behavior_container)
val Activity.fl_fragment_container: FrameLayout get() = findViewById(R.id.fl_fragment_container)
val Activity.v_publish_select_fragment_bg: View get() = findViewById(R.id.v_publish_select_fragment_bg)
val Activity.cl_publish_selector_bubble: CustomPromptBubbleView get() = findViewById(R.id.cl_publish_selector_bubble)
val Activity.v_progress: ProgressBar get() = findViewById(R.id.v_progress)
