/*
 * Sets the callbacks of a location permission request for the publish screen. On denial it first
 * writes false under the activity's IS_FIRST_REFUSE key in user prefs. It then asks the activity's
 * canShowSystemPermissionsDialog whether to react, passing the showed_location_permissions_dialog
 * app pref, which defaults to false. When that check passes, it shows a long toast about the
 * missing permission and may open the system permission settings. On grant it calls the activity's
 * getSingleTimeAddress.
 */
package com.daltavia.business.moment.publish.ui.publish

import android.widget.Toast
import app.core.base.storage.prefs.AppContextProvider
import com.app.core.common.toast.MessageUtil
import app.core.module.permission.PermissionManager.Callbacks as PermissionRequestScope
import com.daltavia.business.moment.publish.R
import com.yanzhenjie.permission.AndPermission
import kotlin.jvm.internal.Ref

/**
 * showedDialog is a shared Ref read only when a denial arrives, so a value the caller sets after
 * construction still decides whether settings open.
 */
internal class LocationPermissionRequester(
    private val activity: PublishMomentActivity,
    private val showedDialog: Ref.BooleanRef
) :
    (PermissionRequestScope) -> Unit {
    override fun invoke(scope: PermissionRequestScope) {
        scope.apply {
            onDenied {
                AppContextProvider.getUserPrefs().put(activity.IS_FIRST_REFUSE, false)
                //授权弹窗多次拒绝提示 判断是否弹窗提示
                val isFirstShow =
                    AppContextProvider.getAppPrefs().getBoolean(
                        "showed_location_permissions_dialog",
                        false
                    )
                if (activity.canShowSystemPermissionsDialog(
                        this,
                        activity.locationPermissions,
                        isFirstShow
                    )
                ) {
                    MessageUtil.showTextWithDuration(
                        activity.getString(
                            R.string.moment_publish_toast_no_permissions,
                            "位置"
                        ), Toast.LENGTH_LONG
                    )
                    if (!showedDialog.element) {
                        AndPermission.permissionSetting(activity).execute()
                        // Records on the activity that the settings screen was launched from this
                        // denial path.
                        activity.mOnLocationPermissionSetting = true
                    }
                }
            }
            onGranted {
                activity.getSingleTimeAddress()
            }
        }
    }
}
