package app.base.core.network.config

/** The identity the app's requests carry in their headers: device, access code, channel, key, member. */
class DeviceIdStore {
    @Volatile
    var deviceId: String? = null
    @Volatile
    var codeTag: String? = null
    @Volatile
    var channel: String? = null
    @Volatile
    var apiKey: String? = null
    @Volatile
    var memberId: String? = null
}
