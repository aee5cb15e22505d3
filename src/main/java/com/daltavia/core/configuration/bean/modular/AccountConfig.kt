/*
 * Account module config adding nothing beyond BaseModuleConfig's min_version field.
 */
package com.daltavia.core.configuration.bean.modular

class AccountConfig : BaseModuleConfig()
