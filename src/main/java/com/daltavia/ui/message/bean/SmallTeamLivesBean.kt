package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean as BaseModel
import com.daltavia.ui.me.bean.V2Member

/**
 * 小队相关的，包括小队、邀请、申请
 * ProfileName	参数	类型	参数描述
 * team_list	小队列表	array[object]	数据列表
 * self_team	自己的小队	object	自己的小队
 *
 * team_list 和 self_team 两个字段都有可能为空。
 */
class SmallTeamLivesBean : BaseModel() {

    /**
     * Either field may be null, as the header comment notes, so callers must check both.
     */
    var team_list: MutableList<TeamList>? = null
    var self_team: SelfTeam? = null

    /** 自己的小队详情 */
    class SelfTeam : BaseModel() {

        /** 小队ID */
        var team_id: String? = null

        /** 小队描述内容 */
        var desc: String? = null

        /** 小队渠道地址 */
        var avatar_url: String? = null
    }

    /**
     * ProfileName	    参数	    类型	    参数描述
     * team_id	        小队id	    string	小队id
     * desc	            描述	    string	小队描述
     * member	        小队所属成员	object	小队所属的成员
     * relation	        关系	    string	小队关系：成员，邀请邀请人，申请请外队主
     */
    class TeamList : BaseModel() {

        /** 小队id */
        var team_id: String? = null

        /** 描述 */
        var desc: String? = null

        /** 小队所属的成员 */
        var member: V2Member? = null

        /** 小队关系：成员，邀请从邀请人，申请队主 */
        var relation: String? = null
    }
}
