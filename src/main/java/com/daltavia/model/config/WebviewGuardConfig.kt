/*
 * Holds a nullable list of allow rules, exposed to Java as a plain field.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

/**
 * Webview安全域名访问配置
 */
class WebviewGuardConfig: BaseBean() {
    @JvmField
    var allow_rules: List<String>? = null
}
