/*
 * Describes a get or set of a stored key and value, scoped to the app or the user, with a function
 * name.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

class H5AppLocalData : BaseBean() {

  companion object {
    const val TYPE_GET = "get"
    const val TYPE_SET = "set"

    const val SCOPE_APP = "app"
    const val SCOPE_USER = "user"
  }

  var type: String? = null

  /**
   * The scope is SCOPE_USER unless it is set to something else.
   */
  var scope: String? = SCOPE_USER

  var key: String? = null

  var value: String? = null

  var fn: String? = null
}
