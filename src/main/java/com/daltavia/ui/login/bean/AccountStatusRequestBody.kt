/*
 * Request body holding one nullable encrypted phone field, null by default.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class AccountStatusRequestBody(var phone_encrypted: String? = null) : BaseBean()
