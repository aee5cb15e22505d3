package base.app.feature.matchmaker.config

import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import base.app.feature.matchmaker.model.LiveRoomClass
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

/**
 * The classes of room the current member may open and each class's room models, as the server
 * last sent them ([fetchRoomConfig]); kept in the preferences, so the create-live screen offers
 * them at once on its next opening. Nothing fetched yet: no classes.
 */
object LiveRoomConfigs {

    private const val KEY = "live_room_create_config"

    /** The server's answer: the room classes in the order they are offered. */
    class RoomConfig {
        var room_classes: List<LiveRoomClass>? = null
    }

    private interface Service {
        /** The create-live config of the current member (path assumed). */
        @GET("v3/live_rooms/create_config")
        fun getRoomConfig(): Call<RoomConfig>
    }

    private fun stored(): RoomConfig? {
        val json = AppContextProvider.getInstance().getString(KEY, "")
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, RoomConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** The room classes offered, in order. */
    @JvmStatic
    fun getRoomClassList(): List<LiveRoomClass> = stored()?.room_classes.orEmpty()

    /** The room models of [roomClass], by title; none for an unknown or missing class. */
    @JvmStatic
    fun getRoomModelList(roomClass: LiveRoomClass?): List<String> {
        roomClass ?: return emptyList()
        return getRoomClassList().firstOrNull { it == roomClass }?.models.orEmpty()
    }

    /** The models of the strict ("缘选") class. */
    @JvmStatic
    fun getStrictModelList(): List<String> = getRoomModelList(LiveRoomClass.STRICT_ROOM)

    /** Fetches the config and keeps it; [onLoaded] runs once it is kept (not on a failure). */
    @JvmStatic
    fun fetchRoomConfig(onLoaded: () -> Unit) {
        ApiFactory.instance.create(Service::class.java).getRoomConfig().enqueue(object : Callback<RoomConfig> {
            override fun onResponse(call: Call<RoomConfig>, response: Response<RoomConfig>) {
                val config = response.body()
                if (!response.isSuccessful || config == null) return
                AppContextProvider.getInstance().putString(KEY, Gson().toJson(config))
                onLoaded()
            }

            override fun onFailure(call: Call<RoomConfig>, t: Throwable) {}
        })
    }
}
