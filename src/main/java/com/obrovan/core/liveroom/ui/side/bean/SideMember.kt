/*
 * Holds a member's profile fields and resolves a display location, preferring the province from
 * current_location over the plain location string.
 */
package com.obrovan.core.liveroom.ui.side.bean

import com.daltavia.core.account.bean.ClientLocation
import app.core.base.utils.text.StringUtils
import app.core.common.model.bean.BaseBean

/**
 * 侧写的用户实体类
 */
public class SideMember : BaseBean() {
    @JvmField
    public var current_location: ClientLocation? = null
    public var id: String? = null
    public var member_id: String? = null
    public var avatar_url: String? = null
    public var nickname: String? = null
    public var sex: Int? = null
    public var age: Int = 0
    public var expId: String? = null
    public var location: String? = null
    public var relation_desc: String? = null
    public var height: Int = 0
    @JvmField
    public var request_id: String? = null
    /**
     * Returns the province when StringUtils.isEmpty rejects it as non-empty; otherwise location,
     * or "" when location is null.
     */
    public fun getLocationWithProvince() = if (!StringUtils.isEmpty(current_location?.province)) {
        current_location?.province
    } else location ?: ""
}
