/*
 * Adds nothing of its own; carries only the inherited module settings.
 */
package com.daltavia.core.configuration.bean.modular

class RouterConfig(
) : BaseModuleConfig()
