package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

/**
 * 隐私信息明文上传配置
 *
{
"type": "device",
"key": "privacy_info_is_plaintext_upload",
"value": false
}
 */
class PrivacyInfoUploadSetting: BaseBean() {
    /**
     * Plaintext upload stays off unless the config sets it to true.
     */
    var privacy_info_is_plaintext_upload = false

}
