package com.daltavia.ui.live.audio.seven.bean

import app.core.model.base.bean.BaseBean

class AttractionBean(
    var rank: AttractionRankBean,
    var rankName: String?
) : BaseBean() {

}
