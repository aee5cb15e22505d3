/*
 * Models an experiment record and turns its raw integer status into an ExperimentStatus value.
 * Every field is nullable and has a default, so an empty record is valid and maps to UNKNOWN.
 */
package com.daltavia.abtest.bean

import app.abtest.model.ExperimentStatus
import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

data class AbExperiment(
        var id: Int? = null,
        var name: String? = null,
        val scene_id: Int? = null,
        var scene_name: String? = null,
        val status: Int? = null,
        var g_name: String? = null,
        var selected: Boolean? = false,
        var version: String? = null
) : BaseBean(), Serializable {
    fun getExperimentStatus(): ExperimentStatus {
        AppMethodBeat.i(245480)
        val ABTEST_EXPERIMENT_STATUS_OFF = 0
        val ABTEST_EXPERIMENT_STATUS_ING = 1
        val ABTEST_EXPERIMENT_STATUS_PAUSE = 12
        val ABTEST_EXPERIMENT_STATUS_OFFLINE = 13
        val ABTEST_EXPERIMENT_STATUS_QUANTITYEXTEND = 14
        // Codes are matched exactly: 12 gives PAUSE, while null or any unlisted code, such as 2,
        // falls to UNKNOWN.
        return when (status) {
            ABTEST_EXPERIMENT_STATUS_OFFLINE -> ExperimentStatus.OFFLINE
            ABTEST_EXPERIMENT_STATUS_OFF -> ExperimentStatus.CLOSE
            ABTEST_EXPERIMENT_STATUS_ING -> ExperimentStatus.ING
            ABTEST_EXPERIMENT_STATUS_PAUSE -> ExperimentStatus.PAUSE
            ABTEST_EXPERIMENT_STATUS_QUANTITYEXTEND -> ExperimentStatus.QUANTITYEXTEND
            else -> ExperimentStatus.UNKNOWN
        }.also {
            // This runs after the status is chosen, so the exit marker is logged on every branch
            // before the value returns.
            AppMethodBeat.o(245480)
        }
    }
}
