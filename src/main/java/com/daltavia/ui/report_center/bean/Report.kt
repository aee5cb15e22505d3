package com.daltavia.ui.report_center.bean

/** A complaint about a member: its [Type] says whether it reports or only blocks them. */
class Report {
    enum class Type(val value: String) {
        REPORT("report"),
        BLOCK("block"),
    }
}
