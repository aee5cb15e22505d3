/*
 * Groups two nested configs under JSON keys device_token and api_encryption, each starting as a
 * fresh instance.
 */
package com.daltavia.core.configuration.bean.modular

import com.google.gson.annotations.SerializedName

class SecureConfig : BaseModuleConfig() {

        @SerializedName("device_token")
        var deviceToken: DeviceTokenConfig = DeviceTokenConfig()

        @SerializedName("api_encryption")
        var apiEncryption: ApiEncryptionConfig = ApiEncryptionConfig()
}
