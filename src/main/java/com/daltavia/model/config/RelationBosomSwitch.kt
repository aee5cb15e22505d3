package com.daltavia.model.config

import com.daltavia.core.configuration.bean.modular.BaseModuleConfig

/**
 * 交友议事厅开关
 */
class RelationBosomSwitch: BaseModuleConfig()
