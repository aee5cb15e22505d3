/*
 * Wraps a nullable array of AbGroup records in one serializable bean.
 */
package com.daltavia.abtest.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

data class AbGroups(var group: Array<AbGroup>? = null) : BaseBean(), Serializable
