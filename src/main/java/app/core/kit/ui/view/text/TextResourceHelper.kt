package app.core.kit.ui.view.text

import android.widget.ImageView
import android.widget.TextView

/**
 * Texts and images a screen picks by resource name (per gender, per test group): a name with no
 * resource leaves the view as its layout has it.
 */
object TextResourceHelper {

    @JvmStatic
    fun bindText(view: TextView?, name: String) {
        val v = view ?: return
        val id = v.resources.getIdentifier(name, "string", v.context.packageName)
        if (id != 0) v.setText(id)
    }

    @JvmStatic
    fun applyText(view: TextView?, name: String) = bindText(view, name)

    @JvmStatic
    fun bindImage(view: ImageView?, name: String) {
        val v = view ?: return
        val id = v.resources.getIdentifier(name, "drawable", v.context.packageName)
        if (id != 0) v.setImageResource(id)
    }
}

/** [TextResourceHelper.bindText] on this view. */
fun TextView.configure(name: String) = TextResourceHelper.bindText(this, name)

/** [TextResourceHelper.bindImage] on this view. */
fun ImageView.configure(name: String) = TextResourceHelper.bindImage(this, name)
