package lib.core.feature.login.onekey

/**
 * What the one-key (carrier) login learned about this device: the masked number token of its SIM,
 * empty while no one-key login ran.
 */
class OneKeyManagerHolder {
    companion object {
        @JvmStatic
        var securityNum: String? = null
    }
}
