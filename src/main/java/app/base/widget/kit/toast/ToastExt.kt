package app.base.widget.kit.toast

import android.content.Context
import android.widget.Toast

/** Shows [text] in a short toast (nothing for an empty text). */
fun Context.showToast(text: CharSequence?) {
    if (text.isNullOrEmpty()) return
    Toast.makeText(applicationContext ?: this, text, Toast.LENGTH_SHORT).show()
}
