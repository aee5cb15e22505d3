// Stands in for the Kotlin Android Extensions synthetic properties of layout live_video_wreath_due_dialog (a compiler plugin current Kotlin no longer has): each id found in the dialog.
package kotlinx.android.synthetic.main.live_video_wreath_due_dialog

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView
import me.daltavia.R

val Dialog.daltavia_dialog_manage_avatar: CustomAvatarWithRoleView get() = findViewById(R.id.daltavia_dialog_manage_avatar)
val Dialog.daltavia_dialog_manage_close: ImageView get() = findViewById(R.id.daltavia_dialog_manage_close)
val Dialog.nick_name_tv: TextView get() = findViewById(R.id.nick_name_tv)
val Dialog.replace_wreath_tv: TextView get() = findViewById(R.id.replace_wreath_tv)
val Dialog.continue_guard_tv: TextView get() = findViewById(R.id.continue_guard_tv)
