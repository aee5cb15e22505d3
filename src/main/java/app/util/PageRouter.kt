/*
 * Routes the app's screens. Each public method turns its arguments into one of four things: an
 * Intent for a target activity, a path sent through ArouterHelper, a dialog, or a Retrofit request
 * whose callback decides what to open. Most methods are thin wrappers that fill in defaults and
 * hand off to a few workers. buildMemberDetailIntent handles profile pages, gotoBuyVip and
 * gotoCashier handle VIP purchase, openDetailWebPage handles web pages, gotoConversation handles
 * chats, and restartMainForDeepLink and openMainTabWithIndex handle the main screen. The object
 * keeps no mutable state, and its network callbacks recheck that the activity is still valid
 * before they open anything on it.
 */
package app.util

import app.modules.feature.message.util.ChatRouter
import app.core.util.Logger2
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obrovan.yueai.MainActivity
import com.daltavia.model.base.GhbTokenResult
import com.daltavia.ui.base.view.vip.BuyVipCenterDialog
import com.daltavia.ui.gift.V2GiftGivingDetailActivity2
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.me.ProductVipsActivity
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.NewBuyVIPDialog
import com.daltavia.ui.member_detail.MemberDetailActivityWapper
import com.daltavia.ui.message.SayHiListFragment
import com.daltavia.ui.message.activity.VisitorRecordActivity
import com.daltavia.ui.message.fragment.RecentVisitorCardUI
import com.daltavia.ui.pay.CashierWebViewActivity
import com.daltavia.ui.pay.bean.FavourableCommentUrl
import com.daltavia.ui.webview.DetailWebViewActivity
import app.di.AppUtils
import app.likeme.util.LikeMeUtil
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import app.network.api.getGhbToken
import app.network.api.getLikedMeMembers
import app.network.api.getRequestMembers
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.track.ActionTracker
import app.core.module.router.ArouterHelper
import app.core.feature.config.cache.AppConfigCache
import base.core.common.navigation.DialogLauncher
import app.main.feature.home.utils.UserSession
import app.common.feature.log.LogManager
import app.feature.visitor.VisitorConfig
import app.vip.guide.VipGuideManager
import app.vip.guide.VipGuideScene
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * 统一负责页面跳转
 */
object PageRouter {
    /**
     * Log tag built from the object's simple class name; the Logger2 and LogManager lines below
     * use it (buildMemberH5Params logs under the caller's class name instead).
     */
    private val TAG = PageRouter::class.java.simpleName

    /**
     * Shows the say-hi list as a dialog through DialogLauncher, which is handed the context as an
     * Activity; a null or non-Activity context, such as the application context, returns silently.
     */
    fun openSayHiList(context: Context?, title: String) {
        if (context == null) {
            return
        }
        if (context !is Activity) {
            return
        }
        DialogLauncher.launch(context, SayHiListFragment::class.java)
    }

    /**
     * 请求成功或失败后都会打开打招呼列表
     */
    @JvmStatic
    fun gotoSayHiList(context: Context?, title: String) {
        // Both guards in one test; after it Kotlin smart-casts context to Activity, which the
        // anonymous callback captures.
        if (context == null || context !is Activity) {
            return
        }
        // The body is never read, so page 1 of request members only decides what happens next: a
        // successful response opens the list, an HTTP error goes to handleApiError and opens
        // nothing, and a transport failure still opens the list.
        ApiClient.getApi().getRequestMembers(1).enqueue(object : Callback<RequestMemberList> {
            override fun onResponse(
                call: Call<RequestMemberList>,
                response: Response<RequestMemberList>
            ) {
                // The callback can arrive after the user has left the screen, so the activity is
                // rechecked before a dialog is shown on it.
                if (!ActivityUtils.isActivityValid(context)) {
                    return
                }
                if (response.isSuccessful) {
                    openSayHiList(context, title)
                } else {
                    ApiClient.handleApiError(context, response)
                }
            }

            // A network failure opens the list without showing any message, unlike an unsuccessful
            // HTTP response.
            override fun onFailure(call: Call<RequestMemberList>, t: Throwable) {
                if (!ActivityUtils.isActivityValid(context)) {
                    return
                }
                openSayHiList(context, title)
            }
        })
    }

    /**
     * Checks validity first and the Activity type second, then requests page 0 of the liked-me
     * members; as in gotoSayHiList, the result only decides which screen or error follows.
     */
    @JvmStatic
    fun openVisitorRecord(context: Context, title: String) {
        if (!ActivityUtils.isActivityValid(context)) {
            return
        }
        if (context !is Activity) {
            return
        }
        // The anonymous callback captures context already smart-cast to Activity, so startActivity
        // below runs on that activity.
        ApiClient.getApi().getLikedMeMembers(0).enqueue(object : Callback<List<LikedMeMember>> {
            override fun onResponse(
                call: Call<List<LikedMeMember>>,
                response: Response<List<LikedMeMember>>?
            ) {
                if (!ActivityUtils.isActivityValid(context)) {
                    return
                }
                // The response parameter is typed nullable here, so a null response takes the
                // error branch together with unsuccessful ones and reaches handleApiError.
                if (response != null && response.isSuccessful) {
                    // VisitorConfig.useCardUi chooses between the card dialog and
                    // VisitorRecordActivity; only the activity receives the title, as the
                    // "conversation_title" extra.
                    if (VisitorConfig.useCardUi()) {
                        DialogLauncher.launch(context, RecentVisitorCardUI::class.java)
                    } else {
                        val intent = Intent(context, VisitorRecordActivity::class.java)
                        intent.putExtra("conversation_title", title)
                        context.startActivity(intent)
                    }
                } else {
                    // handleApiError both handles the error and returns a parsed result; when that
                    // result carries errcode 50056, the VIP guide for the RECENT_VISITOR scene is
                    // shown as well, and a null result shows nothing more.
                    val result = ApiClient.handleApiError(context, response)
                    if (result != null) {
                        if (result.errcode == 50056) {
                            VipGuideManager.getInstance().show(VipGuideScene.RECENT_VISITOR)
                        }
                    }
                }
            }

            // A transport failure shows "请求失败" (request failed) with the throwable through
            // ApiClient.showFailure, provided the activity is still valid.
            override fun onFailure(call: Call<List<LikedMeMember>>, t: Throwable) {
                if (!ActivityUtils.isActivityValid(context)) {
                    return
                }
                ApiClient.showFailure(context, "请求失败", t)
            }
        })
    }

    /**
     * Starts from the skin H5 address in AppConfigCache and appends seven parameters in a fixed
     * order, two of them constants. For example, base "h5/skin" with sceneType "live" gives
     * "h5/skin?is_new_halfVip=3&scene_type=live&scene_id=…&tabType=garland&situtationType=…".
     * Values go in as given, without URL encoding.
     */
    @JvmStatic
    fun buildSkinH5Url(
        sceneType: String,
        sceneId: String,
        boxCategory: String,
        recommendId: String,
        situtationType: String
    ): String? {
        LogManager.getLogger().i(
            TAG,
            "getSkinH5Url :: sceneType=$sceneType" +
                    ",sceneId=$sceneId" +
                    ",boxCategory=$boxCategory" +
                    ",recommendId=$recommendId" + ",situtationType=$situtationType"
        )
        // If TextUtils2.isEmptyText reports the configured base empty, every appendQueryParam call
        // below returns it unchanged, so the method returns that base as is.
        var url: String? = AppConfigCache.getSkinH5()
        url = appendQueryParam(url, "is_new_halfVip", "3")
        url = appendQueryParam(url, "scene_type", sceneType)
        url = appendQueryParam(url, "scene_id", sceneId)
        url = appendQueryParam(url, "box_category", boxCategory)
        url = appendQueryParam(url, "recomId", recommendId)
        url = appendQueryParam(url, "tabType", "garland")
        url = appendQueryParam(url, "situtationType", situtationType)
        LogManager.getLogger().i(TAG, "getSkinH5Url :: url = $url")
        return url
    }

