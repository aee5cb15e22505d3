/*
 * Keeps the device's latest location fix and the server's reply to it in shared singleton state,
 * uploads new fixes, and decides whether the province in the member's relationshipProposal still
 * matches where the device is. uploadLocation is the main path. It stores the fix in
 * currentLocation, tracks it and posts it, then keeps the reply in clientLocation. It then
 * resolves a province off the main thread and either checks the distance from the previously saved
 * fix or calls notifyDataRefresh, which sets the flags and posts EventLocationChanged. Province
 * matching throughout is a two-way substring test, and checkPendingChange re-evaluates
 * locationDirty lazily through isLocationChanged.
 */
package app.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.widget.Toast
import app.network.api.ApiClient
import app.network.api.postLocation
import app.network.api.updateMemberProposal
import app.config.AppEnv
import app.geo.DistanceUtils
import app.media.file.ActivityUtils
import app.media.file.NumberUtils
import app.media.file.TextUtils2
import app.core.feature.member.api.MemberApi
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.net.error.NetErrorHandler
import app.core.base.sensors.SensorsTracker
import app.util.AppUtils
import app.core.util.Logger2
import app.util.PrefUtils as PrefStore
import app.util.PrefUtils
import app.core.base.toast.ToastUtils
import com.google.gson.Gson
import com.daltavia.base.location.model.LocationModel
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.location.event.EventLocationChanged
import com.daltavia.ui.me.bean.MemberSmall
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LocationManager {
    @JvmField val TAG: String = LocationManager::class.java.simpleName
    /**
     * Set by uploadLocation before the request is sent. The province lookup, the distance check
     * and the saved-fix write all read it later from callbacks.
     */
    var currentLocation: LocationModel? = null
    /**
     * Server reply to the last upload. Every upload callback first sets it to null, so after a
     * failed upload the province fallbacks find nothing here.
     */
    var clientLocation: ClientLocation? = null
    /**
     * Set to true by notifyDataRefresh and by a successful proposal update; reset is the only
     * place here that clears it.
     */
    @JvmField var dataChanged = false
    /**
     * Set to true only by notifyDataRefresh and cleared only by reset.
     */
    var refreshPending = false
    /**
     * Set to true after the proposal's location is updated on the server; reset does not clear it.
     */
    @JvmField var provinceSynced = false
    @JvmField var locationRefreshed = false
    /**
     * Set by notifyDataRefresh when the member's own province no longer matches the resolved one,
     * and cleared after a successful proposal update; reset leaves it as it is.
     */
    var provinceDiffers = false
    /**
     * Written only through setLocationDirty; notifyDataRefresh raises it and checkPendingChange
     * may lower it.
     */
    private var locationDirty = false

    @JvmStatic
    fun isLocationChanged(context: Context, province: String?): Boolean {
        // The province to compare is picked in order: currentLocation.province if non-empty, else
        // the argument, else clientLocation.province. For example, with both of the first two
        // empty and clientLocation.province equal to "Hubei", "Hubei" is used.
        val friendCondition = ExtCurrentMember.mine(context).relationshipProposal
        val oppositeProvince = friendCondition?.location
        val bdLocationProvince = currentLocation?.province.let { provinceVal ->
            var bdProvince1 = province
            if (!TextUtils2.isEmptyText(provinceVal)) {
                bdProvince1 = provinceVal
            }
            if (TextUtils2.isEmptyText(bdProvince1)) {
                clientLocation?.province
            } else {
                bdProvince1
            }
        }
        Logger2.debug(TAG, "checkConditionLocationChanged :: conditionProvince = $oppositeProvince, bdProvince = $bdLocationProvince")
        var result = false
        // If either side is empty the answer stays false, so a missing proposal location never
        // counts as a change.
        if (!TextUtils2.isEmptyText(oppositeProvince) && !TextUtils2.isEmptyText(bdLocationProvince)) {
            // The two names count as the same when either contains the other. "Hubei" against
            // "Hubei Province" gives false (not changed), while "Hubei" against "Hunan" gives
            // true.
            result = !oppositeProvince!!.contains(bdLocationProvince!!) && !bdLocationProvince.contains(oppositeProvince)
        }
        return result
    }

    @JvmStatic
    fun reset() {
        // Only this group of fields is cleared; provinceSynced and provinceDiffers keep their
        // values.
        currentLocation = null
        clientLocation = null
        dataChanged = false
        refreshPending = false
        locationRefreshed = false
        setLocationDirty(false)
    }

    @JvmStatic
    fun latitudeText(location: LocationModel?): String {
        // An exact 0.0 latitude returns early; a null location falls through and becomes the text
        // "null" on the next line.
        if (location != null && location.latitude == 0.0) {
            return "0.0"
        }
        val latitude = location?.latitude.toString()
        // Double.MIN_VALUE is treated as no coordinate
        return if (TextUtils2.isEmptyText(latitude) || latitude == "4.9E-324") {
            "0.0"
        } else {
            latitude
        }
    }

    @JvmStatic
    fun loadSavedLocation(context: Context?, location: LocationModel?): LocationModel? {
        // Non-release builds may replace the location with a saved setting
        if (!AppEnv.isRelease) {
            // Outside release builds, a LocationModel stored as JSON under "setting_location"
            // replaces the real fix whenever it parses.
            val localLocationId = PrefStore.getString(context, "setting_location")
            if (!TextUtils2.isEmptyText(localLocationId)) {
                Gson().fromJson(localLocationId, LocationModel::class.java)?.let { localLocation ->
                    localLocation.province = null
                    return localLocation
                }
            }
        }
        return location
    }

    @JvmStatic
    fun longitudeText(location: LocationModel?): String {
        if (location != null && location.longitude == 0.0) {
            return "0.0"
        }
        val longitude = location?.longitude.toString()
        // Double.MIN_VALUE is treated as no coordinate
        return if (TextUtils2.isEmptyText(longitude) || longitude == "4.9E-324") {
            "0.0"
        } else {
            longitude
        }
    }

    @JvmStatic
    fun checkPendingChange(context: Context?, province: String?): Boolean {
        if (context != null) {
            if (locationDirty) {
                setLocationDirty(isLocationChanged(context, province))
                return locationDirty
            }
        } else {
            return locationDirty
        }
        return false
    }

    @JvmStatic
    fun fetchProvinceAsync(context: Context?, runUi: (String) -> Unit) {
        // getProvince can block on Geocoder, so it runs on the IO scheduler and the result is
        // delivered on the main thread. A null province is sent as "" because RxJava 2 does not
        // allow null items.
        Observable.create<String> { emitter ->
            val provinceVal = getProvince(context)
            emitter.onNext(provinceVal ?: "")
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { provinceVal ->
                runUi(provinceVal)
            }
    }

    @JvmStatic
    fun setLocationDirty(value: Boolean) {
        locationDirty = value
    }

    @JvmStatic
    fun trackLocationChange(context: Context?, location: LocationModel?, scene: String?) {
        Logger2.debug(TAG, "trackLocationChange()")
        if (context == null) {
            Logger2.warn(TAG, "trackLocationChange :: context is null")
            return
        }
        val PERMISSIONS = arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.CHANGE_WIFI_STATE",
            "android.permission.ACCESS_NETWORK_STATE"
        )
        // The result is used only as a tracking property, together with the service availability
        // reported by NetErrorHandler.
        val locating = ActivityUtils.hasPermissions(context, PERMISSIONS)
        SensorsTracker.track(
            "get_location_finish",
            SensorsJsonObject.build()
                .put("got_location_longitude", (location?.longitude ?: 0.0).toString())
                .put("got_location_latitude", (location?.latitude ?: 0.0).toString())
                .put("got_location_province", location?.province)
                .put("got_location_city", location?.city)
                .put("got_location_district", location?.district)
                .put("got_location_permissions", locating)
                .put(
                    "got_location_service",
                    NetErrorHandler.getInstance().isServiceAvailable(context)
                )
                .put("got_location_scene", scene)
        )
    }

    @JvmStatic
    fun uploadLocation(context: Context?, location: LocationModel?, checkDistance: Boolean, scene: String?) {
        Logger2.debug(TAG, "uploadLocationAfterChanged ::\nlocation = $location")
        // In non-release builds this may be the stored override rather than the fix that was
        // passed in, and that override is what gets tracked, uploaded and saved.
        val savedLocation = loadSavedLocation(context, location)
        currentLocation = savedLocation
        trackLocationChange(context, savedLocation, scene)
        // Every field is sent even when empty, so the server always receives the full set of keys,
        // and "locating" is added after the permission check.
        val getParams = HashMap<String, String>().apply {
            put("longitude", currentLocation?.longitude?.toString() ?: "0")
            put("latitude", currentLocation?.latitude?.toString() ?: "0")
            put("country", currentLocation?.country ?: "")
            put("province", currentLocation?.province ?: "")
            put("city", currentLocation?.city ?: "")
            put("district", currentLocation?.district ?: "")
            put("street", currentLocation?.street ?: "")
        }
        val PERMISSIONS = arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.CHANGE_WIFI_STATE",
            "android.permission.ACCESS_NETWORK_STATE"
        )
        val locating = ActivityUtils.hasPermissions(context, PERMISSIONS)
        Logger2.debug(TAG, "uploadLocationAfterChanged :: hasPermission = $locating")
        getParams["locating"] = locating.toString()
        Logger2.debug(TAG, "uploadLocationAfterChanged :: context = $context\nparams = ${Gson().toJson(getParams)}")
        Logger2.debug("UserLocation", "LocatinoChangeManager -> uploadLocatinoAfterChange[API]")
        ApiClient.getApi()
            .postLocation(getParams)
            .enqueue(object : ApiCallback<ClientLocation>(context) {
                override fun onIResult(body: ClientLocation?, result: ApiResult?, code: Int): Boolean {
                    Logger2.debug(TAG, "uploadLocationAfterChanged :: onIResult :: context = $context, code = $code\nresult = $result\nbody = $body")
                    // The reply is cleared before the success check, so an error or an empty body
                    // leaves clientLocation null.
                    clientLocation = null
                    if (code == ApiCode.SUCCESS_CODE.value() && body != null) {
                        clientLocation = body
                        // The member's province is read before the async province lookup, so the
                        // comparison uses its value from the moment the reply arrived.
                        val memberProvince = getCurrentProvince(context)
                        fetchProvinceAsync(context) { bdProvince ->
                            Logger2.debug(TAG, "uploadLocationAfterChanged :: onIResult :: memberProvince = $memberProvince, bdProvince = $bdProvince")
                            val distance: Double?
                            var longDistance: Boolean? = false
                            var isProvinceChanged = true
                            if (checkDistance) {
                                distance = calculateDistance(context = context)
                                // Only a distance strictly over 50 counts as long. A null
                                // distance, meaning calculateDistance skipped the measurement, is
                                // tracked as the text "null".
                                longDistance = if (distance != null) distance > 50 else null
                                Logger2.debug(TAG, "uploadLocationAfterChanged :: onIResult :: distance = $distance, isLongDistance = $longDistance")
                                val bdProvince1 = bdProvince
                                // An empty resolved province, or one matching the member's
                                // province, stays on the distance path. For example, member
                                // "Zhejiang" and resolved "Zhejiang Province" match, so
                                // checkDistanceAndNotify runs, and a null distance passed as 0.0
                                // notifies nothing.
                                if (TextUtils2.isEmptyText(bdProvince1) || isSameCity(bdProvince1, memberProvince)) {
                                    isProvinceChanged = false
                                    checkDistanceAndNotify(context, distance ?: 0.0, bdProvince)
                                } else {
                                    // The resolved province differs from the member's, so
                                    // listeners are notified and the member data is refreshed.
                                    notifyDataRefresh(context, bdProvince)
                                    // notifyDataRefresh returns early on a null context, and
                                    // the member refresh is skipped in that case too.
                                    if (context != null) {
                                        MemberApi.refresh(context, null)
                                    }
                                }
                            } else {
                                // Without a distance check every upload notifies listeners, and
                                // the tracked is_province_changed is always false.
                                notifyDataRefresh(context, bdProvince)
                                isProvinceChanged = false
                            }
                            // The fix is saved only after calculateDistance has read the previous
                            // one from this key; saving it earlier would compare the fix with
                            // itself.
                            PrefUtils.saveStringCommit(context, "baidu_loaction", Gson().toJson(currentLocation))
                            if (AppUtils.isTestEnv()) {
                                ToastUtils.showToast(
                                    "上传位置成功：${currentLocation?.longitude}，${currentLocation?.latitude}，${currentLocation?.province}，${currentLocation?.city}，${currentLocation?.district}\n返回信息：${body.province}，${body.city}，${body.district}",
                                    Toast.LENGTH_LONG
                                )
                            }
                            // Tracks the sent coordinates together with the province, city and
                            // district from the server reply, not the device's own values.
                            SensorsTracker.track(
                                "upload_location_success",
                                SensorsJsonObject.build()
                                    .put("upload_location_longitude", getParams["longitude"])
                                    .put("upload_location_latitude", getParams["latitude"])
                                    .put("upload_location_province", body.province)
                                    .put("upload_location_city", body.city)
                                    .put("upload_location_district", body.district)
                                    .put("upload_location_permissions", locating)
                                    .put(
                                        "upload_location_service",
                                        NetErrorHandler.getInstance().isServiceAvailable(context)
                                    )
                                    .put("upload_location_scene", scene)
                                    .put("is_province_changed", isProvinceChanged)
                                    .put("is_long_distance", longDistance?.toString() ?: "null")
                            )
                        }
                    } else {
                        // A failed upload still saves the fix, so the next distance check measures
                        // from it.
                        PrefUtils.saveStringCommit(context, "baidu_loaction", Gson().toJson(currentLocation))
                    }
                    return false
                }
            })
    }

    @JvmStatic
    fun uploadMyLocationInfo(context: Context?, baidu_province: String?) {
        Logger2.debug(TAG, "uploadMyInfoAboutLocation :: province = $baidu_province")
        // An empty province is resolved asynchronously and the method calls itself once with a
        // non-empty result; an empty lookup result ends the chain.
        if (TextUtils2.isEmptyText(baidu_province)) {
            fetchProvinceAsync(context) { bdProvince ->
                if (!TextUtils2.isEmptyText(bdProvince)) {
                    uploadMyLocationInfo(context, bdProvince)
                }
            }
            return
        }
        val config = PrefUtils.getConfigurationModel(context)
        val provinces = config?.provinces
        val provinceSize = provinces?.size
        Logger2.debug(TAG, "uploadMyInfoAboutLocation :: provinces size = $provinceSize")
        if (provinces == null || provinces.isEmpty()) {
            return
        }
        var locationId = 0
        // The first configured province whose name contains, or is contained in, the given
        // province wins, so the order of the config list decides ties.
        for (provinceBean in provinces) {
            val provinceName = provinceBean.name
            Logger2.debug(TAG, "uploadMyInfoAboutLocation :: province = $baidu_province, provinceName = $provinceName")
            if (baidu_province!!.contains(provinceName) || provinceName.contains(baidu_province)) {
                locationId = provinceBean.location_id
                break
            }
        }
        Logger2.debug(TAG, "uploadMyInfoAboutLocation :: provinceId = $locationId")
        // No match leaves the id at 0 and nothing is sent.
        if (locationId == 0) {
            return
        }
        val param = HashMap<String, Int>().apply {
            // Only the location_id of the proposal is sent, under this form key.
            put("member_relation_proposal[location_id]", locationId)
        }
        val currentMember = ExtCurrentMember.mine(context)
        ApiClient.getApi().updateMemberProposal(
            currentMember.id,
            currentMember.token,
            param,
            HashMap()
        ).enqueue(object : ApiCallback<MemberSmall>(context) {
            override fun onIResult(body: MemberSmall?, result: ApiResult?, code: Int): Boolean {
                val memberSmall = body
                Logger2.debug(TAG, "uploadMyInfoAboutLocation :: onIResult :: code = $code\nresult = $result\nbody = $memberSmall")
                // A failed call or a reply without a proposal leaves the saved member and every
                // flag unchanged.
                if (code != ApiCode.SUCCESS_CODE.value() || memberSmall?.relationship_proposal == null) {
                    return true
                }
                // The returned proposal is saved into the local member before the flags are set
                // and the event is posted with isProvinceChanged false.
                currentMember.relationshipProposal = memberSmall.relationship_proposal
                ExtCurrentMember.save(context, currentMember)
                dataChanged = true
                provinceSynced = true
                locationRefreshed = true
                provinceDiffers = false
                EventBusManager.post(EventLocationChanged(memberSmall.relationship_proposal.location, false))
                return true
            }
        })
    }

    fun reverseGeocode(context: Context?, longitude: Double, latitude: Double): Address? {
        Logger2.debug(TAG, "getAddress :: context = $context, longitude = $longitude, latitude = $latitude")
        // A coordinate of exactly 0.0 on either axis is treated as missing and skips Geocoder.
        if (context == null || longitude == 0.0 || latitude == 0.0) {
            return null
        }
        val geocoder = Geocoder(context)
        try {
            // Geocoder takes latitude first, which is the reverse of this method's parameters. At
            // most one result is requested, and any exception leads to the null return below.
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)
            if (addressList != null && !addressList.isEmpty()) {
                return addressList[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getCurrentProvince(context: Context?): String? {
        // The member's current_location province is preferred; when it is empty the member's
        // location field is used.
        val currentMember = ExtCurrentMember.mine(context)
        return (currentMember.current_location?.province.let {
            if (TextUtils2.isEmptyText(it)) {
                currentMember.location
            } else {
                it
            }
        })
    }

    private fun calculateDistance(context: Context?): Double? {
        val locationJson = PrefUtils.getString(context, "baidu_loaction")
        // When nothing has been saved yet the key is empty, Gson yields null, and the coordinate
        // helpers treat that as no fix.
        val prevLocation = Gson().fromJson(locationJson, LocationModel::class.java)
        val prevLongitude = NumberUtils.parseDouble(longitudeText(prevLocation))
        val prevLatitude = NumberUtils.parseDouble(latitudeText(prevLocation))
        val currentLongitude = NumberUtils.parseDouble(longitudeText(currentLocation))
        val currentLatitude = NumberUtils.parseDouble(latitudeText(currentLocation))
        Logger2.debug(TAG, "getDistanceChanged :: 目标位置：$prevLongitude, $prevLatitude, 当前位置：$currentLongitude, $currentLatitude")
        // The method returns null when any coordinate is 0.0, or when either the longitude or the
        // latitude is equal between the two fixes. For example, (120.1, 30.2) to (120.1, 30.5)
        // returns null because the longitudes are equal.
        if (prevLongitude == 0.0 || prevLatitude == 0.0 || currentLongitude == 0.0 || currentLatitude == 0.0 || prevLongitude == currentLongitude || prevLatitude == currentLatitude) {
            return null
        }
        val distance = DistanceUtils.distance(prevLongitude, prevLatitude, currentLongitude, currentLatitude)
        Logger2.debug(TAG, "getDistanceChanged :: distance = $distance")
        // Non-release builds show both fixes and the distance in a long toast.
        if (!AppEnv.isRelease) {
            val info = "之前位置：${prevLocation?.province} ${prevLocation?.city} ${prevLocation?.district}\n当前位置：${currentLocation?.province} ${currentLocation?.city} ${currentLocation?.district}\n距离：$distance" + "km"
            Toast.makeText(context?.applicationContext, info, Toast.LENGTH_LONG).show()
        }
        return distance
    }

    private fun getProvince(context: Context?): String? {
        // The province is taken from the fix first, then from reverse-geocoding the fix's
        // coordinates, then from the server reply. This runs on the IO thread from
        // fetchProvinceAsync.
        var province = currentLocation?.province
        if (TextUtils2.isEmptyText(province)) {
            val address = reverseGeocode(
                context,
                currentLocation?.longitude ?: 0.0,
                currentLocation?.latitude ?: 0.0
            )
            province = address?.adminArea
        }
        if (TextUtils2.isEmptyText(province)) {
            province = clientLocation?.province
        }
        Logger2.debug(TAG, "getProvince :: context = $context, province = $province")
        return province
    }

    fun isSameCity(city1: String?, city2: String?): Boolean {
        Logger2.debug(TAG, "isSameCity(city1 = $city1, city2 = $city2)")
        // A null or blank name never matches, so callers treat missing data as different.
        if (city1 == null || city1.isBlank() || city2 == null || city2.isBlank()) {
            return false
        }
        // The same two-way containment is used for both cities and provinces.
        return city1.contains(city2) || city2.contains(city1)
    }

    private fun notifyDataRefresh(context: Context?, province: String?) {
        Logger2.debug(TAG, "shouldNotifyDataRefresh")
        if (context == null) {
            Logger2.warn(TAG, "shouldNotifyDataRefresh :: context is Null")
            return
        }
        // These flags are set on every call with a context, even when the province is empty.
        dataChanged = true
        refreshPending = true
        var isProvinceChanged = false
        val currentMember = ExtCurrentMember.mine(context)
        val friendConditionRule = currentMember.relationshipProposal
        val mLocation = friendConditionRule?.location
        Logger2.info(TAG, "notifyDataRefresh :: friendConditionLocation = $mLocation, province = $province, showDialog = false")
        if (!TextUtils2.isEmptyText(province)) {
            // With no location in the proposal, the data is marked refreshed and the dirty flag is
            // not raised.
            if (TextUtils2.isEmptyText(mLocation)) {
                dataChanged = true
                locationRefreshed = true
            } else if (!isSameCity(mLocation, province)) {
                setLocationDirty(true)
                isProvinceChanged = true
            }
            val memberProvince = getCurrentProvince(context)
            // This compares against the member's own province, separately from the proposal
            // location checked above.
            provinceDiffers = !isSameCity(memberProvince, province)
        }
        // The event is posted even for an empty province, carrying whether the proposal's location
        // differed.
        EventBusManager.post(EventLocationChanged(province, isProvinceChanged))
    }

    private fun checkDistanceAndNotify(context: Context?, distance: Double, province: String?) {
        // Only moves over 50 notify. For example, 80 with a blank proposal location notifies,
        // while 30 does nothing.
        if (distance > 50) {
            val currentMember = ExtCurrentMember.mine(context)
            val friendConditionRule = currentMember.relationshipProposal
            val friendConditionLocation = friendConditionRule?.location
            // A long move notifies only when the proposal has no location or still matches; a
            // differing proposal location gets no notification from this path.
            if (friendConditionLocation == null || friendConditionLocation.isBlank() || isSameCity(
                    friendConditionLocation,
                    province
                )
            ) {
                notifyDataRefresh(context, province)
            }
        }
    }
}
