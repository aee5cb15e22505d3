/*
 * Holds a room's single-team state from the server and answers membership and paid-feature
 * questions from it. Membership checks compare status and single_group_status_cp against the
 * status fields below. The paid privilege also accepts an expired_at still in the future.
 * Paid-feature visibility first checks the payfee_single_cfg switch and then a whitelist of member
 * ids from LiveConfigProvider.
 */
package com.obrovan.core.liveroom.repo.bean

import com.obrovan.core.liveroom.repo.datasource.server.response.RoomMemberBean
import app.shared.common.utils.crypto.CryptoUtils
import app.core.common.model.bean.BaseBean
import app.common.feature.log.LogManager
import platform.core.live.base.config.LiveConfigProvider

class SingleTeamInfo: BaseBean() {

    var count: Int = 0

    var status: Int = 0

    var members: List<RoomMemberBean>? = null
    var single_group_status_cp:Int=0

    var expired_at: Long = 0

    var payfee_single_cfg: FeeSingleGroup? = null

    /**开通服务的的状态 */
    var IS_OPEN_MODULE_PAID = 1

    /**加入付费单身团的状态 */
    var IS_IN_PAID_SINGLE_GROUP = 3

    /**加入付费单身团开关的状态 */
    var IS_NOT_IN_PAID_SINGLE_GROUP = 1

    /**加入免费单身团的状态 */
    var IS_IN_FREE_SINGLE_GROUP = 1

    /**加入免费单身团开关的状态 */
    var IS_ADDED_FREE_SINGLE_GROUP = 2

    /**拥有特性权限:单身团 */
    var HAS_PRIVILEGE_PAID_SINGEL_TEAM = 1

    // expired_at is in seconds
    private fun isNotExpired():Boolean{
        val stamp = System.currentTimeMillis()

        // Converts seconds to milliseconds; with expired_at left at 0 the difference is negative,
        // so the check is false.
        val eLong = expired_at * 1000

        return eLong - stamp > 0
    }


    fun hasPaidSingleGroupPrivilege(): Boolean {

        // Either paid status code 3 or an expiry still in the future grants the privilege, even
        // without paid membership.
        return single_group_status_cp == IS_IN_PAID_SINGLE_GROUP || isNotExpired()
    }

    fun inFreeSingleGroup(): Boolean {

        // Free membership is read from two fields: status 1 or single_group_status_cp 2.
        return status == IS_IN_FREE_SINGLE_GROUP || single_group_status_cp == IS_ADDED_FREE_SINGLE_GROUP
    }

    fun inPaidSingleGroup(): Boolean {
        return single_group_status_cp == IS_IN_PAID_SINGLE_GROUP
    }

    fun inSingleGroup(): Boolean {
        return inPaidSingleGroup() || inFreeSingleGroup()
    }

    fun isOpenPaidGroupModule(): Boolean {
        return payfee_single_cfg != null && payfee_single_cfg?.open == IS_OPEN_MODULE_PAID
    }

    /**
     * 如果开关是开启状态直接返回true;
     * 配置了白名单的用户显示付费功能
     * */
    fun isOpenPaidGroupOrInWhiteListRoom(cupidId: String): Boolean {
        LogManager.getProvider().d("SingleTeamInfo","isOpenPaidGroupOrInWhiteListRoom::$cupidId")
            // The module switch is checked before the whitelist, so decryption runs only when the
            // switch is off.
            if (isOpenPaidGroupModule()){
                LogManager.getProvider().d("SingleTeamInfo","isOpenPaidGroupModule")
                return  true
            }
             if (showPaidSingleTeam(cupidId)){
                LogManager.getProvider().d("SingleTeamInfo","v3Config.showPaidSingleTeam")
                 return  true
            }
        return  false
    }

    fun showPaidSingleTeam(cupidId: String): Boolean {
        val white =
            LiveConfigProvider.getConfig()?.payfee_single_team_cupid_whitelist
        if (white.isNullOrEmpty()) {
            return false
        }
        if (cupidId.isNullOrEmpty()){
            return false
        }
        // Decrypts the id with the member key and parses it; a failed decrypt or non-numeric text
        // becomes 0 and is rejected below.
        val memberId: Int = CryptoUtils.decrypt(
            cupidId,
            CryptoUtils.CryptoKeyType.MEMBER
        )?.toIntOrNull() ?: 0
        if (memberId <= 0) {
            return false
        }
        // Membership is tested on the decimal string, so whitelist entries must be plain numbers
        // such as "1024".
        return white.contains(memberId.toString())
    }

}
