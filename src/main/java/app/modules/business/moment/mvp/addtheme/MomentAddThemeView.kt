package app.modules.business.moment.mvp.addtheme

import com.daltavia.feature.moment.common.bean.MomentTheme

/** The add-theme page as its presenter drives it. */
interface MomentAddThemeView {
    fun showLoading()

    fun hideLoading()

    /** The theme was created: the page hands it back. */
    fun showThemeList(theme: MomentTheme?)
}
