// Stand-in for StatusType of the expandable-textview library (com.ctetin), which no registry reachable here serves.
package com.ctetin.expandabletextviewlibrary.app

/** Whether an expandable text shows all its lines (expanded) or its first lines (contracted). */
enum class StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
