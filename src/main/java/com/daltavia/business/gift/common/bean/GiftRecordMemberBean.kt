/*
 * Gift-record view of a member filled from JSON by Gson field names. toBaseMemberBean turns it
 * into a plain member record that carries only the id, avatar, nickname, matchmaker flag and sex.
 */
package com.daltavia.business.gift.common.bean

import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import app.core.common.model.bean.BaseBean

 class GiftRecordMemberBean : BaseBean() {
    /**
     * The JSON keys are crossed here: member_id fills m_id, while id fills member_id.
     */
    @SerializedName("member_id")
    var m_id: String? = null
    @SerializedName("id")
    var member_id: String? = null
    var nickname: String? = null
    var avatar_url: String? = null
    var rose_count = 0
    var relation = false
    var content: String? = null
    var height = 0
    var age = 0
    var location: String? = null
    var is_matchmaker: Boolean = false
    var avatar_status = 0
    var sex: Int = 0

    fun toBaseMemberBean(): BaseMemberBean {
        AppMethodBeat.i(250595)
        val memberBean = BaseMemberBean()
        // The id copied here comes from the JSON key id, not from member_id, and m_id is dropped.
        memberBean.id = member_id
        memberBean.avatar_url = avatar_url
        memberBean.nickname = nickname
        memberBean.is_matchmaker = is_matchmaker
        memberBean.sex = sex
        AppMethodBeat.o(250595)
        return memberBean
    }
}
