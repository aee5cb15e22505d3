package base.kit.service.api.config

/** One setting of the tracking SDK handed to a caller to change (see TrackApi.resetUserSdk). */
class SdkOptions(private var value: String?) {
    fun getValue(): String? = value

    fun setValue(value: String?) {
        this.value = value
    }
}
