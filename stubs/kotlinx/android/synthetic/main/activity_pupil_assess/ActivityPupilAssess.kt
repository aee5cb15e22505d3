// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_pupil_assess (a compiler plugin current Kotlin no longer has): each id found in the activity, dialog or fragment view. It names classes of the member-bean cycle, so it stays with them under src/main/java (excluded until the cycle compiles).
package kotlinx.android.synthetic.main.activity_pupil_assess

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.view.common.TitleBar2
import me.daltavia.R

val Activity.titleBar: TitleBar2 get() = findViewById(R.id.titleBar)
val Dialog.titleBar: TitleBar2 get() = findViewById(R.id.titleBar)
val Fragment.titleBar: TitleBar2 get() = requireView().findViewById(R.id.titleBar)
val Activity.rv_pupil_assess: RecyclerView get() = findViewById(R.id.rv_pupil_assess)
val Dialog.rv_pupil_assess: RecyclerView get() = findViewById(R.id.rv_pupil_assess)
val Fragment.rv_pupil_assess: RecyclerView get() = requireView().findViewById(R.id.rv_pupil_assess)
