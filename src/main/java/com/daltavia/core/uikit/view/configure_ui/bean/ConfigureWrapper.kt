/*
 * Wraps a nullable list of page configurations in result.
 */
package com.daltavia.core.uikit.view.configure_ui.bean

import app.core.common.model.bean.BaseBean

class ConfigureWrapper : BaseBean() {
    var result: List<ConfigurePageInfo>? = null
}
