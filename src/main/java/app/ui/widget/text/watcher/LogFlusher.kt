package app.ui.widget.text.watcher

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] to extend with only the callbacks a screen needs. */
abstract class LogFlusher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
