/*
 * Fetches an AB experiment group for the current Sensors distinct id, stores the returned groups
 * as JSON strings under "pref_ab_groups", and reports the stored group's result to the server.
 * Only the first stored group is ever read. getAbGroup saves the response only when its first t_id
 * differs from the stored one, and then always calls reportAbResult. A report goes out only after
 * the group passes the blank-id and expiry checks and, outside the blank group, matches the patch
 * or app version. After a successful upload, expireGroup makes later reports stop at the expiry
 * check.
 */
package com.daltavia.ab

import app.base.core.common.utils.ActivityStateUtils
import app.di.AppContext
import app.core.base.network.factory.ApiFactory
import app.util.AppUtils as EnvConfig
import app.core.util.Logger2
import app.util.PrefUtils as PrefStorage
import app.patch.PatchStub
import app.media.common.CommonUtils2
import app.network.api.ApiClient
import app.network.api.ApiService
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.daltavia.ab.bean.AbGroup
import com.daltavia.ab.bean.AbGroups
import com.daltavia.base.common.utils.DeviceUtil
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AbTest {
    private val TAG = AbTest::class.java.simpleName
    private const val SCENE_ID_PATCH_PRODUCTION = "market_active_user_patch"
    private const val SCENE_ID_UPGRADE_PRODUCTION = "appversion_upgrade"
    private const val SCENE_ID_TEST = "ab_stuff"

    /**
     * The group argument is not read. Every saved group is rewritten with an expire_at in the past, and an
     * entry that fails to parse is dropped from storage.
     */
    private fun expireGroup(group: AbGroup) {
        Logger2.debug(TAG, "expireGroup()")

        // 获取未完成的实验
        val finishedGroups = AppContext.getContext().let { PrefStorage.getStringArray(it, "pref_ab_groups") }?.let { groups ->
            val abGroups = groups.map {
                CommonUtils2.getInstance().fromJson(it, AbGroup::class.java)
            }
            abGroups.map {
                it?.apply {
                    // Setting it to a past time keeps the entry, so getSavedGroup still returns it,
                    // while the expiry check in reportAbResult treats the group as expired.
                    expire_at = (System.currentTimeMillis() / 1000 - 1).toString()
                }
            }.mapNotNull {
                it?.toJson()
            }.toTypedArray()
        } ?: arrayOf()
        Logger2.info(TAG, "expireGroup :: finished groups = $finishedGroups")

        AppContext.getContext().let {
            PrefStorage.saveStringArray(it, "pref_ab_groups", finishedGroups)
        }
    }

    // 获取AB实验
    @JvmStatic
    fun getAbGroup() {
        Logger2.debug(TAG, "getAbTestGroup()")

        val isPatch = PatchStub.isPatchAvailable()
        val sceneId = getSceneId(isPatch)
        Logger2.info(TAG, "getAbTestGroup :: requesting groups : sId =$sceneId")

        // The request is asynchronous, so saving and reporting happen later in the callback, and
        // nothing is stored when the call fails.
        ApiFactory.create(ApiFactory.HostType.BASIC, ApiService::class.java).getAbGroups(sceneId, SensorsDataAPI.sharedInstance().distinctId).enqueue(object : Callback<AbGroups> {

            override fun onResponse(call: Call<AbGroups>?, response: Response<AbGroups>?) {
                Logger2.info(TAG, "getAbTestGroup :: onResponse : success = ${response?.isSuccessful}, body = ${response?.body()?.toString()}")

                // 判断实验的有效性，并保存实验
                val abGroup = response?.body()?.group?.firstOrNull()
                if (response?.isSuccessful == true && abGroup != null) {
                    val currentAbGroupTId = getSavedGroup()?.t_id
                    val newAbGroupTId = abGroup.t_id

                    // A null or blank stored t_id always leads to a save, so the save is skipped
                    // only when both ids are equal and non-blank.
                    if (!currentAbGroupTId.isNullOrBlank() && currentAbGroupTId == newAbGroupTId) {
                        Logger2.info(TAG, "getAbTestGroup :: onResponse : current AbTest is already exist (executing or done)")
                    } else {
                        Logger2.info(TAG, "getAbTestGroup :: onResponse : saving new AbTest Group")
                        // The body is known to be non-null here because abGroup came from it. This
                        // replaces the whole stored array.
                        saveGroups(response.body()!!)
                    }

                    // Runs for a known group too, so fetching the same t_id again retries a report
                    // that did not succeed. Once the group has been expired, the expiry check
                    // stops it.
                    reportAbResult()
                }
            }

            override fun onFailure(call: Call<AbGroups>?, t: Throwable?) {
                Logger2.info(TAG, "getAbTestGroup :: onFailure : exp = ${t?.message}")
            }
        })
    }

    // AB 实验详情
    private fun getSavedGroup(): AbGroup? {
        Logger2.debug(TAG, "getSavedGroup()")

        val groups = AppContext.getContext().let { PrefStorage.getStringArray(it, "pref_ab_groups") }?.map {
            // Blank entries become null, so a blank first entry makes this method return null even
            // if later entries are valid.
            return@map if (it.isNullOrBlank()) null else CommonUtils2.getInstance().fromJson(it, AbGroup::class.java)
        }
        Logger2.info(TAG, "getSavedGroup :: groups = $groups")

        return groups?.firstOrNull()
    }

    private fun getSceneId(isPatch: Boolean): String {
        // The test environment takes priority, so getSceneId(true) still returns SCENE_ID_TEST
        // there.
        val sceneId = when {
            EnvConfig.isTestEnv() -> SCENE_ID_TEST
            isPatch -> SCENE_ID_PATCH_PRODUCTION
            else -> SCENE_ID_UPGRADE_PRODUCTION
        }
        return sceneId
    }

    private fun getUniqueId(): String? {
        Logger2.debug(TAG, "getUniqueId()")

        val currentMemberId = ExtCurrentMember.mine(AppContext.getContext()).member_id
        val uid = if (currentMemberId.isNullOrBlank()) {
            val hwUuid = AppContext.getContext().let { DeviceUtil.getHwUuid(it) }
            Logger2.info(TAG, "getUniqueId :: user is not login, using hardware id = $hwUuid")
            hwUuid
        } else {
            Logger2.info(TAG, "getUniqueId :: user is login, using member id = $currentMemberId")
            currentMemberId
        }

        return uid
    }

    /**
     * 上报AB实验结果
     */
    @JvmStatic
    fun reportAbResult(isBankGroup: Boolean = false) {
        Logger2.debug(TAG, "reportAbResult(isBankGroup = $isBankGroup)")
        val abGroup = getSavedGroup()

        if (abGroup == null || abGroup.g_id.isNullOrBlank() || abGroup.t_id.isNullOrBlank()) {
            Logger2.info(TAG, "reportAbResult :: no AbGroup found, ignore")
            return
        } else {
            Logger2.info(TAG, "reportAbResult :: group = $abGroup")
        }

        // expire_at is in seconds. A missing, unparsable or non-positive value never expires; for
        // example, expire_at "100" at 200 s since epoch is expired.
        val expireAt = abGroup.expire_at?.toLongOrNull() ?: -1
        if (expireAt > 0 && expireAt < System.currentTimeMillis() / 1000) {
            Logger2.info(TAG, "reportAbResult :: group is expired, ignore")
            return
        }

        // The blank group keeps this upgrade or test scene id, because the version checks below
        // are skipped for it.
        var sceneId = getSceneId(false)
        val businessRule = abGroup.business_rule
        if (!isBankGroup) {
            // 实验组
            val patchInfo = PatchStub.getPatchInfo()
            Logger2.info(TAG, "reportAbResult ::  Experiment Group")
            val patchVersion = patchInfo?.patchVersion // 补丁的版本号
            val appVersion = AppContext.getContext().let { ActivityStateUtils.getAppVersion(it) }

            Logger2.info(TAG, "reportAbResult :: Experiment Group : patchVersion = $patchVersion, appVersion = $appVersion")

            // The patch version is checked first. The app version is used only when the patch
            // version is blank or businessRule does not contain it, and the method returns if
            // neither one matches.
            if (patchVersion.isNullOrBlank() || businessRule == null || !businessRule.contains(patchVersion)) {
                if (appVersion.isNullOrBlank() || businessRule == null || !businessRule.contains(appVersion)) {
                    Logger2.info(TAG, "reportAbResult :: Experiment Group : unknown ab test, neither path or upgrade, ignore")
                    return
                }
                // Outside the test environment a group matched by app version is reported with
                // the upgrade scene id.
                sceneId = getSceneId(false)
                Logger2.info(TAG, "reportAbResult :: Experiment Group : Test Type = Upgrade, upgrade version = $appVersion")
            } else {
                sceneId = getSceneId(true)
                Logger2.info(TAG, "reportAbResult :: Experiment Group : Patch : patch version = $patchVersion")
                // patchInfo is non-null here because patchVersion came from it and is not blank.
                // The report waits until the patch is installed, and a later call can send it.
                if (!PatchStub.isPatchInstalled(patchInfo!!.patchId)) {
                    Logger2.info(TAG, "reportAbResult :: Experiment Group : Patch : patch not installed yet, ignore")
                    return
                } else {
                    Logger2.info(TAG, "reportAbResult :: Experiment Group : Patch : patch is installed")
                }
            }
        } else {
            Logger2.info(TAG, "reportAbResult :: Blank Group")
        }

        Logger2.info(TAG, "reportAbResult :: requesting : s_id = $sceneId, t_id = ${abGroup.t_id}, g_id = ${abGroup.g_id}")

        // t_id and g_id were checked as non-blank above.
        ApiClient.getInstance().uploadAbResult(sceneId, abGroup.t_id, abGroup.g_id).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>?, t: Throwable?) {
                Logger2.warn(TAG, "reportAbResult :: request : onFailure : exp = ${t?.message}")
            }

            override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>?) {
                Logger2.info(TAG, "reportAbResult :: request : onResponse : success = ${response?.isSuccessful}, body = ${response?.body()}")

                if (response?.isSuccessful == true) {
                    // Only a successful response expires the stored groups. A failure or
                    // unsuccessful status leaves them as they are, so they can be reported again.
                    expireGroup(abGroup)
                }
            }
        })
    }

    private fun saveGroups(groups: AbGroups) {
        Logger2.debug(TAG, "saveGroups()")

        // The name shadows the parameter. A null or empty group list gives a warning and leaves
        // the stored array unchanged.
        val groups = groups.group?.map {
            it.toJson()
        }?.toTypedArray()
        if (groups.isNullOrEmpty()) {
            Logger2.warn(TAG, "saveGroups :: groups is empty")
        } else {
            Logger2.info(TAG, "saveGroups :: saving groups")
            AppContext.getContext().let { PrefStorage.saveStringArray(it, "pref_ab_groups", groups) }
        }
    }
}
