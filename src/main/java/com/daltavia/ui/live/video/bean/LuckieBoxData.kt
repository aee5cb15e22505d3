/*
 * Models a lucky-box response: a rose count, a list of prize pools and a first-lottery value, with
 * nested types for each pool, its must-reach thresholds and its prize items. The two box-type keys
 * are private constants set in the companion's init block and read only through getPRIMARY_BOX and
 * getSENIOR_BOX, which return them unchanged.
 */
package com.daltavia.ui.live.video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class LuckieBoxData : ApiResult2() {

    companion object {
        private val PRIMARY_BOX: String
        private val SENIOR_BOX: String

        /**
         * Runs once when the companion is first loaded, so both keys are set before either getter
         * can return them.
         */
        init {
            AppMethodBeat.i(283533)
            PRIMARY_BOX = "lucky_box_basic"
            SENIOR_BOX = "lucky_box_senior"
            AppMethodBeat.o(283533)
        }

        fun getPRIMARY_BOX(): String {
            AppMethodBeat.i(283530)
            var result = PRIMARY_BOX
            AppMethodBeat.o(283530)
            return result
        }

        fun getSENIOR_BOX(): String {
            AppMethodBeat.i(283531)
            var result = SENIOR_BOX
            AppMethodBeat.o(283531)
            return result
        }


    }

    var rose_count: String? = null
    var pool_item_list: ArrayList<LuckieBoxPool>? = null
    /**
     * Starts at 0 rather than null, unlike the other nullable counts here.
     */
    var first_lottery: Int? = 0

    /**
     * One prize pool: its thresholds, prizes, recent history strings, name and count, which is
     * kept as a String.
     */
    class LuckieBoxPool : BaseBean() {
        var must_reach_list: ArrayList<LuckieValue>? = null
        var prize_list: ArrayList<LuckieBoxItem>? = null
        var recent_history_list: ArrayList<String>? = null
        var name: String? = null
        var count: String? = null
        private var is_first: Int? = null

        fun is_first(): Int? {
            return is_first
        }

        /**
         * The backticked parameter shadows the private field, so this. is needed to store it.
         */
        fun set_first(`is_first`: Int?) {
            this.is_first = is_first
        }
    }

    class LuckieValue : BaseBean() {
        var reach_count: String? = null
        var image_url: String? = null
    }

    /**
     * One prize slot; index defaults to 0 while the reward fields start as null.
     */
    class LuckieBoxItem : BaseBean() {
        //这个item在turntables轮盘中的位置
        var index: Int? = 0
        var reward_count: Int? = null
        var reward_name: String? = null
        var reward_price: Int? = null
        var reward_type: String? = null
        var properies: String? = null
        var image_url: String? = null
    }
}
