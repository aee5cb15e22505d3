// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_play_details (a compiler plugin current Kotlin no longer has): each id found in the activity, dialog or fragment view.
package kotlinx.android.synthetic.main.activity_play_details

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

val Activity.rvPlayDetail: RecyclerView get() = findViewById(R.id.rvPlayDetail)
val Dialog.rvPlayDetail: RecyclerView get() = findViewById(R.id.rvPlayDetail)
val Fragment.rvPlayDetail: RecyclerView get() = requireView().findViewById(R.id.rvPlayDetail)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Dialog.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)
val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Dialog.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: ImageView get() = requireView().findViewById(R.id.ivBack)
