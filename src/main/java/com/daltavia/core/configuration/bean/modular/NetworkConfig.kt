/*
 * Adds an ApiConfiguration list, empty by default, and a boolean flag that defaults to false.
 */
package com.daltavia.core.configuration.bean.modular

class NetworkConfig : BaseModuleConfig() {

        var api: List<ApiConfiguration>? = emptyList()

        var use_new_module: Boolean = false
}
