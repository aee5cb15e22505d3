/*
 * Runs a Baidu geofence around one named region and passes fence events to the listeners held by
 * its LocationBinder. The first onBind or onStartCommand reads the region from the intent, or
 * falls back to a default, and then registers both a broadcast receiver and the fence. Each fence
 * broadcast is converted to a LocationModel and sent with its status to every listener. On status
 * 16 the service rebuilds the fence around the province just reported, and onDestroy removes the
 * receiver and the fence.
 */
package com.daltavia.base.location.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import app.shared.core.location.binder.LocationBinder
import app.shared.core.location.convert.PermissionUtils
import app.core.common.log.Logger3
import com.baidu.geofence.GeoFence
import com.baidu.geofence.GeoFenceClient
import com.baidu.geofence.GeoFenceListener

class LocationDaemonService : Service() {

    private val tag = "LocationService"

    /**
     * This flag stops a second set-up. After the first call, any later intent and its location
     * extra are ignored.
     */
    private var initialized = false
    private val binder = LocationBinder()

    private var geoFenceClient: GeoFenceClient? = null
    /**
     * Holds the region name passed to addGeoFence. It comes from the intent extra or the default,
     * and it is replaced by the reported province on status 16.
     */
    private var geoFenceLocation: String? = null
    /**
     * True from registerReceiver until unregisterReceiver succeeds. It lets
     * registerGeoFenceReceiver2 tear down the old set-up before building a new one.
     */
    private var registered = false
    private val geoFenceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Logger3.info(tag, "mGeoFenceReceiver(intent = $intent)")
            // Any other action is dropped, so only the broadcast sent through the client's pending
            // intent is handled.
            if (intent == null || geoBroadcastAction != intent.action) {
                Logger3.error(tag, "mGeoFenceReceiver :: intent is null")
                return
            }

            val bundle = intent.extras ?: return

            // 获取围栏行为：
            val status: Int = bundle.getInt("3")
            // 获取围栏ID:
            val fenceId: String? = bundle.getString("1")
            // 获取自定义的围栏标识：
            val customId: String? = bundle.getString("2")
            Logger3.info(tag, "mGeoFenceReceiver :: BroadcastReceiver -> onReceive :: status = $status, fenceId = $fenceId, customId = $customId")

            // 获取当前有触发的围栏对象：
            val geoFence = bundle.getParcelable("5") as GeoFence?
            if (geoFence == null) {
                Logger3.error(tag, "mGeoFenceReceiver :: geoFence is null")
                return
            }
            Logger3.debug(tag, "mGeoFenceReceiver :: handling fence change")

            val currLocation = geoFence.currentLocation

            // The four parts are joined with ", " and are used only for logging; a missing part
            // prints as "null".
            val addStr: String? = if (currLocation != null) "${currLocation.province}, ${currLocation.city}, ${currLocation.district}, ${currLocation.street}" else null

            Logger3.info(tag, "mGeoFenceReceiver :: isIn = ${geoFence.isIn}, isOut = ${geoFence.isOut}, gps = (${currLocation?.latitude}, ${currLocation?.longitude}), addStr = $addStr")

            // This check comes after the log, so a missing location still shows up there as null
            // coordinates.
            if (currLocation == null) {
                Logger3.error(tag, "mGeoFenceReceiver :: currLocation is null")
                return
            }

            Logger3.debug(tag, "mGeoFenceReceiver :: resetting fence")
            // On status 16 the fence moves to the reported province, and that rebuild runs before
            // the listeners are notified.
            if (16 == status) {
                geoFenceLocation = currLocation.province
                registerGeoFenceReceiver2()
                Logger3.debug(tag, "mGeoFenceReceiver :: updating Province Fence : $geoFenceLocation")
            }

