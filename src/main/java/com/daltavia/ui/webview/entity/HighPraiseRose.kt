/*
 * Holds a category and a creation time string, both empty by default.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

class HighPraiseRose : BaseBean() {
    var category: String = ""
    var created_at: String = ""
}
