/*
 * Carries a nullable list of BoostCupidGiftItem entries under boost_gift_list.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

data class BoostCupidBoardSubmitResult(
    var boost_gift_list: List<BoostCupidGiftItem>?,
) : BaseBean()
