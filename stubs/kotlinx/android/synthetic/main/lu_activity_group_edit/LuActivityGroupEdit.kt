// Stands in for the synthetic views of layout lu_activity_group_edit that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.lu_activity_group_edit

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import me.daltavia.R

/**
 * Each read searches anew and throws a NullPointerException for an absent id, as the result is
 * checked against the non-null type; the plugin cached Activity lookups, and its platform-typed
 * properties gave null.
 */
val Activity.et_small_team_name: EditText get() = findViewById(R.id.et_small_team_name)
/**
 * requireView() throws IllegalStateException when the fragment has no view, where the plugin's
 * Fragment properties gave null.
 */
val Fragment.et_small_team_name: EditText get() = requireView().findViewById(R.id.et_small_team_name)
val Dialog.et_small_team_name: EditText get() = findViewById(R.id.et_small_team_name)
val Activity.et_small_team_slogan: EditText get() = findViewById(R.id.et_small_team_slogan)
val Fragment.et_small_team_slogan: EditText get() = requireView().findViewById(R.id.et_small_team_slogan)
val Dialog.et_small_team_slogan: EditText get() = findViewById(R.id.et_small_team_slogan)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)
val Dialog.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_small_team_avatar: ImageView get() = findViewById(R.id.iv_small_team_avatar)
val Fragment.iv_small_team_avatar: ImageView get() = requireView().findViewById(R.id.iv_small_team_avatar)
val Dialog.iv_small_team_avatar: ImageView get() = findViewById(R.id.iv_small_team_avatar)
val Activity.ll_group_edit_base: LinearLayout get() = findViewById(R.id.ll_group_edit_base)
val Fragment.ll_group_edit_base: LinearLayout get() = requireView().findViewById(R.id.ll_group_edit_base)
val Dialog.ll_group_edit_base: LinearLayout get() = findViewById(R.id.ll_group_edit_base)
val Activity.ll_small_team_slogan: LinearLayout get() = findViewById(R.id.ll_small_team_slogan)
val Fragment.ll_small_team_slogan: LinearLayout get() = requireView().findViewById(R.id.ll_small_team_slogan)
val Dialog.ll_small_team_slogan: LinearLayout get() = findViewById(R.id.ll_small_team_slogan)
val Activity.tv_edit_cover: TextView get() = findViewById(R.id.tv_edit_cover)
val Fragment.tv_edit_cover: TextView get() = requireView().findViewById(R.id.tv_edit_cover)
val Dialog.tv_edit_cover: TextView get() = findViewById(R.id.tv_edit_cover)
val Activity.tv_right_title: TextView get() = findViewById(R.id.tv_right_title)
val Fragment.tv_right_title: TextView get() = requireView().findViewById(R.id.tv_right_title)
val Dialog.tv_right_title: TextView get() = findViewById(R.id.tv_right_title)
val Activity.tv_small_team_frame_words: TextView get() = findViewById(R.id.tv_small_team_frame_words)
val Fragment.tv_small_team_frame_words: TextView get() = requireView().findViewById(R.id.tv_small_team_frame_words)
val Dialog.tv_small_team_frame_words: TextView get() = findViewById(R.id.tv_small_team_frame_words)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Dialog.tv_title: TextView get() = findViewById(R.id.tv_title)
