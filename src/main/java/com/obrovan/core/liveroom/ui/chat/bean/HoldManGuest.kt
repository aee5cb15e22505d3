/*
 * Decides whether the logged-in member qualifies, using the role flags and id lists held in this
 * bean. valid() reads the member from LoginState and returns true at the first rule that matches,
 * otherwise false.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import android.text.TextUtils
import com.daltavia.core.account.bean.BaseMemberBean
import app.shared.common.utils.crypto.CryptoUtils
import app.core.common.log.Logger3
import app.core.account.login.LoginState
import app.core.common.model.bean.BaseBean

class HoldManGuest :  BaseBean(){

	var member_id_suffix: Array<Int>? = null  //指定id 末尾

	var white_list: Array<Int>?  = null

	var is_trump: Boolean? = false

	var is_teach: Boolean? = false

	var is_matchmaker: Boolean? = false

	companion object

	/**
	 * Checks the current member's roles against the flags, then the last digit
	 * of the member id against [member_id_suffix], then the id against [white_list].
	 */
	fun valid() :Boolean{
		val userBean: BaseMemberBean = LoginState.getInstance().getCurrentMember() ?: return false
		// Any member without is_matchmaker is rejected here, so every check below runs only for
		// matchmakers.
		if (!userBean.is_matchmaker) {
			return false
		}
		if (userBean.is_trump && is_trump == true) {
			return true
		}
		if (userBean.is_teach && is_teach == true) {
			return true
		}
		if (userBean.is_matchmaker && is_matchmaker == true) {
			return true
		}
		if (TextUtils.isEmpty(userBean.id)) {
			return false
		}

		// This decoded numeric id feeds both the suffix check and the whitelist check.
		val memberId = CryptoUtils.decodeId(userBean.id, CryptoUtils.CryptoKeyType.MEMBER)
		member_id_suffix?.let {
			if (it.isNotEmpty()) {
				// For example, a decoded id of 12347 gives 7, which matches when the suffix list
				// holds 7.
				val lastIdNumber: Int = memberId % 10
				Logger3.log("TacitGameSlot","canShowTacitGameBtn :: lastIdNumber = $lastIdNumber")
				if (it.contains(lastIdNumber)) {
					return true
				}
			}
		}

		white_list?.let {
			if (it.isNotEmpty()) {
				if (it.contains(memberId)) {
					return true
				}
			}
		}
		return false
	}
}
