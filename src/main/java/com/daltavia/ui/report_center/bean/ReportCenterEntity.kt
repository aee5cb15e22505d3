package com.daltavia.ui.report_center.bean

import app.core.common.model.bean.BaseBean

/** The report reasons the server offers: first-level reasons, each with its own sub-reasons. */
class ReportCenterEntity : BaseBean() {
    var list: ArrayList<ReportData>? = null

    class ReportData : BaseBean() {
        var cid: String? = null
        var title: String? = null
        /** The hint for the free-text box when this reason is picked. */
        var mention: String? = null
        var subs: ArrayList<ReportData>? = null
        /** Set by the screen while the reason is picked; not part of the server's answer. */
        var isChecked: Boolean = false
    }
}
