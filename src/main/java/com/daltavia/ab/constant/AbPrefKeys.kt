/*
 * Holds two compile-time preference key strings for stored A/B test group data; the object keeps
 * no other state.
 */
package com.daltavia.ab.constant

import com.tencent.matrix.trace.core.AppMethodBeat

object AbPrefKeys {
    init {
        AppMethodBeat.i(245435)
        AppMethodBeat.o(245435)
    }

    /**
     * preference
     */
    const val PREF_AB_TEST_GROUPS_EVERY_DAY = "pref_ab_test_groups_every_day"
    const val PREF_AB_GROUPS = "pref_ab_groups"
}
