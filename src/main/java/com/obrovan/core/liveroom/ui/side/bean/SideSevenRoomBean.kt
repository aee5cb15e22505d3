/*
 * Holds a side-panel room's id and record id, defaulting the record id to 0.
 */
package com.obrovan.core.liveroom.ui.side.bean

import app.core.common.model.bean.BaseBean

/**
 * 侧边栏的房间
 */
public class SideSevenRoomBean : BaseBean() {
    public var seven_angel_record_id: Int? = 0
    public var id: String? = null
}
