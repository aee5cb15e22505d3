/*
 * Adds two boolean flags, both false unless the payload sets them.
 */
package com.daltavia.core.configuration.bean.modular

class LiveModuleConfig : BaseModuleConfig() {
        var enable_match_maker_module: Boolean = false
        var enable_user_module: Boolean = false
}
