/*
 * Maps string keys to NobleVipBean entries and is read through
 * LiveV3Configuration.noble_vip_client.
 */
package com.obrovan.core.liveroom.config

import com.obrovan.core.liveroom.ui.chat.bean.NobleVipBean
import app.core.common.model.bean.BaseBean

class NobleVipClientBean : BaseBean() {
    var noble_vip: HashMap<String, NobleVipBean>? = null // 贵族 VIP

}
