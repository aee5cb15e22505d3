/*
 * Holds a room scene record whose identity rests on scene_id: equality compares scene_id, hashing
 * parses it as a number, and toString serializes the object with JsonUtil.
 */
package com.obrovan.core.liveroom.ui.side.bean

import com.daltavia.base.common.utils.JsonUtil
import app.core.common.model.bean.BaseBean

/**
 * 侧写获取的房间实体类
 */
public class SideRoomBean : BaseBean() {
    public var scene_id: String?= ""
    var recom_id: String?= null
    var waiting_for: Boolean = false
    var scene_type: String?= null
    var room_mode: String?= ""
    public var member: SideMember?= null
    public var show_member: SideMember?= null

    public var simple_desc: String? = null

    public fun containsSimpleDesc(simpleDesc : String) : Boolean{
        // Case-sensitive substring test; a null simple_desc is treated as empty.
        return (simple_desc.orEmpty()).contains(simpleDesc, false)
    }

    override fun equals(other: Any?): Boolean {
        if (other != null && other is SideRoomBean) {
            // Equal only when the other's scene_id is non-null and matches, so a bean with a null
            // scene_id is not even equal to itself.
            return other.scene_id != null && other.scene_id == scene_id
        }
        return false
    }

    override fun hashCode(): Int {
        // Parses scene_id as a Long and truncates to Int; null hashes as 0, and a non-numeric id
        // such as "abc" throws, is logged and also hashes 0.
        return try {
            (scene_id ?: "0").toLong().toInt()
        }catch (e:Exception){
            e.printStackTrace()
            0
        }
    }

    override fun toString(): String {
        return JsonUtil.toJson(this)
    }
}
