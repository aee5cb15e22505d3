package app.core.kit.ui.state

import android.widget.Toast
import app.di.AppContext

/** Short toasts in the app's context. */
object ToastKit {
    @JvmStatic
    fun showText(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
