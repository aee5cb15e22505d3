// Stands in for the synthetic views of layout dialog_pk_live_tool that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.dialog_pk_live_tool

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Dialog.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)

val Activity.root: FrameLayout get() = findViewById(R.id.root)
val Fragment.root: FrameLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: FrameLayout get() = findViewById(R.id.root)
