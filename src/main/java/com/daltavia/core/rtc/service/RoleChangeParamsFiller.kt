/*
 * Records a role change, writing the previous role under old_role and the new one under role, both
 * via toString.
 */
package com.daltavia.core.rtc.service

import lib.sdk.core.rtc.role.RtcRole

internal class RoleChangeParamsFiller(private val oldRole: RtcRole, private val newRole: RtcRole) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["old_role"] = oldRole.toString()
        sets["role"] = newRole.toString()
    }
}
