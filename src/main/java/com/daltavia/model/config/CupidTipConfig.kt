/*
 * Three display limits for a tip dialog, all defaulting to zero.
 */
package com.daltavia.model.config

/**
 * 红娘提示弹窗的展示配置
 */
class CupidTipConfig {
    var show_count: Int = 0
    var show_day: Int = 0
    var show_time: Int = 0
}
