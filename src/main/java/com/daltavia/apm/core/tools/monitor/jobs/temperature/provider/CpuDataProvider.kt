package com.daltavia.apm.core.tools.monitor.jobs.temperature.provider

import android.os.Build

/** The device's processor: its main ABI and how many cores it has. */
class CpuDataProvider {
    fun getAbi(): String? = Build.SUPPORTED_ABIS.firstOrNull()

    fun getNumberOfCores(): Int = Runtime.getRuntime().availableProcessors()
}
