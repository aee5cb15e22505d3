package app.base.business.moment.ui.theme

import android.app.Activity
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme

/** The themes page (MomentThemeActivity) as its presenter drives it. */
interface MomentThemeView {
    fun getActivity(): Activity

    fun showLoading()

    fun hideLoading()

    /** Redraws the rows after a theme's moments changed. */
    fun refreshList()

    /** Shows or hides the empty placeholder; [error] tells why nothing loaded. */
    fun showEmptyDataView(show: Boolean, error: String?)

    /** Shows the themes with the first moments of each, keyed by theme id. */
    fun showList(list: MutableList<MomentTheme>?, map: HashMap<String, List<Moment>>)
}
