/*
 * Sets a permission request so that a grant calls SoLibChecker.checkAndLaunch with the stored
 * context, activity and publish data; no denial handler is set here.
 */
package com.daltavia.business.moment.publish.ui.publish

import android.content.Context
import com.app.core.permission.request.PermissionRequestScope
import app.modules.business.moment.publish.data.PublishMomentData
import app.modules.business.moment.publish.ui.camera.manager.SoLibChecker

internal class SharePermissionRequester(
    private val activity: PublishMomentActivity,
    private val context: Context,
    private val publishData: PublishMomentData
) :
    (PermissionRequestScope) -> Unit {
    override fun invoke(scope: PermissionRequestScope) {
        scope.apply {
            onGranted {
                SoLibChecker.checkAndLaunch(context, activity, publishData)
            }
        }
    }
}
