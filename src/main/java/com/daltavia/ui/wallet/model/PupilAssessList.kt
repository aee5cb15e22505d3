/*
 * Gathers negative, praise and neutral counts for several authority levels, a week and a month.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class PupilAssessList : BaseBean() {
    /**
     * Three fields share the Trump_cupid type, each holding separate counts.
     */
    var cupid_gold_authority: Trump_cupid? = null
    var cupid_silver_authority: Trump_cupid? = null
    var trump_cupid: Trump_cupid? = null
    var cupid_authority: Cupid_authority? = null
    var week: Week? = null
    var month: Month? = null
    var month_str: String? = null
    /**
     * Doubles at 0.0, unlike the nested integer counts.
     */
    var total = 0.0
    var praise_num = 0.0

    /**
     * Inner, so each instance must be created through an outer PupilAssessList and keeps a
     * reference to it; all four nested classes have the same fields.
     */
    inner class Trump_cupid {
        var negative = 0
        var praise = 0
        var neutral = 0
    }

    inner class Cupid_authority {
        var negative = 0
        var praise = 0
        var neutral = 0
    }

    inner class Week {
        var negative = 0
        var praise = 0
        var neutral = 0
    }

    inner class Month {
        var negative = 0
        var praise = 0
        var neutral = 0
    }
}
