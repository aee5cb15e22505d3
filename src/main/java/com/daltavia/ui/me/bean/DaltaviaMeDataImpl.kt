/*
 * Implements the MeData contract with three overridable nullable properties (banner list, member
 * and examine status), all null until a caller assigns them.
 */
package com.daltavia.ui.me.bean

import com.daltavia.model.config.BannerModel

import app.main.feature.me.contract.MeData

import java.util.ArrayList

class DaltaviaMeDataImpl : MeData {

     override var bannerData: ArrayList<BannerModel>? = null
     override var member: V2Member? = null
     override var examineStatus: CheckMeStatus? = null
}
