// Stands in for the synthetic views of layout live_video_join_team_view that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.live_video_join_team_view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import me.daltavia.R

/**
 * The Activity and Fragment getters call findViewById on every read, whereas the plugin cached
 * each found view per Activity or Fragment instance.
 */
val Activity.avatarImage: ImageView get() = findViewById(R.id.avatarImage)
/**
 * requireView() throws IllegalStateException when the fragment has no view yet or any more. The
 * plugin's Fragment properties returned null in that case.
 */
val Fragment.avatarImage: ImageView get() = requireView().findViewById(R.id.avatarImage)
val Dialog.avatarImage: ImageView get() = findViewById(R.id.avatarImage)

val Activity.nicknameText: TextView get() = findViewById(R.id.nicknameText)
val Fragment.nicknameText: TextView get() = requireView().findViewById(R.id.nicknameText)
val Dialog.nicknameText: TextView get() = findViewById(R.id.nicknameText)

val Activity.locationText: TextView get() = findViewById(R.id.locationText)
val Fragment.locationText: TextView get() = requireView().findViewById(R.id.locationText)
val Dialog.locationText: TextView get() = findViewById(R.id.locationText)

val Activity.roleText: TextView get() = findViewById(R.id.roleText)
val Fragment.roleText: TextView get() = requireView().findViewById(R.id.roleText)
val Dialog.roleText: TextView get() = findViewById(R.id.roleText)

val Activity.joinTeamBtn: TextView get() = findViewById(R.id.joinTeamBtn)
val Fragment.joinTeamBtn: TextView get() = requireView().findViewById(R.id.joinTeamBtn)
val Dialog.joinTeamBtn: TextView get() = findViewById(R.id.joinTeamBtn)

val Activity.closeBtn: FrameLayout get() = findViewById(R.id.closeBtn)
val Fragment.closeBtn: FrameLayout get() = requireView().findViewById(R.id.closeBtn)
val Dialog.closeBtn: FrameLayout get() = findViewById(R.id.closeBtn)

val Activity.emptyView: View get() = findViewById(R.id.emptyView)
val Fragment.emptyView: View get() = requireView().findViewById(R.id.emptyView)
val Dialog.emptyView: View get() = findViewById(R.id.emptyView)

val Activity.sexLayout: LinearLayout get() = findViewById(R.id.sexLayout)
val Fragment.sexLayout: LinearLayout get() = requireView().findViewById(R.id.sexLayout)
val Dialog.sexLayout: LinearLayout get() = findViewById(R.id.sexLayout)

val Activity.sexImage: ImageView get() = findViewById(R.id.sexImage)
val Fragment.sexImage: ImageView get() = requireView().findViewById(R.id.sexImage)
val Dialog.sexImage: ImageView get() = findViewById(R.id.sexImage)

val Activity.ageText: TextView get() = findViewById(R.id.ageText)
val Fragment.ageText: TextView get() = requireView().findViewById(R.id.ageText)
val Dialog.ageText: TextView get() = findViewById(R.id.ageText)

val Activity.heightText: TextView get() = findViewById(R.id.heightText)
val Fragment.heightText: TextView get() = requireView().findViewById(R.id.heightText)
val Dialog.heightText: TextView get() = findViewById(R.id.heightText)

val Activity.provinceText: TextView get() = findViewById(R.id.provinceText)
val Fragment.provinceText: TextView get() = requireView().findViewById(R.id.provinceText)
val Dialog.provinceText: TextView get() = findViewById(R.id.provinceText)
