/*
 * Holds login page settings: agreement text color, a login_page string and a nullable logo flag
 * defaulting to false.
 */
package com.daltavia.core.uikit.view.configure_ui.bean

import app.core.common.model.bean.BaseBean

/**
 * @Description :描述：登录页配置化
 */
class LoginPageConfig : BaseBean() {
    var agreement_text_color: String? = null
    var login_page: String? = null
    var no_daltavia_logo: Boolean? = false
}
