package app.core.feature.inspect

import android.view.View

/** Marks a page's root view with the page's name, so a view inspector can tell which page drew it. */
object PageViewTagger {
    @JvmStatic
    fun tag(view: View?, page: String?) {
        view?.contentDescription = page
    }
}
