/*
 * Extra payload attached to a custom_msg, with a toString that prints only the fields that carry
 * content.
 */
package com.obrovan.core.liveroom.repo.bean

/**
 * custom_msg 中的extra 对应的类型
 */
data class Extra(
        val decorate: String = "",  //边框文件名称
        val svga_name: String = "",  //下麦svga名称
        val is_enabled_mic: Boolean = false,//是否是自动麦
        val roles: List<String>? = null,//自己的角色
        val isMe: Boolean = false, //是否是自己的消息
        var micIcon: String? = null,   // 麦位角标
        var micEffect: String? = null     //麦位特效
) {
    /**
     * Blank decorate and svga_name and null or empty roles are skipped, and micIcon and micEffect
     * are never printed. Every entry is followed by a comma, so the default values print as
     * Extra(is_enabled_mic=false,isMe=false,).
     */
    override fun toString(): String {
        val text = StringBuffer()
        text.append("Extra(")
        if (!decorate.isBlank()) {
            text.append("decorate=$decorate,")
        }
        if (!svga_name.isBlank()) {
            text.append("svga_name=$svga_name,")
        }
        text.append("is_enabled_mic=$is_enabled_mic,")
        roles?.let {
            if (it.isNotEmpty()) {
                text.append("roles=${it.joinToString { it }},")
            }
        }
        text.append("isMe=$isMe,")
        return text.append(")").toString()
    }
}
