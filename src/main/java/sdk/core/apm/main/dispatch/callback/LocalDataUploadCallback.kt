package sdk.core.apm.main.dispatch.callback

import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity

/**
 * Told whether a batch of stored monitor rows was sent, with the rows themselves.
 */
interface LocalDataUploadCallback {
    fun onFinish(isSuccess: Boolean, list: List<LocalDataEntity>)
}
