/*
 * Holds a named update whose value has any type; the constants supply key, value and join-team
 * strings.
 */
package com.daltavia.ui.webview.entity

class UpdateNativeData {

  companion object {
    const val KEY = "key"
    const val VALUE = "value"
    const val UPDATE_JOIN_TEAM = "update_join_team"
  }

  var name: String? = null

  var value: Any? = null
}
