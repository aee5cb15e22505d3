/*
 * Immutable presenter profile with five required strings. The optional details default to
 * isMatchMaker true, numbers 0 and location null.
 */
package com.obrovan.core.liveroom.repo.bean

data class PresenterInfo(val nickname: String,
                         val avatarUrl: String,
                         val liveId: String,
                         val roomId: String,
                         val id: String,
                         val isMatchMaker: Boolean = true,
                         val sex: Int = 0,
                         val location: String? = null,
                         val height: Int = 0,                  //身高
                         val age: Int = 0                      //年龄
)
