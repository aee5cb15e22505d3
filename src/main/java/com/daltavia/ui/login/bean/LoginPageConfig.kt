/*
 * Holds login page settings; no_daltavia_logo is nullable but starts as false, not null.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class LoginPageConfig : BaseBean() {
    var agreement_text_color: String? = null
    var login_page: String? = null
    var no_daltavia_logo: Boolean? = false
}
