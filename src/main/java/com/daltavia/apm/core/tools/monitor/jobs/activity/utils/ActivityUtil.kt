/*
 * Declares an empty keep-annotated singleton with no members.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity.utils

import androidx.annotation.Keep

@Keep
object ActivityUtil
