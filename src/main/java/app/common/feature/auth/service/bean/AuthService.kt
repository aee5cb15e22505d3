package app.common.feature.auth.service.bean

import androidx.annotation.Keep
import com.daltavia.feature.auth.webank.external.bean.WebankParam

/** The verification order the server opened for a member: what the provider's SDK needs to start. */
@Keep
class AuthService {
    /** The order for WeBank's face verification; null when the server opened none. */
    var webank: WebankParam? = null
}
