/*
 * Base monitor: canWork starts true, start sets it and stop clears it.
 */
package com.daltavia.apm.core.tools.monitor.base

/**
 * 基础监控基类
 */
abstract class BaseMonitor {

    open var canWork: Boolean = true

    open fun start() {
        this.canWork = true
    }

    open fun stop() {
        this.canWork = false
    }
}
