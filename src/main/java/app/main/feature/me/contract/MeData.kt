package app.main.feature.me.contract

import com.daltavia.model.config.BannerModel
import com.daltavia.ui.me.bean.CheckMeStatus
import com.daltavia.ui.me.bean.V2Member
import java.util.ArrayList

/** What the mine tab shows: the member, the banners and the profile's review status. */
interface MeData {
    var bannerData: ArrayList<BannerModel>?
    var member: V2Member?
    var examineStatus: CheckMeStatus?
}
