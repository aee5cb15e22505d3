/*
 * Experiment bean whose raw integer status is mapped to an ExperimentStatus enum.
 */
package com.daltavia.ab.bean

import app.abtest.model.ExperimentStatus
import app.core.common.model.bean.BaseBean

data class AbExperiment(
    var id: Int? = null,
    var name: String? = null,
    val scene_id: Int? = null,
    val scene_name: String? = null,
    val status: Int? = null,
    val g_name: String? = null,
    var selected: Boolean? = false,
) : BaseBean() {
    fun getExperimentStatus(): ExperimentStatus {
        // Only codes 0, 1, 12, 13 and 14 map to named states; null or any other code, for example
        // 2, yields UNKNOWN.
        return when (status) {
            0 -> ExperimentStatus.CLOSE
            1 -> ExperimentStatus.ING
            12 -> ExperimentStatus.PAUSE
            13 -> ExperimentStatus.OFFLINE
            14 -> ExperimentStatus.QUANTITYEXTEND
            else -> ExperimentStatus.UNKNOWN
        }
    }
}
