package com.obrovan.core.liveroom.repo.bean

/**
 * 邀请/申请 返回结果
 */


data class ApplyState constructor(val success: Boolean, val charge: Int = 0)
