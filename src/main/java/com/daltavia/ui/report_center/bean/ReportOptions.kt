package com.daltavia.ui.report_center.bean

import app.core.common.model.bean.BaseBean

/** One reason a member can be reported for: the server's key and the text shown. */
class ReportOptions(var key: String? = null, var value: String? = null) : BaseBean()
