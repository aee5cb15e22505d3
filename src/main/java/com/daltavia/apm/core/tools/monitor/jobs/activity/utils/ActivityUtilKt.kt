/*
 * Finds the first fragment in a FragmentManager whose userVisibleHint is true, or null.
 */
@file:JvmName("ActivityUtilKt")

package com.daltavia.apm.core.tools.monitor.jobs.activity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

val FragmentManager.firstVisibleFragment: Fragment?
    get() = fragments.firstOrNull { it.userVisibleHint }