    /**
     * Appends name=value as plain text and picks the separator by whether a '?' is already
     * present. "a/b" plus k=v gives "a/b?k=v", then m=n gives "a/b?k=v&m=n". Nothing is encoded
     * and an existing parameter of the same name is not replaced, so repeated calls add
     * duplicates.
     */
    @JvmStatic
    fun appendQueryParam(url: String?, paramName: String, paramValue: String): String? {
        if (TextUtils2.isEmptyText(url)) {
            return url
        }
        var url = url
        if (url != null && url.contains("?")) {
            url = "$url&$paramName=$paramValue"
        } else {
            url = "$url?$paramName=$paramValue"
        }
        return url
    }

    //用户系统----------------------------------------------------------

    /**
     * 唤起客服
     */
    @JvmStatic
    fun fetchGhbToken(context: Context?, showRed: Boolean) {
        fetchGhbTokenWithCallback(context, showRed, null)
    }

    /**
     * Requests a ghb token and, on success, fills the configured ghb format with the app key, a
     * number chosen by showRed and the token, then opens the result through openCustomerService.
     * The callback runs only on that path; it is skipped on an HTTP error, a missing token, a
     * transport failure or an invalid activity.
     */
    @JvmStatic
    fun fetchGhbTokenWithCallback(
        context: Context?,
        showRed: Boolean,
        callback: (() -> Unit)?
    ) {
        ApiClient.getApi().getGhbToken().enqueue(object : Callback<GhbTokenResult> {
            override fun onResponse(
                call: Call<GhbTokenResult>,
                response: Response<GhbTokenResult>
            ) {
                if (!ActivityUtils.isActivityValid(context)) {
                    return
                }
                if (response.isSuccessful) {
                    val result = response.body()
                    // A successful response whose body or ghb_token is null does nothing: no page,
                    // no error and no callback.
                    if (result?.ghb_token != null) {
                        val instance = AppConfigCache.instance
                        // The two branches differ only in the middle argument (101 when showRed,
                        // else 100). The configured format string must therefore take, in order,
                        // the app key, an integer and the token; String.format throws if its
                        // placeholders do not match.
                        val ghbUrl =
                            if (showRed) {
                                String.format(
                                    Locale.getDefault(),
                                    instance.getGhbFormat(),
                                    instance.getGhbAppKey(),
                                    101,
                                    result.ghb_token
                                )
                            } else {
                                String.format(
                                    Locale.getDefault(),
                                    instance.getGhbFormat(),
                                    instance.getGhbAppKey(),
                                    100,
                                    result.ghb_token
                                )
                            }
                        // The page is started before the callback, so the callback runs after
                        // startActivity has been called.
                        openCustomerService(context, ghbUrl)
                        callback?.invoke()
                    }
                } else {
                    // An unsuccessful response goes to handleApiError and the callback is not
                    // invoked.
                    ApiClient.handleApiError(context, response)
                }
            }

            override fun onFailure(call: Call<GhbTokenResult>, t: Throwable) {
                if (!ActivityUtils.isActivityValid(context)) {
                    return
                }
                ApiClient.showFailure(context, "请求失败", t)
            }
        })
    }

    /**
     * 打开客服页面
     *
     * @param url 客服地址
     */
    fun openCustomerService(context: Context?, url: String) {
        // The "is_kefu" extra marks the web page as customer service for DetailWebViewActivity;
        // the full URL, token included, travels only inside the intent extra.
        val intent = Intent(context, DetailWebViewActivity::class.java)
        // 地址中可能带有令牌，日志里只保留查询参数之前的部分
        Logger2.fd(TAG, "goCustomerService :: ghbUrl = ${url.substringBefore('?')}")
        intent.putExtra("url", url)
        intent.putExtra("is_kefu", true)
        if (context != null) {
            context.startActivity(intent)
        }
    }

    /** Opens customer service for the member (its page fetched with a fresh token, see [fetchGhbTokenWithCallback]); [callback] runs once it is open. */
    @JvmStatic
    fun openCustomerService(context: Context?, showRed: Boolean, callback: (() -> Unit)?) = fetchGhbTokenWithCallback(context, showRed, callback)

    /** Opens the H5 page [url] in DetailWebViewActivity; nothing for an empty url. */
    @JvmStatic
    fun openPage(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        context.startActivity(Intent(context, DetailWebViewActivity::class.java).putExtra("url", url))
    }

    //
    //购买系统----------------------------------------------------------


    /**
     * 购买玫瑰
     */
    @JvmStatic
    fun buyRoseFromAction(context: Context?, actionFrom: String) {
        // Buys roses with no video id and the defaults of gotoBuyRose: no discount card,
        // rose_price 0, not an experience purchase.
        gotoBuyRose(context, actionFrom, null)
    }

    @JvmStatic
    fun buyRoseWithCount(context: Context?, actionFrom: String, videoId: String?, roseCount: Int) {
        // roseCount is forwarded as gotoBuyRose's rosePrice and reaches the router as the
        // "rose_price" parameter.
        gotoBuyRose(context, actionFrom, videoId, rosePrice = roseCount)
    }

    @JvmStatic
    fun buyRoseWithOptions(
        context: Context?,
        actionFrom: String,
        videoId: String?,
        roseCount: Int,
        isExp: Boolean
    ) {
        // Like buyRoseWithCount, and also passes isExp through as "is_experience".
        gotoBuyRose(context, actionFrom, videoId, rosePrice = roseCount, isExperience = isExp)
    }

    @JvmStatic
    fun buyRoseWithDiscount(
        context: Context?,
        actionFrom: String,
        videoId: String?,
        isFirst: Boolean
    ) {
        // isFirst is forwarded as the discount-card flag ("intent_key_discount_card"), and
        // rose_price stays 0.
        gotoBuyRose(context, actionFrom, videoId, discountCard = isFirst)
    }

    /**
     * Builds the H5 parameters describing a target member, always including is_new_halfVip=3. Age
     * is added only when above 0; distance is added only when it is non-empty, not a single space
     * and free of "nul". For example, age 26 with distance "3.2km" adds is_new_halfVip_age=26 and
     * is_new_halfVip_distance=3.2km, while a null member leaves only the first entry.
     */
    fun buildMemberH5Params(context: Context?, member: V2Member?): HashMap<String, String> {
        val h5Params = hashMapOf<String, String>(
            "is_new_halfVip" to "3"
        )
        val targetAge = member?.age ?: 0
        val targetDistance = member?.current_location?.distance
        Logger2.fd(
            context?.javaClass?.simpleName.toString(),
            "getToH5Params :: targetAge = $targetAge, targetDistance = $targetDistance"
        )
        if (targetAge > 0) {
            h5Params["is_new_halfVip_age"] = targetAge.toString()
        }
        // Filtering on "nul" drops distance text such as "null" that a missing value prints as, so
        // the H5 page never receives it as a distance.
        if (!TextUtils2.isEmptyText(targetDistance)
            && targetDistance != " "
            && !targetDistance!!.contains("nul")
        ) {
            h5Params["is_new_halfVip_distance"] = targetDistance
        }
        return h5Params
    }

    /**
     * 打开购买vip页面
     *
     * @param action 添加参数，以及埋点
     */
    /** Opens the H5 page at [url] in the app's detail web page (the account safety page's close-account page). */
    @JvmStatic
    fun gotoBuyVip(context: Context?, url: String?) = openWebPage(context, url.orEmpty())

    /** Opens the VIP purchase page for [action] (the event that led there), at [launchVip] when given. */
    @JvmStatic
    fun gotoBuyVipWithFlag(context: Context?, launchVip: String?, action: String?) = gotoBuyVip(context, action, launchVip, null, 0)

