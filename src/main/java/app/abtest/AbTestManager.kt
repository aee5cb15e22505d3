/*
 * Keeps an in-memory table of A/B experiments keyed by scene name and stores each scene's assigned
 * group as JSON in preferences. Callers go through whenReady or checkGroupAsync, which load the
 * experiment list once and then fetch or reuse the scene's group before running the callback.
 * Callbacks that arrive while the list is loading wait in a shared queue that is drained when the
 * response or failure comes back. isInGroup and getGroupName read synchronously from the table and
 * stored group, so they need a prior whenReady to see fresh data.
 */
package app.abtest

import android.text.TextUtils
import app.abtest.api.AbTestApi
import app.abtest.model.ExperimentStatus
import app.core.base.log.Logger
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider as PrefUtils
import app.core.base.utils.text.StringUtils as StringUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.daltavia.abtest.bean.AbExperiment
import com.daltavia.abtest.bean.AbGroup
import com.daltavia.abtest.bean.AbGroups
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.core.common.api.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object AbTestManager {

    private val tag: String = AbTestManager::class.java.simpleName

    /**
     * Keyed by each experiment's scene_name; entries without a scene name are dropped when the
     * list is loaded.
     */
    private val experiments = ConcurrentHashMap<String, AbExperiment>()

    /**
     * Entries may be null, so each one is invoked with a safe call.
     */
    private val callbacks = CopyOnWriteArrayList<(() -> Unit)?>()

    /**
     * Set after the first list request finishes, whether it succeeded or failed, so runWhenLoaded
     * does not load the list again even if it came back empty.
     */
    @Volatile
    private var loaded: Boolean = false

    @Volatile
    private var requesting: Boolean = false

    /** Set once the server has answered with its experiment list; a failed load leaves it unset. */
    @Volatile
    private var listed: Boolean = false

    /**
     * Returns false and stores nothing when the response has no group list; otherwise it
     * overwrites any earlier JSON stored under sId.
     */
    private fun saveGroups(
        groups: AbGroups?,
        sId: String
    ): Boolean {
        Logger.i(tag, "saveGroups()")

        if (groups?.group == null) {
            Logger.w(tag, "saveGroups :: groups is empty")
            return false

        } else {
            val activeGroups = groups.group
            // Stamps each group with the version of the experiment found under its t_id, which
            // fetchGroup later compares to decide whether the stored group is stale.
            activeGroups?.forEach { group ->
                val exp = experiments[group.t_id]
                group.version = exp?.version
            }
            Logger.d(tag, "saveGroups :: saving groups")
            PrefUtils.getInstance().putString(sId, JsonUtil.toJson(groups))
        }

        return true
    }

    private fun getSavedGroup(
        sId: String
    ): AbGroup? {

        val groups =
            JsonUtil.fromJson(PrefUtils.getInstance().getString(sId, ""),
                AbGroups::class.java)
        Logger.d(tag, "getSavedGroup ::\ngroups = $groups")
        // Only the first stored group is used; an empty list or unreadable JSON gives null.
        return if (groups?.group != null) groups.group?.let { it.firstOrNull() } else null
    }

    @JvmStatic
    fun isInGroup(
        sId: String,
        expGroupName: String
    ): Boolean {
        val debugConfig = getLocalDebugConfig(sId)
        if (!StringUtil.isEmpty(debugConfig)) {
            return debugConfig == expGroupName
        }

        if (!experiments.containsKey(sId)) return false

        // A closed or offline experiment ignores the stored assignment and compares the server's
        // g_name case-insensitively, so "b" matches "B"; an empty g_name never matches.
        if (experiments[sId]?.getExperimentStatus() == ExperimentStatus.CLOSE
            || experiments[sId]?.getExperimentStatus() == ExperimentStatus.OFFLINE
        ) {
            return (!TextUtils.isEmpty(experiments[sId]?.g_name) && experiments[sId]?.g_name.equals(expGroupName,
                ignoreCase = true))
        }

        val group = getSavedGroup(sId)

        return if (group != null) {
            // A stored group counts only if both g_id and t_id are non-empty.
            !(TextUtils.isEmpty(group.g_id) || TextUtils.isEmpty(group.t_id)) && group.g_name.equals(expGroupName,
                ignoreCase = true)
        } else {
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getGroupName(
        sId: String,
        defaultGroup: String = "A"
    ): String? {
        val debugGroup = getLocalDebugConfig(sId)
        if (!StringUtil.isEmpty(debugGroup)) {
            return debugGroup
        }

        val experiment = experiments[sId]
        // A scene missing from the table has a null status and falls to the else branch, so it
        // returns the stored group's name, or null. The default group is used only when a closed
        // or offline experiment has no g_name.
        return when (experiment?.getExperimentStatus()) {
            ExperimentStatus.CLOSE,
            ExperimentStatus.OFFLINE -> {
                if (!TextUtils.isEmpty(experiment?.g_name)) {
                    experiment?.g_name
                } else defaultGroup
            }
            else -> getSavedGroup(sId)?.g_name
        }
    }

    @JvmStatic
    fun reportAbResult(sId: String) {

        Logger.i(tag, "reportAbResult")

        val group = getSavedGroup(sId)
        if (group == null || TextUtils.isEmpty(group.g_id) || TextUtils.isEmpty(group.t_id)) {
            Logger.d(tag, "reportAbResult :: no AbGroup found, ignore")
            return
        }

        Logger.d(tag, "reportAbResult :: group = $group")

        // Only a group whose is_first is true is reported; false or null stops here. The result is
        // fire-and-forget: success is ignored and failure is only logged.
        if (group.is_first != true) return

        Logger.d(tag, "reportAbResult :: requesting : s_id = $sId, t_id = ${group.t_id}, g_id = ${group.g_id}")

        ApiFactory.create(AbTestApi::class.java)
            .reportResult(sId,
                group.t_id,
                group.g_id,
                SensorsDataAPI.sharedInstance().distinctId)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>?) {}
                override fun onFailure(
                    call: Call<ApiResult>?,
                    t: Throwable?
                ) {
                    Logger.w(tag, "reportAbResult :: request : onFailure : exp = ${t?.message}")
                }
            })

    }

    @JvmStatic
    fun checkGroupAsync(
        sId: String,
        expGroupName: String,
        callback: ((Boolean) -> Unit)?
    ) {
        whenReady(sId) {
            callback?.invoke(isInGroup(sId, expGroupName))
        }
    }

    @JvmStatic
    fun whenReady(
        sId: String,
        callback: (() -> Unit)?
    ) {
        runWhenLoaded {
            fetchGroup(sId, callback)
        }
    }

    private fun runWhenLoaded(callback: (() -> Unit)?) {
        // If a load is in flight, the callback waits in the queue. If nothing has loaded yet, a
        // load starts. Otherwise the callback runs at once on the calling thread.
        when {
            requesting -> callbacks.add(callback)
            experiments.isEmpty() && !loaded -> loadExperiments(callback)
            else -> callback?.invoke()
        }
    }

    private fun fetchGroup(sId: String, callback: (() -> Unit)?) {
        if (!experiments.containsKey(sId)) {
            Logger.d(tag, "abTestGetGroup :: $sId group is not included in the $experiments")
            // Once the server has listed experiments, a scene not among them has its stored group
            // deleted. A failed load keeps the stored group.
            if (listed) PrefUtils.getInstance().remove(sId)
            callback?.invoke()
            return
        }
        val group = getSavedGroup(sId)
        if (null != group) {
            val experiment = experiments[sId]
            // A stored group is reused only if its version matches the current experiment, both
            // ids are set and is_first is exactly false. A group still marked as first is fetched
            // again.
            if (experiment?.version == group.version && !TextUtils.isEmpty(
                    group.g_id
                ) && !TextUtils.isEmpty(group.t_id) && group.is_first == false
            ) {
                Logger.d(tag, "abTestGetGroup :: $sId group has been obtained")
                callback?.invoke()
                return
            }
        }
        val exp = experiments[sId]
        // Groups are requested only for experiments in the ING or QUANTITYEXTEND state; every
        // other state, or a missing entry, just runs the callback.
        if (null == exp || exp.getExperimentStatus() != ExperimentStatus.ING && exp.getExperimentStatus() != ExperimentStatus.QUANTITYEXTEND) {
            Logger.d(tag, "getAbTestGroup :: $sId: experiment status -> ${exp?.status}")
            callback?.invoke()
            return
        }
        // The experiment's name is sent as the test id.
        val tId = exp.name
        Logger.d(tag, "abTestGetGroup :: sId = $sId , tId = $tId")
        val requestGroup = ApiFactory.create(AbTestApi::class.java)
            .getGroups(sId, tId, SensorsDataAPI.sharedInstance().distinctId)

        requestGroup.enqueue(object : Callback<AbGroups> {
            override fun onResponse(
                call: Call<AbGroups>?,
                response: Response<AbGroups>?
            ) {
                if (response != null && response.isSuccessful) {
                    val body = response.body()
                    if (body != null) run {
                        saveGroups(body, sId)
                        reportAbResult(sId)
                    }
                }

                // The callback runs once whether or not the response was successful or had a body,
                // so waiters are never left hanging.
                callback?.invoke()
            }

            override fun onFailure(call: Call<AbGroups>?, t: Throwable?) {
                Logger.d(tag, "getAbTestGroup :: onFailure :: exp = ${t?.message}")
                callback?.invoke()
            }
        })
    }

    private fun flushCallbacks() {
        // Removes the head before invoking it, so callbacks added during the drain are also run,
        // and each entry runs only once.
        while (callbacks.isNotEmpty()) callbacks.removeAt(0)?.invoke()
    }

    // Local debug overrides are disabled; the server configuration is always used.
    private fun getLocalDebugConfig(sId: String): String? {
        Logger.i(tag, "getLocalDebugABConfig :: sId = $sId")
        StringUtil.isEmpty(sId)

        return null
    }

    @JvmStatic
    @Suppress("MemberVisibilityCanBePrivate")
    fun loadExperiments(callback: (() -> Unit)?) {
        // The callback is queued before the in-flight check, so a second caller during a load is
        // served by the same response.
        callbacks.add(callback)

        when {
            requesting -> return
            else -> requesting = true
        }

        ApiFactory.create(AbTestApi::class.java).getExperiments()
            .enqueue(object : Callback<List<AbExperiment>> {
                override fun onResponse(call: Call<List<AbExperiment>>,
                    response: Response<List<AbExperiment>>) {
                    if (response.isSuccessful) {
                        // The old table is cleared only on success; a failed or unsuccessful
                        // response keeps the previous entries and leaves listed unchanged.
                        experiments.clear()

                        val body = response.body()
                        for (res in body.orEmpty()) {
                            res.scene_name?.let {
                                experiments[it] = res
                            }
                        }
                        listed = true
                    }

                    // The first drain runs while requesting is still true, so any runWhenLoaded
                    // call made inside a callback is queued rather than starting a new load. The
                    // second drain runs whatever was queued after that, once the flags are
                    // updated.
                    flushCallbacks()
                    requesting = false
                    loaded = true
                    flushCallbacks()
                }

                override fun onFailure(call: Call<List<AbExperiment>>, t: Throwable) {
                    // A failure still marks the list as loaded, so later calls proceed with
                    // whatever table exists instead of retrying.
                    flushCallbacks()
                    requesting = false
                    loaded = true
                    flushCallbacks()
                }
            })
    }
}
