// Stands in for the Kotlin Android Extensions synthetic properties of layout moment_publish_activity_photography_edit (a compiler plugin current Kotlin no longer has): each id found in the activity, dialog or fragment view. It names classes of the member-bean cycle, so it stays with them under src/main/java (excluded until the cycle compiles).
package kotlinx.android.synthetic.main.moment_publish_activity_photography_edit

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.daltavia.business.moment.publish.ui.camera.view.SongsLibView
import com.daltavia.core.uikit.view.UiKitImageTextView
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitPromptBubbleView
import com.meicam.sdk.NvsLiveWindow
import me.daltavia.R

/**
 * An id absent from the layout makes this getter throw a NullPointerException, because
 * findViewById's platform-typed result is checked against the declared non-null type; the plugin's
 * synthetic properties were platform-typed and gave null.
 */
val Activity.cl_photography_no_music_bubble: UiKitPromptBubbleView get() = findViewById(R.id.cl_photography_no_music_bubble)
val Dialog.cl_photography_no_music_bubble: UiKitPromptBubbleView get() = findViewById(R.id.cl_photography_no_music_bubble)
/**
 * Before the fragment's view exists or after it is destroyed, requireView() throws
 * IllegalStateException, whereas the plugin's Fragment properties returned null.
 */
val Fragment.cl_photography_no_music_bubble: UiKitPromptBubbleView get() = requireView().findViewById(R.id.cl_photography_no_music_bubble)
/**
 * The plugin cached Activity and Fragment lookups in a map, but every read here walks the view
 * tree again.
 */
val Activity.ll_photography_music_list: SongsLibView get() = findViewById(R.id.ll_photography_music_list)
val Dialog.ll_photography_music_list: SongsLibView get() = findViewById(R.id.ll_photography_music_list)
val Fragment.ll_photography_music_list: SongsLibView get() = requireView().findViewById(R.id.ll_photography_music_list)
val Activity.ll_photography_music: UiKitImageTextView get() = findViewById(R.id.ll_photography_music)
val Dialog.ll_photography_music: UiKitImageTextView get() = findViewById(R.id.ll_photography_music)
val Fragment.ll_photography_music: UiKitImageTextView get() = requireView().findViewById(R.id.ll_photography_music)
val Activity.tv_photography_next: TextView get() = findViewById(R.id.tv_photography_next)
val Dialog.tv_photography_next: TextView get() = findViewById(R.id.tv_photography_next)
val Fragment.tv_photography_next: TextView get() = requireView().findViewById(R.id.tv_photography_next)
val Activity.sv_photography_window: NvsLiveWindow get() = findViewById(R.id.sv_photography_window)
val Dialog.sv_photography_window: NvsLiveWindow get() = findViewById(R.id.sv_photography_window)
val Fragment.sv_photography_window: NvsLiveWindow get() = requireView().findViewById(R.id.sv_photography_window)
val Activity.rl_photography_select: RelativeLayout get() = findViewById(R.id.rl_photography_select)
val Dialog.rl_photography_select: RelativeLayout get() = findViewById(R.id.rl_photography_select)
val Fragment.rl_photography_select: RelativeLayout get() = requireView().findViewById(R.id.rl_photography_select)
val Activity.iv_photography_back: ImageView get() = findViewById(R.id.iv_photography_back)
val Dialog.iv_photography_back: ImageView get() = findViewById(R.id.iv_photography_back)
val Fragment.iv_photography_back: ImageView get() = requireView().findViewById(R.id.iv_photography_back)
val Activity.cl_root: ConstraintLayout get() = findViewById(R.id.cl_root)
val Dialog.cl_root: ConstraintLayout get() = findViewById(R.id.cl_root)
val Fragment.cl_root: ConstraintLayout get() = requireView().findViewById(R.id.cl_root)
val Activity.ll_photography_beauty: UiKitImageTextView get() = findViewById(R.id.ll_photography_beauty)
val Dialog.ll_photography_beauty: UiKitImageTextView get() = findViewById(R.id.ll_photography_beauty)
val Fragment.ll_photography_beauty: UiKitImageTextView get() = requireView().findViewById(R.id.ll_photography_beauty)
val Activity.moment_publish_edit_loading_layout: View get() = findViewById(R.id.moment_publish_edit_loading_layout)
val Dialog.moment_publish_edit_loading_layout: View get() = findViewById(R.id.moment_publish_edit_loading_layout)
val Fragment.moment_publish_edit_loading_layout: View get() = requireView().findViewById(R.id.moment_publish_edit_loading_layout)
val Activity.moment_publish_edit_loading_view: UiKitLoadingView get() = findViewById(R.id.moment_publish_edit_loading_view)
val Dialog.moment_publish_edit_loading_view: UiKitLoadingView get() = findViewById(R.id.moment_publish_edit_loading_view)
val Fragment.moment_publish_edit_loading_view: UiKitLoadingView get() = requireView().findViewById(R.id.moment_publish_edit_loading_view)
