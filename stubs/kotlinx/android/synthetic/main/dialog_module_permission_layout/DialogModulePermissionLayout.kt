// Stands in for the synthetic views of layout dialog_module_permission_layout that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.dialog_module_permission_layout

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.daltavia.core.uikit.view.UiKitSwitchButton
import me.daltavia.R

val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: ImageView get() = requireView().findViewById(R.id.ivBack)
val Dialog.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Activity.btnSwitchModulePermission: UiKitSwitchButton get() = findViewById(R.id.btnSwitchModulePermission)
val Fragment.btnSwitchModulePermission: UiKitSwitchButton get() = requireView().findViewById(R.id.btnSwitchModulePermission)
val Dialog.btnSwitchModulePermission: UiKitSwitchButton get() = findViewById(R.id.btnSwitchModulePermission)
