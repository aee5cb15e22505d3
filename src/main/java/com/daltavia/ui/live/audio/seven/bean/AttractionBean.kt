/*
 * Pairs an attraction rank with its optional display name.
 */
package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

class AttractionBean(
    var rank: AttractionRankBean,
    var rankName: String?
) : BaseBean() {

}