            // Every listener in the binder's collection gets the raw status and the converted
            // model; null entries are skipped through the safe call.
            binder.run {
                for (listener in get()) {
                    listener?.invoke(status, PermissionUtils.toLocationModel(currLocation))
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        Logger3.info(tag, "onBind()")
        // Listeners from an earlier binding are cleared before set-up, and the same binder
        // instance is returned to every client.
        binder.get().clear()
        initialize2(intent)
        return binder
    }

    override fun onDestroy() {
        Logger3.info(tag, "onDestroy()")
        super.onDestroy()
        // The fence and the receiver are removed after super.onDestroy.
        removeGeoFence2()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger3.info(tag, "onStartCommand()")
        initialize2(intent)
        // START_NOT_STICKY means the system does not restart the service by itself after killing
        // it.
        return START_NOT_STICKY
    }

    companion object {

        /**
         * This action must match both the receiver's IntentFilter and the action given to
         * createPendingIntent, or fence events never reach the receiver.
         */
        private val geoBroadcastAction: String = "com.daltavia.baidumap.geobroadcast"

        private val LOCATION_EXTRA_KEY: String = "current_geo_location"
        private val DEFAULT_GEO_LOCATION: String = "北京市"
    }

    private fun initialize2(intent: Intent?) {
        Logger3.info(tag, "initialize()")
        if (initialized) {
            Logger3.debug(tag, "initialize :: already initialized")
            return
        }

        // A null intent or a missing extra falls back to DEFAULT_GEO_LOCATION.
        geoFenceLocation = intent?.run {
            getStringExtra(LOCATION_EXTRA_KEY)
        } ?: DEFAULT_GEO_LOCATION

        Logger3.debug(tag, "initialize :: geoFenceLocation = $geoFenceLocation")

        registerGeoFenceReceiver2()
        // The flag is set only after registration, so a set-up that throws can be tried again on
        // the next call.
        initialized = true
    }

    private fun registerGeoFenceReceiver2() {
        Logger3.info(tag, "registerGeoFenceReceiver()")
        // Tear down the previous receiver and client before a new client is set up
        if (registered) {
            removeGeoFence2()
        }
        // removeGeoFence2 sets the client to null, so each rebuild creates a new client.
        if (geoFenceClient == null) {
            geoFenceClient = GeoFenceClient(this)
        }
        geoFenceClient?.setActivateAction(2)
        geoFenceClient?.setGeoFenceListener(object : GeoFenceListener {
            override fun onGeoFenceCreateFinished(
                geoFenceList: List<GeoFence>?, errorCode: Int, customId: String?
            ) {
                Logger3.info(
                    tag,
                    "registerGeoFenceReceiver :: onGeoFenceCreateFinished :: geoFenceList = ${geoFenceList?.size}, errorCode = $errorCode, customId = $customId"
                )

                // Only code 7 counts as success. Other codes are mapped to a label for the log,
                // and nothing is retried.
                if (errorCode == 7) {
                    Logger3.debug(tag, "registerGeoFenceReceiver :: onGeoFenceCreateFinished : add fence success")
                } else {
                    val errorDetail = when (errorCode) {
                        8 -> "ERROR_CODE_INVALID_PARAMETER"
                        12 -> "UNKNOWN"
                        9 -> "ERROR_CODE_FAILURE_CONNECTION"
                        10 -> "ERROR_CODE_FAILURE_PARSER"
                        11 -> "ERROR_CODE_FAILURE_AUTH"
                        14 -> "ERROR_CODE_EXISTS"
                        else -> "Failed to get error detail"
                    }

                    Logger3.error(tag, "registerGeoFenceReceiver :: onGeoFenceCreateFinished : errorDetail = $errorDetail")
                }
            }
        })

        val broadcastAction = geoBroadcastAction
        Logger3.debug(tag, "registerGeoFenceReceiver :: register broadcast receiver $broadcastAction")
        // The flags form of registerReceiver exists from API 33. RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps away from this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(geoFenceReceiver, IntentFilter(broadcastAction), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(geoFenceReceiver, IntentFilter(broadcastAction))
        }
        registered = true

        // The pending intent is set before addGeoFence, so events for the new fence arrive as
        // broadcasts with this action.
        geoFenceClient?.createPendingIntent(broadcastAction)

        // "1001" is the custom id that comes back as customId in onGeoFenceCreateFinished.
        geoFenceClient?.addGeoFence(geoFenceLocation, "1001")

        Logger3.debug(tag, "registerGeoFenceReceiver :: create fence for $geoFenceLocation")
    }

    /**
     * unregisterReceiver throws when the receiver is not registered. That throw is caught, so
     * registered keeps its value while the fence is still removed and the client dropped.
     */
    private fun removeGeoFence2() {
        Logger3.info(tag, "removeGeoFence()")
        try {
            unregisterReceiver(geoFenceReceiver)
            registered = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        geoFenceClient?.removeGeoFence()
        geoFenceClient = null
    }
}
