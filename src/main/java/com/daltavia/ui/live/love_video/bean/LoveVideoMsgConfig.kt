/*
 * Holds an on/off flag, a list of whitelisted ids and a list of id endings, and checks the current
 * member's converted id against them in showMsg1v1LoveVideo.
 */
package com.daltavia.ui.live.love_video.bean

import app.di.PopupGuard
import app.media.file.MemberIdConverter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember

import app.core.common.model.bean.BaseBean

class LoveVideoMsgConfig : BaseBean(){
    var enable: Int = 0
    var white_list : ArrayList<String>? = null
    var member_id_suffix : ArrayList<String>? = null

    /**
     * 开关开启时，当前用户在白名单中或 id 尾号命中配置则返回 true
     */
    fun showMsg1v1LoveVideo(): Boolean {
        AppMethodBeat.i(277584)
        val selfId = ExtCurrentMember.mine(PopupGuard.getAppContext())?.id
        val id = MemberIdConverter.convert(selfId, MemberIdConverter.IdType.MEMBER).toString()

        val whiteList = white_list
        val suffixId = member_id_suffix
        // The result is true only when enable is exactly 1 and the id is either whitelisted or its
        // last character is listed. Example: id "10237" passes if member_id_suffix contains "7".
        val show = (enable == 1 && (whiteList?.contains(id) == true || suffixId?.contains(id.last().toString()) == true))
        AppMethodBeat.o(277584)
        return show
    }
}
