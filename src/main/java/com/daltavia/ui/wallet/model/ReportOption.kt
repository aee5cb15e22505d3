/*
 * One selectable report option; isChecked defaults to false and option to null.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class ReportOption(var isChecked: Boolean? = false, var option: String? = null) : BaseBean() {
}
