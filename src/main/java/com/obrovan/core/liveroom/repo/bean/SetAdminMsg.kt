/*
 * A control message of type ADMIN that names a member id and its manager flag.
 */
package com.obrovan.core.liveroom.repo.bean

class SetAdminMsg(val id: String, val isManager: Boolean) : AbsControlMsg(Type.ADMIN)
