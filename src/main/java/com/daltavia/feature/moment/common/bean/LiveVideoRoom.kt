/*
 * Serializable holder pairing a female and a male participant's avatar, id, age and location id
 * for one room entry.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class LiveVideoRoom : BaseBean(), Serializable {
    public var female_avatar_good: String? = null
    public var female: Int? = null
    public var male_avatar_good: String? = null
    public var male: Int? = null
    public var female_location_id: Int? = null
    public var male_location_id: Int? = null
    /**
     * Defaults to -1, unlike the nullable fields here.
     */
    var visible = -1
    var female_age: Int? = null
    var male_age: Int? = null
    var is_recommend: Int? = null
}
