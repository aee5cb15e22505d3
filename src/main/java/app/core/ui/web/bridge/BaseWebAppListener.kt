package app.core.ui.web.bridge

import com.daltavia.ui.webview.entity.WebNavData

/**
 * What a page's "Mi" JavaScript bridge asks of the screen around it: the navigation bar's look and
 * buttons, the status bar, closing with a result. A screen overrides what it supports; the rest is
 * ignored.
 */
open class BaseWebAppListener {
    open fun setStatusBarTranslucent() {}
    open fun setApplyModelId(modelId: Int) {}
    open fun updateRightButtonVisibility(items: List<String>?, enterType: String?) {}
    open fun setNavLeft(back: Boolean, js: String?, text: String?) {}
    open fun setFunctionName(function_name: String?) {}
    open fun setNavData(bean: WebNavData?) {}
    open fun parseNavDataJson(json: String?) {}
    open fun finishWithResult() {}
    open fun updateNavRightText(js: String?, text: String?) {}
}