    /**
     * Opens the VIP purchase UI by trying three options in order. First, the VIP center dialog
     * when ActivityStateUtils.shouldShowVipCenter allows it. Second, NewBuyVIPDialog when the
     * context is a FragmentActivity and the V3 configuration has buy_vip_privilege.open == 1.
     * Otherwise an activity is started. The two dialog branches return early, so action and h5Args
     * only affect the activity path.
     */
    @JvmStatic
    fun gotoBuyVip(
        context: Context?,
        action: String?,
        launchVip: String?,
        h5Args: HashMap<String, String>?,
        swiperIndex: Int
    ) {
        Logger2.fd(TAG, "gotoBuyVip :: context = $context")
        if (context == null) {
            return
        }
        // Posting to the main thread lets this run from network callbacks; swiperIndex picks the
        // dialog's default banner.
        if (ActivityStateUtils.shouldShowVipCenter(context)) {
            MainThreadRunner.post {
                val dialog = BuyVipCenterDialog(context)
                dialog.setBannerDefaultItem(swiperIndex)
                dialog.show()
            }
            return
        }

        val v3Config = PrefUtils.getV3Configuration(context)
        if (
            context is FragmentActivity
            && v3Config != null
            && v3Config.buy_vip_privilege != null
            && v3Config.buy_vip_privilege?.open == 1
        ) {
            // The condition above already proved the type, so this safe cast cannot yield null; it
            // only supplies a typed variable.
            val fragmentActivity = context as? FragmentActivity?
            if (fragmentActivity != null) {
                val fm = fragmentActivity.supportFragmentManager
                NewBuyVIPDialog().run {
                    setcurrent(swiperIndex)
                    setLaunchVip(launchVip)
                    show(fm, "buyVIPDialog")
                    // run is inline, so this return leaves gotoBuyVip itself and no activity is
                    // started after the dialog.
                    return
                }
            }
        }
        // The action_from extra survives the setClass below, so the web page receives it as well
        // when the H5 route is taken.
        val intent = Intent(context, ProductVipsActivity::class.java)
        intent.putExtra("action_from", action)
        val moduleConfiguration = PrefUtils.getModuleConfiguration(context)
        val buyVipH5 = moduleConfiguration?.getBuyVipH5()
        if (!TextUtils2.isEmptyText(buyVipH5)) {
            // setClass swaps the target to the web page but keeps the extras already put.
            intent.setClass(context, DetailWebViewActivity::class.java)
            // Parameters are added in this order: launch_vip (an empty value when launchVip is
            // null), each h5Args entry, is_new_vip_test_3=2, then is_new_halfVip=3 if still
            // absent. For example, "h5/vip" with args {source=chat} gives
            // "h5/vip?launch_vip=&source=chat&is_new_vip_test_3=2&is_new_halfVip=3". HashMap keys
            // come out in no fixed order.
            var url = appendQueryParam(buyVipH5, "launch_vip", launchVip ?: "")
            if (h5Args != null) {
                if (h5Args.isNotEmpty()) {
                    for (key in h5Args.keys) {
                        val value = h5Args[key]
                        // The values are non-null by the map's type; the !! only removes the
                        // nullable type of the map lookup.
                        url = appendQueryParam(url, key, value!!)
                    }
                }
            }
            url = appendQueryParam(url, "is_new_vip_test_3", "2")

            // This is a substring test on the whole URL. A base or an h5Args key that already
            // holds the text, for example from buildMemberH5Params, stops a second is_new_halfVip
            // from being appended.
            if (url?.contains("is_new_halfVip") != true) {
                url = appendQueryParam(url, "is_new_halfVip", "3")
            }
            Logger2.fd(TAG, "gotoBuyVip :: buyVipH5 = $url")
            intent.putExtra("url", url)
            // The URL always carries launch_vip, but the extra is added only when launchVip is
            // non-empty.
            if (!TextUtils2.isEmptyText(launchVip)) {
                intent.putExtra("launch_vip", launchVip)
            }
        }
        // Without a configured buyVipH5 this opens ProductVipsActivity with only action_from.
        context.startActivity(intent)
    }

