package com.daltavia.apm.core.tools.monitor.jobs.useraction

import com.daltavia.apm.core.tools.monitor.base.BaseData
import org.json.JSONObject

/**
 * One user action: its type and name, and its value as a JSON object.
 */
class ActionData : BaseData() {
    var actionType: String? = null
    var actionName: String? = null
    var actionValue: JSONObject = JSONObject()
}
