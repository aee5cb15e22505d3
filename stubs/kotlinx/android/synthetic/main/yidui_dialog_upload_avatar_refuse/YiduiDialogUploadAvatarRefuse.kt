// Stands in for the synthetic views of layout yidui_dialog_upload_avatar_refuse that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.yidui_dialog_upload_avatar_refuse

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import me.daltavia.R

/**
 * Each view is looked up on every read, without the plugin's Activity and Fragment cache; Fragment
 * reads throw through requireView() when there is no view, where the plugin gives null.
 */
val Activity.btn_upload_avatar: TextView get() = findViewById(R.id.btn_upload_avatar)
val Fragment.btn_upload_avatar: TextView get() = requireView().findViewById(R.id.btn_upload_avatar)
val Dialog.btn_upload_avatar: TextView get() = findViewById(R.id.btn_upload_avatar)
val Activity.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
val Fragment.iv_avatar: ImageView get() = requireView().findViewById(R.id.iv_avatar)
val Dialog.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
val Activity.layout_refuse: LinearLayout get() = findViewById(R.id.layout_refuse)
val Fragment.layout_refuse: LinearLayout get() = requireView().findViewById(R.id.layout_refuse)
val Dialog.layout_refuse: LinearLayout get() = findViewById(R.id.layout_refuse)
val Activity.tv_refuse_cause: TextView get() = findViewById(R.id.tv_refuse_cause)
val Fragment.tv_refuse_cause: TextView get() = requireView().findViewById(R.id.tv_refuse_cause)
val Dialog.tv_refuse_cause: TextView get() = findViewById(R.id.tv_refuse_cause)
val Activity.tv_upload_wait: TextView get() = findViewById(R.id.tv_upload_wait)
val Fragment.tv_upload_wait: TextView get() = requireView().findViewById(R.id.tv_upload_wait)
val Dialog.tv_upload_wait: TextView get() = findViewById(R.id.tv_upload_wait)