    /**
     * 打开收银台
     */
    @JvmStatic
    fun gotoCashier(
        context: Context?,
        cupidCupidUserBecomeVip: String?,
        swVipFlowOld: String?,
        launchVip: String?,
        h5Args: HashMap<String, String>?,
        swiperIndex: Int = 0
    ) {
        // Opens the cashier. The first two options are the same as in gotoBuyVip; after those
        // comes CashierWebViewActivity with a configured H5 address, and gotoBuyVipFrom when none
        // is configured. The string swVipFlowOld becomes the URL's swiperIndex, while the Int
        // swiperIndex only selects the dialog banner.
        if (context == null) {
            return
        }
        // Unlike gotoBuyVip, the VIP center dialog also receives swVipFlowOld and launchVip here.
        if (ActivityStateUtils.shouldShowVipCenter(context)) {
            MainThreadRunner.post {
                val dialog = BuyVipCenterDialog(context)
                dialog.setBannerDefaultItem(swiperIndex)
                dialog.setSwiperIndex(swVipFlowOld)
                dialog.setLaunchVip(launchVip)
                dialog.show()
            }
            return
        }

        val v3Config = PrefUtils.getV3Configuration(context)
        if (
            context is FragmentActivity
            && v3Config != null
            && v3Config.buy_vip_privilege != null
            && v3Config.buy_vip_privilege?.open == 1
        ) {
            val fragmentActivity = context as? FragmentActivity?
            if (fragmentActivity != null) {
                val fm = fragmentActivity.supportFragmentManager
                NewBuyVIPDialog().run {
                    setcurrent(swiperIndex)
                    setLaunchVip(launchVip)
                    show(fm, "buyVIPDialog")
                    return
                }
            }
        }

        // When getCasherH5 is empty the else branch falls back to gotoBuyVipFrom. That call runs
        // gotoBuyVip's dialog checks again, which have already failed here, so it reaches its
        // activity path.
        val moduleConfiguration = PrefUtils.getModuleConfiguration(context)
        var cashierH5 = moduleConfiguration?.getCasherH5()
        Logger2.fd(
            TAG,
            "gotoCashier :: swiperIndex = " + swVipFlowOld + "\ncashierH5 = " + cashierH5
        )
        if (!TextUtils2.isEmptyText(cashierH5)) {
            // Computed before the try block so the like-me experiment flag is settled before any
            // parameter is added.
            val likesMeUserOpt = LikeMeUtil.isLikeMeUserOpt(context)
            val intent = Intent(context, CashierWebViewActivity::class.java)
            // If any step inside throws, the stack trace is printed and the page still opens with
            // the URL built up to that point.
            try {
                if (!TextUtils2.isEmptyText(cupidCupidUserBecomeVip)) {
                    // Parameters are added in order: curindex, swiperIndex, is_likedme_opt_exp=1,
                    // h5Args, is_new_vip_test_3=2, then is_new_halfVip=3 if absent. For example,
                    // base "h5/pay" with "" and "5" gives "h5/pay?swiperIndex=5&…", because empty
                    // values are skipped.
                    cashierH5 = appendQueryParam(cashierH5, "curindex", cupidCupidUserBecomeVip!!)
                }
                if (!TextUtils2.isEmptyText(swVipFlowOld)) {
                    cashierH5 = appendQueryParam(cashierH5, "swiperIndex", swVipFlowOld!!)
                }
                if (likesMeUserOpt) {
                    cashierH5 = appendQueryParam(
                        cashierH5,
                        "is_likedme_opt_exp",
                        "1"
                    )
                }
                // A local copy, because an h5Args entry below may replace the launch value sent to
                // the page.
                var launchVip = launchVip
                if (h5Args != null) {
                    if (h5Args.isNotEmpty()) {
                        for (key in h5Args.keys) {
                            val value = h5Args[key]
                            Logger2.fd(
                                TAG,
                                "gotoCashier :: h5_params_key = $key, h5_params_value = $value"
                            )
                            cashierH5 = appendQueryParam(cashierH5, key, value!!)
                            // When the arguments set is_new_halfVip to "1" or "2", the launch_vip
                            // extra becomes the PAGE_VIP_PRODUCT_CENTER event value.
                            // buildMemberH5Params always supplies "3", so callers that use it keep
                            // their own launchVip.
                            if (key == "is_new_halfVip" && (value == "1" || value == "2")) {
                                launchVip = ActionTracker.EventName.PAGE_VIP_PRODUCT_CENTER.value
                            }
                        }
                    }
                }
                cashierH5 = appendQueryParam(cashierH5, "is_new_vip_test_3", "2")
                // Same substring rule as gotoBuyVip: a URL that already mentions is_new_halfVip
                // anywhere gets no default.
                if (cashierH5?.contains("is_new_halfVip") != true) {
                    cashierH5 = appendQueryParam(cashierH5, "is_new_halfVip", "3")
                    if ("3" == "1" || "3" == "2") {
                        launchVip = ActionTracker.EventName.PAGE_VIP_PRODUCT_CENTER.value
                    }
                }
                Logger2.fd(TAG, "gotoCashier :: launch = $launchVip")
                if (!TextUtils2.isEmptyText(launchVip)) {
                    intent.putExtra("launch_vip", launchVip)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Logged and put outside the try block, so the page always receives the URL, even a
            // partly built one.
            Logger2.fd(TAG, "gotoCashier :: final cashierH5 = $cashierH5")
            intent.putExtra("url", cashierH5)
            context.startActivity(intent)
        } else {
            gotoBuyVipFrom(context, null)
        }
    }

    /**
     * The String swiperIndex fills gotoCashier's swVipFlowOld, which becomes the URL's
     * swiperIndex. The Int swVipFlowOld fills its dialog banner index, and no h5Args are passed.
     */
    @JvmStatic
    fun gotoCashierWithSwiper(
        context: Context?,
        cupidUserBecomeVip: String?,
        swiperIndex: String?,
        launch_vip: String?,
        swVipFlowOld: Int = 0
    ) {
        gotoCashier(
            context,
            cupidUserBecomeVip,
            swiperIndex,
            launch_vip,
            null,
            swVipFlowOld
        )
    }

    @JvmStatic
    fun gotoLikeMe(context: Context?, myLikeMeMember: V2Member?) {
        // The empty curindex is dropped by gotoCashier's emptiness check, "5" becomes the URL's
        // swiperIndex, and the launch value is the CLICK_LIKE_ME_PEOPLE event; the dialog banner
        // index defaults to 0.
        gotoCashier(
            context,
            "",
            "5",
            ActionTracker.EventName.CLICK_LIKE_ME_PEOPLE.value,
            buildMemberH5Params(context, myLikeMeMember)
        )
    }

    @JvmStatic
    fun gotoCashierWithMember(
        context: Context?,
        eventIndex: String,
        member: V2Member?,
        swVipFlowOld: Int
    ) {
        // Same as gotoLikeMe, except the caller supplies the launch value (eventIndex) and the
        // dialog banner index.
        gotoCashier(
            context,
            "",
            "5",
            eventIndex,
            buildMemberH5Params(context, member),
            swVipFlowOld
        )
    }

    @JvmStatic
    fun gotoBuyVipFrom(context: Context?, action: String?) {
        // Routes to gotoBuyVip with no launchVip, no H5 arguments and banner index 0.
        gotoBuyVipWithLaunch(context, action, null)
    }

    /**
     * Opens the VIP purchase for a chat bubble that needs it: [launchVip] names the privilege to show
     * (the bubble shop passes "6"), [source] is passed on to the page when set.
     */
    @JvmStatic
    fun gotoMsgBubbleSetting(context: Context?, action: String?, launchVip: String?, source: String?) {
        // source becomes a "source" query parameter only when non-empty; otherwise no arguments
        // are passed.
        val args = if (TextUtils2.isEmptyText(source)) null else hashMapOf("source" to source!!)
        gotoBuyVip(context, action, launchVip, args, 0)
    }

    @JvmStatic
    fun gotoBuyVipWithLaunch(
        context: Context?,
        action: String?,
        launchVip: String?,
        swVipFlowOld: Int = 0
    ) {
        // Fills gotoBuyVip with no h5Args; swVipFlowOld is used only as the dialogs' default
        // banner.
        gotoBuyVip(context, action, launchVip, null, swVipFlowOld)
    }

    /**
     * 打开 VIP 中心页（老版本）
     */
    @JvmStatic
    fun gotoBuyVipWithBanner(
        context: Context?,
        action: String?,
        swVipFlowOld: Int
    ) {
        // No launchVip; swVipFlowOld only picks the banner when a dialog is shown.
        gotoBuyVipWithLaunch(context, action, null, swVipFlowOld)
    }


    //WEB----------------------------------------------------------


    /** Opens the chat page of [conversationId]; [sync] asks it to reload the conversation. */
    @JvmStatic
    fun openConversation(conversationId: String?, sync: Boolean = false) =
        ChatRouter.openConversation(null, conversationId, sync)

    /** Opens the chat with member [targetId] (its conversation is looked up); [source] says from where. */
    @JvmStatic
    fun openConversation(context: Context?, targetId: String?, source: String?, recomId: String?, extra: String?) =
        ChatRouter.openChat(targetId)

    /** As the five-argument form, with no [extra]. */
    @JvmStatic
    fun openConversation(context: Context?, targetId: String?, source: String?, recomId: String?) =
        openConversation(context, targetId, source, recomId, null)

    /** Opens the chat with member [targetId] (its conversation is looked up first). */
    @JvmStatic
    fun openChat(targetId: String?) = ChatRouter.openChat(targetId)

    /**
     * Same as openConversation(conversationId, sync).
     */
    @JvmStatic
    fun openChatPage(conversationId: String?, sync: Boolean) = openConversation(conversationId, sync)

    /**
     * A second alias of openConversation(conversationId, sync).
     */
    @JvmStatic
    fun openConversationPage(conversationId: String?, sync: Boolean) = openConversation(conversationId, sync)

    /** [url] with the query parameter [key]=[value] added; a blank [url] is answered as it is. */
    @JvmStatic
    fun addUrlParam(url: String?, key: String, value: String?): String? =
        if (url.isNullOrBlank()) url else android.net.Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()

    /** Opens [url] in the app's web page; a blank url opens nothing. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (!url.isNullOrBlank()) openDetailWebPage(context, url)
    }

    /**
     * Opens [url] in the detail web page, telling it where it was opened from ([outComeType], e.g.
     * a conversation's type), the shared recommend tag ([shareRecommendTagId]) and the VIP entry
     * ([launchVip]); a blank url opens nothing.
     */
    @JvmStatic
    fun openUrl(context: Context?, url: String?, outComeType: String?, shareRecommendTagId: String?, launchVip: String?) {
        if (!url.isNullOrBlank()) openDetailWebPage(context, url, null, outComeType, shareRecommendTagId, launchVip)
    }

    /** Opens the page a configuration value names ([url]); a blank url opens nothing. */
    @JvmStatic
    fun openConfiguredPage(context: Context?, url: String?) = openUrl(context, url)

    /** Opens a banner's [url] in the web page of [titleType]. */
    @JvmStatic
    fun openSkipUrl(context: Context?, url: String, titleType: Int) = openWebPage(context, url, titleType)

    /** Opens the VIP center at the banner of [bannerType], telling it where the user came from ([source]). */
    @JvmStatic
    fun gotoFollowMeVip(context: Context?, launchVip: String?, source: String?, action: String?, bannerType: Int) =
        gotoBuyVip(context, action, launchVip, hashMapOf("source" to source.orEmpty(), "banner_type" to bannerType.toString()), 0)

    /**
     * Each optional extra is put only when non-null, so the page can tell an absent value from one
     * that was set. A null context builds the intent but starts nothing.
     */
    @JvmStatic
    fun openDetailWebPage(
        context: Context?, url: String, titleType: Int? = null, outComeType: String? = null,
        shareRecommendTagId: String? = null, launchVip: String? = null
    ) {
        val intent = Intent(context, DetailWebViewActivity::class.java)
        intent.putExtra("url", url)
        if (outComeType != null) {
            intent.putExtra("out_come_type", outComeType)
        }
        if (titleType != null) {
            intent.putExtra("webpage_title_type", titleType)
        }
        if (shareRecommendTagId != null) {
            intent.putExtra("share_recommand_tag_id", shareRecommendTagId)
        }
        if (launchVip != null) {
            intent.putExtra("launch_vip", launchVip)
        }
        if (context != null) {
            context.startActivity(intent)
        }
    }

    /** Opens [url] in the app's detail web page; [loadJs] false keeps the page's script bridge off ("load_js"). */
    @JvmStatic
    @JvmOverloads
    fun gotoWebView(context: Context?, url: String, loadJs: Boolean = true) {
        // Unlike openDetailWebPage, the "load_js" extra is always present here, true by default.
        val intent = Intent(context, DetailWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("load_js", loadJs)
        context?.startActivity(intent)
    }

    /** Opens [url] in the app's detail web page with title bar [titleType]. */
    @JvmStatic
    @JvmOverloads
    fun openWebPage(context: Context?, url: String, titleType: Int? = null) = openDetailWebPage(context, url, titleType)

    /**
     * Same as openWebPage with an explicit titleType, which may be null.
     */
    @JvmStatic
    fun openWebView(context: Context?, url: String, titleType: Int?) = openDetailWebPage(context, url, titleType)

    /** Opens [url] in the app's detail web page; [titleType] picks its title bar (the page is never see-through here). */
    @JvmStatic
    fun openWebView(context: Context?, url: String, titleType: Int?, transparent: Boolean) =
        openDetailWebPage(context, url, titleType)

    /** Opens the H5 page at [url] in the app's detail web page with title bar [titleType]. */
    @JvmStatic
    fun openH5Page(context: Context?, url: String, titleType: Int?) = openDetailWebPage(context, url, titleType)

    /** Opens the H5 page at [url] with title bar [titleType] and the outcome [outComeType] (the page is never see-through here). */
    @JvmStatic
    fun openH5Page(context: Context?, url: String, titleType: Int?, transparent: Boolean, outComeType: String?) =
        openDetailWebPage(context, url, titleType, outComeType)

    /**
     * Opens the cashier home page from AppConfigCache's address as is, with no query parameters
     * and no emptiness check, unlike gotoCashier, which falls back when its configured address is
     * empty.
     */
    fun openCashierHome(context: Context?) {
        val intent = Intent(context, CashierWebViewActivity::class.java)
        intent.putExtra("url", AppConfigCache.getCashierH5())
        if (context != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Same pattern as openDetailWebPage: each optional extra is added only when non-null. Because
     * bean goes through putExtra, GiftPanelH5Bean is Parcelable or Serializable.
     */
    @JvmStatic
    fun openGiftPanelH5(
        context: Context?,
        url: String,
        titleType: Int? = null,
        loadJs: Boolean? = null,
        bean: GiftPanelH5Bean? = null
    ) {
        val intent = Intent(context, DetailWebViewActivity::class.java)
        intent.putExtra("url", url)
        if (titleType != null) {
            intent.putExtra("webpage_title_type", titleType)
        }
        if (loadJs != null) {
            intent.putExtra("load_js", loadJs)
        }
        if (bean != null) {
            intent.putExtra("h5_gift_panel_param", bean)
        }
        if (context != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Puts the page address and the comment-link object together; FavourableCommentUrl likewise
     * reaches the page through putExtra. Nothing starts for a null context.
     */
    @JvmStatic
    fun openFavourableComment(context: Context?, url: String, commentUrl: FavourableCommentUrl) {
        val intent = Intent(context, DetailWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("favourable_comment", commentUrl)
        if (context != null) {
            context.startActivity(intent)
        }
    }


    //导航-----------------------------------------------------


    @JvmStatic
    fun gotoConversationById(
        context: Context,
        conversation_id: String
    ) {
        // Only the id is routed; sync and come_from reach the chat route as null.
        gotoConversation(conversation_id)
    }


    fun gotoConversationFrom(
        context: Context,
        conversation_id: String,
        come_from: String
    ) {
        // Routes with sync = true and the caller's come_from.
        gotoConversation(conversation_id, true, come_from)
    }


    /**
     * Takes the same parameters as gotoConversation plus sensor_time_name, but navigates to the
     * "/message/dialog" route instead of "/message/detail". Unset parameters are handed to
     * withParam as null.
     */
    fun gotoConversationDialog(
        conversationId: String?, sync: Boolean? = null,
        comeFrom: String? = null, targetMember: V2Member? = null, sensorTimeName: String? = null
    ) {
        LogManager.getLogger().i(TAG, "gotoConversationDialog :: conversationId = $conversationId, sync = $sync, come = $comeFrom")
        ArouterHelper.build("/message/dialog").apply {
            withParam("conversation_id", conversationId)
            withParam("sync", sync)
            withParam("come_from", comeFrom)
            withParam("target_member", targetMember)
            withParam("sensor_time_name", sensorTimeName)
        }.navigate()
    }


    /**
     * The "type" parameter is "photo" only when PrefUtils holds no saved moment; otherwise it is
     * passed as null.
     */
    @JvmStatic
    fun gotoMomentPublish(context: Context?) {
        val momentSave = PrefUtils.getMomentSave(context)
        ArouterHelper.navigate(
            "/moment/publish",
            "creat_moment_refer_page" to "member_moment",
            "type" to if (momentSave == null) "photo" else null
        )
    }

    /**
     * Returns without opening anything when the activity is invalid or memberId is empty;
     * otherwise only member_id is sent.
     */
    @JvmStatic
    fun gotoGiftGivingDetail(context: Context, memberId: String?) {
        if (!ActivityUtils.isActivityValid(context) || TextUtils2.isEmptyText(memberId)) {
            return
        }
        val intent = Intent(context, V2GiftGivingDetailActivity2::class.java)
        intent.putExtra("member_id", memberId)
        context.startActivity(intent)
    }

    /**
     * The gift page of [memberId] to guard them (send a guard gift) from scene [sceneType] / [sceneId];
     * [requestDataLauncher], when given, opens it and gets its result.
     */
    @JvmStatic
    fun startGuardGift(
        context: Context, memberId: String?, sceneType: String?, sceneId: String?,
        requestDataLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null,
    ) {
        // Same guards as gotoGiftGivingDetail. When a launcher is given the page is started
        // through it, so the caller gets its result; otherwise a plain startActivity is used.
        if (!ActivityUtils.isActivityValid(context) || TextUtils2.isEmptyText(memberId)) return
        val intent = Intent(context, V2GiftGivingDetailActivity2::class.java)
            .putExtra("member_id", memberId)
            .putExtra("scene_type", sceneType)
            .putExtra("scene_id", sceneId)
            .putExtra("is_guard", true)
        if (requestDataLauncher != null) requestDataLauncher.launch(intent) else context.startActivity(intent)
    }

    /** [targetId]'s guardians, opened from a room card ([sceneType] room [roomId], [recomId] its recommendation). */
    @JvmStatic
    fun openGuardPage(context: Context, targetId: String?, sceneType: String?, roomId: String?, recomId: String?) =
        gotoGiftGivingDetail(context, targetId, sceneType, roomId, recomId)

    /** The VIP page ([launchVip] the VIP feature that led there, [action] the entry that opened it). */
    @JvmStatic
    fun openVipPage(context: Context?, launchVip: String?, action: String?) = gotoBuyVipWithFlag(context, launchVip, action)

    /**
     * [targetId]'s friend wall: the member's profile with their bosom friends, opened from room
     * [roomId] ([pageFrom], [recomId], the room's presenter [presenterId]).
     */
    @JvmStatic
    fun openFriendWall(
        context: Context?, targetId: String?, pageFrom: String?, roomId: String?, fromSingle: Boolean,
        recomId: String?, presenterId: String?, fromLive: Boolean
    ) = openMemberDetail(context, targetId, pageFrom, roomId, fromSingle, recomId, true)

    /** The member's guardian (gift givers') ranking, opened from scene [sceneType] / [sceneId]. */
    @JvmStatic
    fun openGuardianRank(context: Context, memberId: String?, sceneType: String?, sceneId: String?) =
        gotoGiftGivingDetailWithScene(context, memberId, sceneType, sceneId)

    /** The member's gift ranking page opened from scene [sceneType] / [sceneId]. */
    @JvmStatic
    fun gotoGiftGivingDetail(context: Context, memberId: String?, sceneType: String?, sceneId: String?, recomId: String?) =
        gotoGiftGivingDetailWithScene(context, memberId, sceneType, sceneId, recomId)

    /**
     * recomId defaults to "" rather than null, so the recom_id extra is always a string unless the
     * caller passes null; room_id and room_type default to null.
     */
    @JvmStatic
    fun gotoGiftGivingDetailWithScene(
        context: Context, memberId: String?,
        sceneType: String?, sceneId: String?, recomId: String? = "",
        roomId: String? = null, roomType: String? = null
    ) {
        if (!ActivityUtils.isActivityValid(context) || TextUtils2.isEmptyText(memberId)) {
            return
        }
        val intent = Intent(context, V2GiftGivingDetailActivity2::class.java)
        intent.putExtra("member_id", memberId)
        intent.putExtra("scene_type", sceneType)
        intent.putExtra("scene_id", sceneId)
        intent.putExtra("recom_id", recomId)
        intent.putExtra("room_id", roomId)
        intent.putExtra("room_type", roomType)
        context.startActivity(intent)
    }

    /**
     * Same guards and extras as gotoGiftGivingDetailWithScene minus the room fields; it is always
     * started through the caller's launcher.
     */
    @JvmStatic
    fun gotoGiftGivingDetailForResult(
        context: Context, memberId: String?,
        sceneType: String?, sceneId: String?, recomId: String? = "",
        requestDataLauncher: ActivityResultLauncher<Intent>
    ) {
        if (!ActivityUtils.isActivityValid(context) || TextUtils2.isEmptyText(memberId)) {
            return
        }
        val intent = Intent(context, V2GiftGivingDetailActivity2::class.java)
        intent.putExtra("member_id", memberId)
        intent.putExtra("scene_type", sceneType)
        intent.putExtra("scene_id", sceneId)
        intent.putExtra("recom_id", recomId)
        requestDataLauncher.launch(intent)
    }


    //用户业务----------------------------------------------------------


    @JvmStatic
    fun openMemberDetailWithFrom(context: Context?, targetId: String?, from: String? = null) {
        // Only the list origin is passed; every other detail extra keeps buildMemberDetailIntent's
        // default.
        openMemberDetail(context, targetId, from, null)
    }

    /** Opens [targetId]'s profile from live room [roomId]; [fromSingle] when the room is one to one. */
    @JvmStatic
    fun openMemberDetail(context: Context?, targetId: String?, from: String?, roomId: String?, fromSingle: Boolean, actionFrom: String?) {
        // An empty actionFrom is turned into null before building, so the page gets a missing
        // value instead of "".
        buildMemberDetailIntent(context, targetId, from, actionFrom?.ifEmpty { null }, videoRoomId = roomId, fromSingle = fromSingle)
    }

    /** Opens [member]'s profile (by [targetId], else the member's id). */
    @JvmStatic
    @JvmOverloads
    fun openMemberDetail(context: Context?, targetId: String?, from: String?, actionFrom: String?, member: V2Member?, sourceId: String? = null) =
        buildMemberDetailIntent(context, targetId ?: member?.id, from, actionFrom, sourceId)

    /**
     * Profile with no origin and no action, opened through buildMemberDetailIntent's router path.
     */
    @JvmStatic
    fun showMemberDetail(context: Context?, targetId: String?) = openMemberDetail(context, targetId, null, null)

    /** Opens [targetId]'s profile from live room [roomId] with the room's [recomId]; [fromFriendWall] opens it on the member's relations. */
    @JvmStatic
    fun openMemberDetail(context: Context?, targetId: String?, from: String?, roomId: String?, fromSingle: Boolean, recomId: String?, fromFriendWall: Boolean) {
        buildMemberDetailIntent(context, targetId, from, videoRoomId = roomId, recommendId = recomId, fromSingle = fromSingle, relationship = fromFriendWall)
    }

    /** Opens [targetId]'s profile from live room [roomId] presented by [cupid], with the room's [recomId]. */
    @JvmStatic
    fun openMemberDetail(context: Context?, targetId: String?, from: String?, roomId: String?, fromSingle: Boolean, cupid: String? = null, recomId: String?) {
        buildMemberDetailIntent(context, targetId, from, videoRoomId = roomId, fromSingle = fromSingle, cupid = cupid, recommendId = recomId)
    }

    @JvmStatic
    fun openMemberDetail(context: Context?, targetId: String?, from: String?, actionFrom: String?) {
        // Leaves skipTrack false, so buildMemberDetailIntent opens the page through the router
        // itself and the returned intent is not used here.
        buildMemberDetailIntent(
            context,
            targetId,
            from,
            actionFrom
        )
    }

    /** Opens [memberId]'s detail page from [from] (showing [member] first) through [launcher], which gets its result. */
    @JvmStatic
    fun startMemberDetail(
        context: Context?, memberId: String?, from: String?, member: V2Member?,
        launcher: androidx.activity.result.ActivityResultLauncher<Intent>?,
    ) {
        // With a launcher, skipTrack is true, so the router does not open the page and the intent
        // is launched here instead. It is launched only if setMemberDetailClass gave it a
        // component, which it skips for a null context. Without a launcher the router opens the
        // page.
        val intent = buildMemberDetailIntent(context, memberId, from, member = member, skipTrack = launcher != null)
        if (launcher != null && intent.component != null) launcher.launch(intent)
    }

    /** Opens [memberId]'s detail page, showing [member] until it has loaded its own; [relationship] opens it at the member's relations (the friend wall). */
    @JvmStatic
    fun gotoMemberDetail(
        context: Context?, memberId: String?, mFrom: String?, actionFrom: String?,
        member: V2Member?, relationship: Boolean
    ) {
        buildMemberDetailIntent(context, memberId, mFrom, actionFrom, member = member, relationship = relationship)
    }

    /**
     * Opens the detail page of [memberId], recommended from the video room [roomId] ([pageFrom]
     * says by which list, [recomId] the recommendation, [cupidId] the room's matchmaker);
     * [relationship] opens it at the member's relations. With [needOpenChat] the chat with the
     * member is opened too.
     */
    @JvmStatic
    @JvmOverloads
    fun gotoRecommendDetail(
        context: Context?, memberId: String?, pageFrom: String?, roomId: String?, needOpenChat: Boolean,
        recomId: String?, cupidId: String?, relationship: Boolean = false
    ) {
        buildMemberDetailIntent(
            context, memberId, pageFrom, videoRoomId = roomId, recommendId = recomId, cupid = cupidId,
            relationship = relationship
        )
        // The detail page has already been routed when the chat is opened, so both pages are
        // requested one after the other.
        if (needOpenChat) ChatRouter.openChat(memberId)
    }

    /** Opens [memberId]'s detail page from the list [from], showing [member] until it has loaded its own. */
    @JvmStatic
    fun startMemberDetail(context: Context?, memberId: String?, from: String?, actionFrom: String?, member: V2Member?) {
        buildMemberDetailIntent(context, memberId, from, actionFrom, member = member)
    }

    /** A member's detail page opened from live room [videoRoomId] ([recommendId] its recommendation, [sourceId] its presenter); [fromSingle] when opened from the single team. */
    @JvmStatic
    fun startMemberDetail(
        context: Context?, memberId: String?, from: String?, videoRoomId: String?, fromSingle: Boolean,
        recommendId: String?, sourceId: String?,
    ) {
        buildMemberDetailIntent(context, memberId, from, sourceId = sourceId, videoRoomId = videoRoomId,
            recommendId = recommendId, fromSingle = fromSingle)
    }

    /**
     * Only an Activity can start for a result, so any other context does nothing. Request code 212
     * is the same code startDetailActivity uses.
     */
    @JvmStatic
    fun startMemberDetailForResult(context: Context?, memberId: String?, from: String?, member: V2Member?) {
        if (context is Activity) {
            val activity = context as Activity
            val intent = buildMemberDetailIntent(activity, memberId, from, skipTrack = true, member = member)
            activity.startActivityForResult(intent, 212)
        }
    }

    /**
     * Accepts a Fragment or a Context; anything else, including null, returns. The fragment's
     * activity supplies the context for the intent, and the result comes back to whichever object
     * started it.
     */
    @JvmStatic
    fun startDetailActivity(target: Any?, memberId: String?, mFrom: String?, actionFrom: String? = "") {
        if (target == null) {
            return
        }
        if (target is Fragment == false && target is Context == false) {
            return
        }
        val isFragment = target is Fragment
        val context: Context? = if (isFragment) (target as Fragment).activity else target as Context
        // skipTrack is true because the page is started below; otherwise the router would open it
        // a second time.
        val intent = buildMemberDetailIntent(
            context,
            memberId,
            mFrom,
            actionFrom,
            skipTrack = true
        )
        // A fragment or an activity starts for result with code 212. In the else branch target is
        // a Context, so context is non-null there and a plain startActivity is used.
        if (isFragment) (target as Fragment).startActivityForResult(intent, 212)
        else {
            if (target is Activity) target.startActivityForResult(intent, 212)
            else context!!.startActivity(intent)
        }
    }

    /** The member page opened from a room (or a single team): the room and matchmaker travel with it. */
    @JvmStatic
    fun gotoMemberDetail(
        context: Context?,
        memberId: String?,
        from: String,
        videoRoomId: String,
        fromSingle: Boolean,
        cupidId: String?,
        recommendId: String?
    ) = gotoMemberDetailFromVideoRoom(context, memberId, from, videoRoomId, fromSingle, cupidId, recommendId)

    /**
     * Routes through buildMemberDetailIntent's default router path with the room as video_room_id
     * and cupidId as cupid.
     */
    @JvmStatic
    fun gotoMemberDetailFromVideoRoom(
        context: Context?,
        memberId: String?,
        from: String,
        videoRoomId: String,
        fromSingle: Boolean,
        cupidId: String?,
        recommendId: String?
    ) {
        buildMemberDetailIntent(
            context,
            memberId,
            from,
            videoRoomId = videoRoomId,
            fromSingle = fromSingle,
            recommendId = recommendId,
            cupid = cupidId
        )
    }

    @JvmStatic
    fun launchMemberDetail(
        context: Context?,
        memberId: String?,
        mFrom: String?,
        member: V2Member?,
        requestDataLauncher: ActivityResultLauncher<Intent>
    ) {
        // skipTrack is true so only the caller's launcher starts the page and receives its result.
        val intent = buildMemberDetailIntent(context, memberId, mFrom, skipTrack = true, member = member)
        requestDataLauncher.launch(intent)
    }


    @JvmStatic
    fun gotoMemberDetailWithRelationFlag(
        context: Context?,
        memberId: String?,
        mFrom: String?,
        actionFrom: String?,
        member: V2Member?,
        relationship: Boolean? = null
    ) {
        buildMemberDetailIntent(context, memberId, mFrom, actionFrom = actionFrom, member = member, relationship = relationship)
    }


    @JvmStatic
    fun gotoMemberDetailWithRecommend(
        context: Context?, memberId: String?, mFrom: String?, videoRoomId: String?,
        ignoreVisitor: Boolean, recommendId: String?, slideCardId: String? = null, relationship: Boolean? = null
    ) {
        // slideCardId is passed on as the "cupid" value.
        buildMemberDetailIntent(
            context,
            memberId,
            mFrom,
            cupid = slideCardId,
            ignoreVisitor = ignoreVisitor,
            recommendId = recommendId,
            videoRoomId = videoRoomId,
            relationship = relationship
        )
    }

    @JvmStatic
    fun gotoMemberDetailByRoom(context: Context?, memberId: String?, mFrom: String?, roomId: String?, slideCardId: String?) {
        // Whether AppUtils.getSevenRoom returns a room decides where roomId goes: live_room_id
        // when non-null, video_room_id otherwise. slideCardId goes as cupid either way.
        if (AppUtils.getSevenRoom(context) != null) {
            buildMemberDetailIntent(context, memberId, mFrom, cupid = slideCardId, liveRoomId = roomId)
        } else {
            buildMemberDetailIntent(context, memberId, mFrom, videoRoomId = roomId, cupid = slideCardId)
        }
    }

    /** Opens [memberId]'s detail page; [member] is shown until the page has loaded its own. */
    @JvmStatic
    fun gotoMemberDetail(
        context: Context?, memberId: String?, mFrom: String?, actionFrom: String? = null,
        member: V2Member? = null, roomId: String? = null
    ) {
        buildMemberDetailIntent(context, memberId, mFrom, actionFrom, member = member, liveRoomId = roomId)
    }

    /** Opens [memberId]'s detail page from the list [from], showing [member] until it has loaded its own. */
    @JvmStatic
    fun openMemberPage(context: Context?, memberId: String?, from: String?, member: V2Member?) =
        gotoMemberDetail(context, memberId, from, null, member)

    @JvmStatic
    fun gotoMemberDetailWithTarget(
        context: Context?, memberId: String?, mFrom: String?, actionFrom: String?,
        member: V2Member?, roomId: String?
    ) {
        // The same call as the defaulted gotoMemberDetail, with every argument required.
        buildMemberDetailIntent(context, memberId, mFrom, actionFrom, member = member, liveRoomId = roomId)
    }


    @JvmStatic
    fun gotoMemberDetailWithRelationship(
        context: Context?, memberId: String?, mFrom: String?, actionFrom: String?,
        member: V2Member?, roomId: String?, relationship: Boolean?
    ) {
        // Like gotoMemberDetailWithTarget, and also passes the relationship flag on.
        buildMemberDetailIntent(
            context,
            memberId,
            mFrom,
            actionFrom,
            member = member,
            liveRoomId = roomId,
            relationship = relationship
        )
    }

    @JvmStatic
    fun gotoUnrealMemberDetail(context: Context, memberId: String?, mFrom: String?) {
        // memberUnreal = true becomes member_unreal = 1 in both the intent and the router
        // parameters.
        buildMemberDetailIntent(context, memberId, mFrom, memberUnreal = true)
    }

    @JvmStatic
    fun gotoMemberDetailWithSource(context: Context?, memberId: String?, mFrom: String?, videoRoomId: String?) {
        // Only the video room is added to the target and origin.
        buildMemberDetailIntent(context, memberId, mFrom, videoRoomId = videoRoomId)
    }

    /**
     * Nothing is routed when the activity is invalid; memberId goes on as given, even when empty.
     */
    @JvmStatic
    fun gotoMomentMember(context: Context, memberId: String?, deleteCommentFromPage: String) {
        if (!ActivityUtils.isActivityValid(context)) {
            return
        }
        ArouterHelper.build("/moment/member_moment").apply {
            withParam("member_id", memberId)
            withParam("delete_comment_from_page", deleteCommentFromPage)
        }.navigate()
    }


    //内部工具----------------------------------------------------------


    fun gotoConversation(
        conversationId: String?,
        sync: Boolean? = null,
        come: String? = null,
        targetMember: V2Member? = null
    ) {
        // Sends the chat parameters to the "/message/detail" route; parameters the caller left out
        // go as null.
        LogManager.getLogger().i(
            TAG,
            "gotoConversation :: conversationId = $conversationId, sync = $sync, come = $come"
        )
        ArouterHelper.build("/message/detail").apply {
            withParam("conversation_id", conversationId)
            withParam("sync", sync)
            withParam("come_from", come)
            withParam("target_member", targetMember)
        }.navigate()
    }

    /**
     * video_room_mode stays "-1" unless the action text mentions page_live_video_room. In that
     * case it becomes the current video room's mode, or -1 when there is none, sent as a string.
     * For example, action "page_live_video_room_gift" with a room in mode 2 gives "2".
     */
    private fun gotoBuyRose(
        context: Context?, action: String, videoId: String?,
        discountCard: Boolean = false, rosePrice: Int = 0, isExperience: Boolean = false
    ) {
        var videoRoomMode = "-1"
        if (action.contains("page_live_video_room")) {
            val videoRoom = AppUtils.getVideoRoom(context)
            videoRoomMode = ((videoRoom?.mode ?: -1)).toString()
        }
        Logger2.fd(TAG, "GuestSendGift -> buyRose :: videoRoomMode = $videoRoomMode")
        ArouterHelper.build("/pay/buy_rose").apply {
            withParam("scene_id", videoId)
            withParam("action_from", action)
            withParam("intent_key_discount_card", discountCard)
            withParam("video_room_mode", videoRoomMode)
            withParam("rose_price", rosePrice)
            withParam("is_experience", isExperience)
        }.navigate()
    }

    /**
     * With a null context the intent is left without a component, which startMemberDetail checks
     * before launching.
     */
    fun setMemberDetailClass(context: Context?, intent: Intent) {
        if (context == null) {
            return
        }
        intent.setClass(context, MemberDetailActivityWapper::class.java)
    }

    /**
     * Central builder for the member detail page: it always puts the same 13 extras and sets the
     * target class. Unless skipTrack is set, it also opens the page itself through the
     * "/member/detail" route with those same values, and the returned intent then goes unused.
     * Callers that start the intent themselves pass skipTrack = true so the page is not opened
     * twice.
     */
    fun buildMemberDetailIntent(
        context: Context?,
        targetId: String? = null,
        from: String? = null,
        actionFrom: String? = null,
        sourceId: String? = null,
        videoRoomId: String? = null,
        recommendId: String? = null,
        ignoreVisitor: Boolean = false,
        fromSingle: Boolean = false,
        cupid: String? = null,
        memberUnreal: Boolean = false,
        skipTrack: Boolean = false,
        member: V2Member? = null,
        liveRoomId: String? = null,
        relationship: Boolean? = null
    ): Intent {
        Logger2.fd(
            TAG,
            "startMemberDetailActivity :: targetId = $targetId" +
                    ", from = $from" +
                    ", actionFrom = $actionFrom" + ", source_id = $sourceId" +
                    ", videoRoomId = $videoRoomId" + ", recommend_id = $recommendId" +
                    ", ignoreVisitor = $ignoreVisitor" + ", fromSingle = $fromSingle" +
                    ", cupid = $cupid" + ", isUnReal = $memberUnreal"
        )
        // member_info passes V2Member through putExtra. relationship is a nullable Boolean, so it
        // is stored boxed and may be null, which readers must tell apart from false.
        val intent = Intent().apply {
            putExtra("target_id", targetId)
            putExtra("detail_from", from)
            putExtra("source_id", sourceId)
            putExtra("action_from", actionFrom)
            putExtra("video_room_id", videoRoomId)
            putExtra("recommend_id", recommendId)
            putExtra("ignore_visitor", ignoreVisitor)
            putExtra("fromSingle", fromSingle)
            putExtra("cupid", cupid)
            // The unreal flag travels as the Int 1 or 0, not as a Boolean, both here and in the
            // router parameters.
            putExtra("member_unreal", if (memberUnreal) 1 else 0)
            putExtra("member_info", member)
            putExtra("live_room_id", liveRoomId)
            putExtra("relationship", relationship)
        }

        // The class is set after the extras; both orders give the same intent, but a null context
        // leaves it without one.
        setMemberDetailClass(context, intent)

        // The router receives the same 13 values, so the extras above and these parameters must be
        // changed together.
        if (!skipTrack) {
            ArouterHelper.build("/member/detail").apply {
                withParam("target_id", targetId)
                withParam("detail_from", from)
                withParam("source_id", sourceId)
                withParam("action_from", actionFrom)
                withParam("video_room_id", videoRoomId)
                withParam("recommend_id", recommendId)
                withParam("ignore_visitor", ignoreVisitor)
                withParam("fromSingle", fromSingle)
                withParam("cupid", cupid)
                withParam("member_unreal", if (memberUnreal) 1 else 0)
                withParam("member_info", member)
                withParam("live_room_id", liveRoomId)
                withParam("relationship", relationship)
            }.navigate()
        }
        return intent
    }

    @JvmStatic
    fun openMainDeepLink(
        context: Context,
        tabName: String?,
        subTabName: String?,
        openUrl: String?
    ) {
        // Forwards to restartMainForDeepLink with no back button or active source.
        restartMainForDeepLink(context, tabName, subTabName, openUrl)
    }

    /**
     * Reopens the main activity with the "reload_tab" action and FLAG_ACTIVITY_CLEAR_TOP, which
     * finishes activities above an existing MainActivity. tab_index comes from
     * MainActivity.tabIndexOf(tabName).
     */
    @JvmStatic
    fun restartMainForDeepLink(
        context: Context,
        tabName: String? = null,
        subTabName: String? = null,
        openUrl: String? = null,
        btnName: String? = null,
        backUrl: String? = null,
        activeSource: String? = null
    ) {
        Logger2.fd(
            TAG,
            ("restartMainActivityForDeepLink :: tabIndex = " + tabName
                .toString() + ", subTabName= " + subTabName + ", openUrl = "
                    + openUrl + ", btnName = " + btnName + ", backUrl = " + backUrl
                    + ", activeSource = " + activeSource)
        )
        val intent = Intent(context, MainActivity::class.java)
        intent.setAction("reload_tab")
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("deeplink_open_url", openUrl) // deepLink地址
        intent.putExtra("tab_index", MainActivity.tabIndexOf(tabName)) // 首页Tab index
        intent.putExtra("tab_name", tabName) // 首页 tab 名字
        intent.putExtra("sub_tab_name", subTabName) // 首页二级 sub tab 名
        intent.putExtra("active_source", activeSource)
        // The back-button extras are added only when non-empty, so the main screen can treat a
        // missing extra as no back button.
        if (!TextUtils2.isEmptyText(btnName)) {
            intent.putExtra("deeplink_back_btn_name", btnName) //deepLink返回按钮名称
        }
        if (!TextUtils2.isEmptyText(backUrl)) {
            intent.putExtra("deeplink_back_btn_url", backUrl) // deeplink返回按钮地址
        }
        context.startActivity(intent)
    }

    /**
     * Adds FLAG_ACTIVITY_SINGLE_TOP to CLEAR_TOP, so a MainActivity left on top receives the
     * intent through onNewIntent instead of being recreated. intent_key_push "cupid_private" and
     * is_from_register true are always sent.
     */
    @JvmStatic
    fun openMainTabWithLive(
        context: Context,
        tabIndex: Int,
        liveIndex: Int
    ) {
        val intent = Intent(context, MainActivity::class.java)
        intent.setAction("reload_tab")
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("tab_index", tabIndex)
        intent.putExtra("live_index", liveIndex)
        intent.putExtra("intent_key_push", "cupid_private")
        intent.putExtra("is_from_register", true)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openMainTab(
        context: Context,
        tabIndex: Int
    ) {
        // Passes index -1, with the ode-joy flag left false.
        openMainTabWithIndex(context, tabIndex, -1)
    }

    @JvmStatic
    fun openMainTabWithIndex(
        context: Context,
        tabIndex: Int,
        index: Int,
        isShowOdeJoy: Boolean = false
    ) {
        // Like restartMainForDeepLink this uses CLEAR_TOP alone, and it sends the raw tab index
        // with no tab name.
        val intent = Intent(context, MainActivity::class.java)
        intent.setAction("reload_tab")
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("tab_index", tabIndex)
        intent.putExtra("index", index)
        intent.putExtra("is_show_ode_joy", isShowOdeJoy)
        context.startActivity(intent)
    }

    /**
     * Opens the live room of member [memberId], reached from the room [fromRoomId] of [roomType]
     * (a PK room's launch list); with [closeCurrent] the current activity closes once it is asked.
     */
    @JvmStatic
    fun startLiveRoom(
        context: Context?, memberId: String?, roomType: String?, fromRoomId: String?,
        closeCurrent: Boolean, source: String?
    ) {
        // Nothing opens for a null context or an empty member id; source defaults to
        // "pk_launch_list" and fromRoomId to "".
        context ?: return
        if (memberId.isNullOrEmpty()) return
        val ext = com.daltavia.ui.live.video.bean.VideoRoomExt.build()
            .roomtType(roomType)
            .setFromWhoID(fromRoomId ?: "")
            .from(if (source.isNullOrEmpty()) "pk_launch_list" else source)
        app.util.LiveRoomLauncher.fetchVideoRoomAndStart(context, memberId, ext)
        // finish() is called right after fetchVideoRoomAndStart returns, and only when
        // closeCurrent is set and the context is an Activity.
        if (closeCurrent && context is Activity) context.finish()
    }
}
