/*
 * Picks one profile completion tip for a user from three tip pools, storing the chosen text in
 * result and its kind in tipsType. getTipsWithUserInfo writes these fields on the same instance
 * and returns it, so callers read result and tipsType from the returned object; when no tip
 * applies it returns null and leaves earlier values untouched.
 */
package com.daltavia.ui.me.bean

import app.core.util.Logger2
import app.core.common.model.bean.BaseBean
import app.media.file.TextUtils2
import kotlin.random.Random

class ProfileInfoTips : BaseBean() {

    companion object {

        val TAG = ProfileInfoTips::class.java.simpleName
        val INFO_TIPS_TYPE = 0
        val AVATAR_TIPS_TYPE = 1
        val MONOLOGUE_TIPS_TYPE = 2
    }

    var result: String? = null
    var info: Array<String>? = null
    var avatar: Array<String>? = null
    var monologue: Array<String>? = null
    var tipsType = INFO_TIPS_TYPE

    fun getTipsWithUserInfo(user: V2Member?): ProfileInfoTips? {
        Logger2.d(TAG, "getTipsWithUserInfo ::\nuser = $user")

        if (user == null) {
            return null
        }
        // Avatar status 0 or 1 leads to info or monologue tips by info_score; any other status
        // leads to avatar tips, e.g. status 2 with a non-empty avatar pool yields
        // AVATAR_TIPS_TYPE.
        if (user.avatar_status == 0 || user.avatar_status == 1) {
            if (user.info_score <= 30) {
                if (info != null && info!!.isNotEmpty()) {
                    result = info!![Random.nextInt(info!!.size)]
                    tipsType = INFO_TIPS_TYPE
                    return this
                }
            } else {
                // 已填写且处于审核中或已通过的独白不再提示
                if (!TextUtils2.isEmptyText(user.monologue) && (user.monologue_status == 0 || user.monologue_status == 1)) {
                    return null
                }
                if (monologue != null && monologue!!.isNotEmpty()) {
                    result = monologue!![Random.nextInt(monologue!!.size)]
                    tipsType = MONOLOGUE_TIPS_TYPE
                    return this
                }
            }
        } else {
            if (avatar != null && avatar!!.isNotEmpty()) {
                result = avatar!![Random.nextInt(avatar!!.size)]
                tipsType = AVATAR_TIPS_TYPE
                return this
            }
        }
        return null
    }
}
