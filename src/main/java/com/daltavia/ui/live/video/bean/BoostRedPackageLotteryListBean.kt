/*
 * Pairs a lotteried flag with a list of red packet check results and a room summary whose lottery
 * and rose totals are strings.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

class BoostRedPackageLotteryListBean : BaseBean() {

    var lotteried = false

    // 中奖列表
    var boost_redpackage_list: ArrayList<BoostRedPackageCheckBean>? = null

    // 红包统计
    var red_package: RedPackageBean? = null

    class RedPackageBean : BaseBean() {

        var id: String? = null

        // 抽中红包的数量
        var total_lottery_count: String? = null

        // 全房间送出玫瑰花总数
        var total_rose_count: String? = null
    }
}
