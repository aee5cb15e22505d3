package com.obrovan.core.liveroom.repo.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * 麦位申请/邀请 配置信息
 */
@Keep
@Parcelize
data class ApplyConfig constructor(val liveRoom: LiveRoom, val targetId: String,
                                   val nickName: String = "",
                                   val avatar_url: String = "",
                                   val age: Int = 0,
                                   val location: String = "",
                                   val sex: Int = 0,
                                   val micId: Int, val micType: String, val status: Int, val showInvite: Boolean = true,
                                   /**
                                    * 邀请时展示的时长
                                    */
                                   val duration:Int=3) : Parcelable
