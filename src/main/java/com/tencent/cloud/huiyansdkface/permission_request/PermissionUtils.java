/*
 * Runs a runtime-permission request for an Activity, a support Fragment or a platform Fragment,
 * and keeps one pending request per instance in its fields. request checks the arguments and
 * stores the request code, callback and permissions. It then checks their status and either
 * reports success at once or asks the system. A lone settings-page permission (write settings,
 * overlay, install unknown apps) goes to its own settings screen instead. The host must pass its
 * onRequestPermissionsResult and onActivityResult calls on to this class, which ignores any whose
 * request code differs from the stored one. Denials go to the Callback with a DialogListener, and
 * a built-in AlertDialog titled from DialogText is shown when the callback returns false.
 */
package com.tencent.cloud.huiyansdkface.permission_request;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * 针对多个权限申请；
 * 封装首次申请过程中的特殊权限处理（跳转系统设置页）：
 *   WRITE_SETTINGS 修改系统设置
 *   SYSTEM_ALERT_WINDOW 悬浮窗
 *   REQUEST_INSTALL_PACKAGES 安装未知应用
 * 封装拒绝后二次申请。
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    /**
     * Set by request and compared against incoming codes in both result handlers. It is also
     * reused to launch settings screens and to re-request permissions, so their results come back
     * with the same code. A second request on the same instance replaces it.
     */
    private int pendingRequestCode;
    /**
     * Stored by request and used by every later result path. The result handlers read it without a
     * null check, so they must not run before request.
     */
    private Callback callback;
    /**
     * The permissions of the current request, shared by checkAndRequest, onActivityResult and the
     * special-permission launch.
     */
    private String[] pendingPermissions;
    /**
     * Last status array from checkPermissions, refreshed in checkAndRequest and onActivityResult.
     * The default denied dialog reports these values rather than the system's grantResults.
     */
    private int[] pendingResults;
    /**
     * Created here so getTexts can return a live instance the caller can set up before requesting.
     */
    private DialogText texts = new DialogText();

    /**
     * 同意拒绝结果回调
     */
    public interface Callback {

        /**
         * 用户申请的所有权限都已经被赋予
         */
        void onGranted(String[] permissions);

        /**
         * 返回 false 时回调 onGranted，返回 true 时提示 toast 信息
         */
        boolean checkAllGranted(String[] permissions, int[] grantResult);

        /**
         * 需要显示申请解释时调用。
         * 返回 false 时弹出默认对话框；
         * 返回 true 时由调用方通过 dialogListener 回调 cancel 或 proceed
         */
        boolean onRationale(String[] permissions, int[] grantResult, DialogListener dialogListener);

        /**
         * 权限被拒绝且不再询问时调用。
         * 返回 false 时弹出默认对话框；
         * 返回 true 时由调用方通过 dialogListener 回调 cancel 或 proceed
         */
        boolean onDenied(String[] permissions, int[] grantResult, DialogListener dialogListener);
    }

    // 存在不再询问的拒绝时返回负值：全部如此为 -1，部分如此为 -2
    @RequiresApi(api = Build.VERSION_CODES.M)
    private int evaluateDenied(boolean[] deniedStatus) {
        // Null or empty input counts as no "don't ask again" denial, so the caller falls through
        // to the plain notify path.
        if (deniedStatus == null || deniedStatus.length == 0) {
            return 0;
        }
        // weight becomes -1 once any entry is true, and hasApplied records whether any entry is
        // false.
        int weight = 0;
        boolean hasApplied = false;
        for (int i = 0; i < deniedStatus.length; i++) {
            if (deniedStatus[i]) {
                weight = -1;
            } else {
                hasApplied = true;
            }
        }
        // Worked cases: {true,true} gives weight -1 and hasApplied false, so -1. {true,false}
        // gives -2. {false,false} gives 0. Callers only test for a negative value.
        return hasApplied && weight == -1 ? -2 : weight;
    }

    /**
     * 封装 Context.checkPermission
     */
    private int queryPermission(Context ctx, String permission) {
        // Checks against this app's own pid and uid. The result is PERMISSION_GRANTED or
        // PERMISSION_DENIED.
        return ctx.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * 判断是否打开设置-允许安装未知来源
     */
    private boolean canInstallUnknownApps(Context ctx) {
        // canRequestPackageInstalls exists only from O. Before O there is no per-app toggle, so
        // the permission is treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ctx.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    private Context getContext(Object ctx) {
        // An Activity is used as-is, and either Fragment type yields its host Activity. The
        // Context feeds the permission checks, dialogs and toasts.
        if (ctx instanceof Activity) {
            return (Context) ctx;
        }
        if (ctx instanceof Fragment) {
            Fragment fragment = (Fragment) ctx;
            return fragment.getActivity();
        }
        if (ctx instanceof android.app.Fragment) {
            android.app.Fragment fragment = (android.app.Fragment) ctx;
            android.app.Activity activity = fragment.getActivity();
            return activity;
        }
        throw new IllegalArgumentException("ctx must be Activity or Fragment.");
    }

    /**
     * 判断是否是特殊申请的权限
     */
    private boolean isSpecialPermission(String permission) {
        // Exactly these three permissions are handled through settings pages instead of the
        // runtime dialog.
        return isOverlayPermission(permission)
                || isWriteSettingsPermission(permission)
                || isInstallPackagesPermission(permission);
    }

    /**
     * 判断当前需要申请的权限是否只有一个特殊权限
     */
    private boolean isSingleSpecial(String[] permissions) {
        // The special-permission path is taken only for a one-element array, because validateArgs
        // rejects special permissions mixed with others. permissions must be non-null here.
        return permissions.length == 1 && isSpecialPermission(permissions[0]);
    }

    /**
     * 判断所有权限是否都已授权
     */
    private boolean allResultsGranted(String[] permissions, int[] results) {
        // Only results is inspected. An empty array leaves the loop unentered and yields true,
        // unlike allGranted.
        for (int i = 0; i < results.length; ++i) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions(Object ctx, int requestCode, String... permissions) {
        // Picks the matching requestPermissions overload, so the system result arrives at the
        // host's own onRequestPermissionsResult. The host must forward it to this class.
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            activity.requestPermissions(permissions, requestCode);
        } else if (ctx instanceof Fragment) {
            Fragment fragment = (Fragment) ctx;
            fragment.requestPermissions(permissions, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            android.app.Fragment fragment = (android.app.Fragment) ctx;
            fragment.requestPermissions(permissions, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }

    }



    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean canDrawOverlays(Context ctx) {
        return Settings.canDrawOverlays(ctx);
    }

    /**
     * Settings screens return through the host's onActivityResult, which must forward to this
     * class's onActivityResult with the same request code.
     */
    private void startForResult(Object ctx, Intent intent, int requestCode) {
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            activity.startActivityForResult(intent, requestCode);
        } else if (ctx instanceof Fragment) {
            Fragment fragment = (Fragment) ctx;
            fragment.startActivityForResult(intent, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            android.app.Fragment fragment = (android.app.Fragment) ctx;
            fragment.startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean shouldShowRationale(Object ctx, String permission) {
        // True means the user denied once without choosing "don't ask again". This drives both the
        // rationale dialog and the denied calculation.
        boolean shouldShowRationale = false;
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission);
        } else if (ctx instanceof Fragment) {
            Fragment fragment = (Fragment) ctx;
            shouldShowRationale = fragment.shouldShowRequestPermissionRationale(permission);
        } else if (ctx instanceof android.app.Fragment) {
            android.app.Fragment fragment = (android.app.Fragment) ctx;
            shouldShowRationale = fragment.shouldShowRequestPermissionRationale(permission);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
        return shouldShowRationale;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean anyShouldShowRationale(Object ctx, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        // Stops at the first permission that needs a rationale, so one such permission is enough
        // to show the rationale path for the whole group.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (shouldShowRationale(ctx, permission)) {
                return true;
            }
        }

        return false;
    }

    private boolean isInstallPackagesPermission(String permission) {
        return Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean canWriteSettings(Context ctx) {
        return Settings.System.canWrite(ctx);
    }

    private boolean isWriteSettingsPermission(String permission) {
        return Manifest.permission.WRITE_SETTINGS.equals(permission);
    }

    private void notifyResult(Object ctx, String[] permissions, int[] results) {
        // When the callback's checkAllGranted returns false, the flow ends in onGranted. When it
        // returns true, the DialogText toast message is shown, and only if it is set, since it
        // starts as null.
        if (!callback.checkAllGranted(permissions, results)) {
            callback.onGranted(permissions);
        } else {
            String message = DialogText.getToastMessage(texts);
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(getContext(ctx), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean isOverlayPermission(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    public PermissionUtils() {
    }

    public DialogText getTexts() {
        return texts;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean[] computeDenied(Object ctx, String[] permissions, int[] results) {
        // Returns null for no permissions, which evaluateDenied maps to 0.
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        boolean[] deniedArray = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            // Marks an entry when no rationale is due and the result is denied, or when there are
            // no results at all. For a denied permission, "no rationale" is the "don't ask again"
            // state, because shouldShowRationale returns true after a first plain denial.
            if (!shouldShowRationale(ctx, permission)
                    && (results == null || results[i] == PackageManager.PERMISSION_DENIED)) {
                // 权限被拒绝且不再显示申请解释
                permission = "" + permission;
                deniedArray[i] = true;
            } else {
                deniedArray[i] = false;
            }
        }
        return deniedArray;
    }

    /**
     * 处理系统权限申请结果
     */
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(final Object ctx, final int requestCode, final String[] permissions, final int[] grantResults) {
        String message = "" + TextUtils.join(",", permissions) +
                ",result=" + TextUtils.join(",", Arrays.asList(grantResults));

        // Results for other request codes belong to other code, so they are dropped before any
        // callback runs.
        if (requestCode != pendingRequestCode) {
            return;
        }

        if (permissions == null || permissions.length == 0) {
            return;
        }

        // allGranted returns false for an empty grantResults array, so a cancelled system dialog
        // takes the denied branch.
        if (allGranted(grantResults)) {
            String granted = "all permission granted:" + TextUtils.join(",", permissions);
            this.callback.onGranted(permissions);
        } else {
            // 判断是第几次拒绝弹出对应的dialog
            final boolean[] deniedStatus = computeDenied(ctx, permissions, grantResults);
            int deniedLevel = evaluateDenied(deniedStatus);
            // A negative level means at least one permission is permanently denied, so the user is
            // offered the app settings page. A level of 0 means only ordinary denials, which are
            // reported directly through notifyResult.
            if (deniedLevel < 0) {
                // dont ask again情况
                boolean ret = this.callback.onDenied(permissions, grantResults, new DialogListener() {
                    @Override
                    public void onCancel() {
                        notifyResult(ctx, permissions, grantResults);
                    }

                    @Override
                    public void onProceed() {
                        openAppSettings(ctx, requestCode);
                    }
                });
                // false from onDenied means the caller did not take over the choice, so the
                // default dialog is shown. Its positive button opens app settings with the same
                // request code, so onActivityResult rechecks afterwards.
                if (!ret) {
                    new AlertDialog.Builder(getContext(ctx))
                            .setTitle(DialogText.getDeniedTitle(texts))
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    openAppSettings(ctx, requestCode);
                                }
                            })
                            .setNegativeButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.i(TAG, "cancel: 用户不同意去授权");
                                    // Uses the stored pendingResults from the last
                                    // checkPermissions, not the grantResults passed in.
                                    notifyResult(ctx, permissions, pendingResults);
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    Log.i(TAG, "cancel: 用户不同意去授权");
                                    notifyResult(ctx, permissions, pendingResults);
                                }
                            })
                            .create()
                            .show();
                }
            } else {
                // 默认一次拒绝
                notifyResult(ctx, permissions, grantResults);
            }
        }
    }

    public void onActivityResult(Object ctx, int requestCode, int resultCode, Intent data) {
        // Also catches results from settings screens opened by openAppSettings or openSettings,
        // because those reuse pendingRequestCode.
        if (pendingRequestCode != requestCode) return;
        Context context = getContext(ctx);
        // Ordinary permissions are rechecked after the user returns from app settings. onGranted
        // is called if everything is now granted, otherwise notifyResult.
        if (!isSingleSpecial(pendingPermissions)) {
            pendingResults = checkPermissions(ctx, pendingPermissions);
            if (allResultsGranted(pendingPermissions, pendingResults)) {
                callback.onGranted(pendingPermissions);
            } else {
                notifyResult(ctx, pendingPermissions, pendingResults);
            }
            return;
        }

        // The special-permission checks below need the M-only Settings APIs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // Kept as a guard even though isSingleSpecial already required exactly one element.
        if (pendingPermissions.length == 0) {
            Log.e(TAG, "permissions.length is illegal");
            return;
        }
        String permission = pendingPermissions[0];
        // Each special branch refreshes pendingResults and then decides from the live setting, not
        // from the result code of the settings Activity.
        if (isWriteSettingsPermission(permission)) {
            pendingResults = checkPermissions(ctx, pendingPermissions);
            if (canWriteSettings(context)) {
                callback.onGranted(pendingPermissions);
            } else {
                notifyResult(ctx, pendingPermissions, pendingResults);
            }
            return;
        }

        // The inner version test repeats the earlier M check, so on this path it always passes.
        if (isOverlayPermission(permission)) {
            pendingResults = checkPermissions(ctx, pendingPermissions);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (canDrawOverlays(context)) {
                    callback.onGranted(pendingPermissions);
                } else {
                    notifyResult(ctx, pendingPermissions, pendingResults);
                }
            }
            return;
        }

        if (isInstallPackagesPermission(permission)) {
            pendingResults = checkPermissions(ctx, pendingPermissions);
            if (canInstallUnknownApps(context)) {
                callback.onGranted(pendingPermissions);
            } else {
                notifyResult(ctx, pendingPermissions, pendingResults);
            }
            return;
        }

        // Reached only if isSpecialPermission accepts a permission that none of the three branches
        // handles.
        Log.w(TAG, "unknown permission request:" + permission);
    }

    /**
     * 开始请求权限；
     * 对特殊权限：悬浮窗，安装应用，修改系统设置 的跳转处理；
     */
    @SuppressLint("NewApi")
    public void request(Object ctx, int requestCode, Callback callback, String... permissions) {
        String m = "" + TextUtils.join(",", permissions);
        // Throws before any field is changed, so an invalid call leaves the previous pending
        // request untouched.
        validateArgs(ctx, callback, permissions);

        // These must be stored before checkAndRequest, because the callbacks, settings launches
        // and result handlers all read the fields instead of parameters.
        this.pendingRequestCode = requestCode;
        this.callback = callback;
        this.pendingPermissions = permissions;

        // Any later onGranted, onRationale or onDenied call goes to this callback, whether it
        // happens now or from the result handlers.
        checkAndRequest(ctx, callback);
    }

    private void checkAndRequest(Object ctx, Callback callback) {
        // Below M, checkPermissions reports everything granted, so onGranted fires immediately.
        pendingResults = checkPermissions(ctx, pendingPermissions);
        // Skips the system dialog entirely when nothing is missing.
        if (allResultsGranted(pendingPermissions, pendingResults)) {
            callback.onGranted(pendingPermissions);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            dispatchRequest(ctx, pendingPermissions, pendingResults);
        }
    }

    private void validateArgs(Object ctx, Callback callback, String[] permissions) {
        if (ctx == null) {
            throw new IllegalArgumentException("ctx cannot be null");
        }

        // Only these three types are supported by the dispatch helpers, which otherwise throw the
        // same kind of exception later.
        boolean ctxAvailable = (ctx instanceof Activity)
                || (ctx instanceof Fragment)
                || (ctx instanceof android.app.Fragment);

        if (!ctxAvailable) {
            throw new IllegalArgumentException("ctx must be Fragment or Activity");
        }

        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }

        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("you must apply one permission at least");
        }

        // A single permission, special or not, is allowed, and this return skips the mixing check.
        if (permissions.length <= 1) {
            return;
        }

        // For two or more permissions, any special one fails. For example, CAMERA plus
        // SYSTEM_ALERT_WINDOW is rejected.
        for (String permission : permissions) {
            if (isSpecialPermission(permission)) {
                throw new IllegalArgumentException("特殊权限只能单独申请(如悬浮窗,修改系统设置等)");
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void dispatchRequest(final Object ctx, final String[] permissions, final int[] results) {
        // A single special permission goes to its settings screen. Otherwise the ordinary runtime
        // flow starts, possibly with a rationale first.
        if (isSingleSpecial(permissions)) {
            requestSpecialPermission(ctx, permissions[0]);
        } else {
            handleDenied(ctx, permissions, results);
        }
    }

    /**
     * 跳转系统设置页申请特殊权限，已允许时返回 true
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean requestSpecialPermission(Object ctx, String permission) {
        // The launches below use pendingRequestCode, so calling this public method directly
        // without request gives a result code that onActivityResult may not match.
        Context context = getContext(ctx);
        if (isWriteSettingsPermission(permission)) {
            // 修改系统设置
            if (!canWriteSettings(context)) {
                // 未允许，直接发起请求
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package URI opens the toggle for this app directly instead of a list of all
                // apps.
                intent.setData(Uri.parse("package:" + context.getApplicationContext().getPackageName()));
                startForResult(ctx, intent, pendingRequestCode);
                return false;
            }
        } else if (isOverlayPermission(permission)) {
            // 悬浮窗判断
            if (!canDrawOverlays(context)) {
                // 未允许，直接发起请求
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // This intent carries no package data, so the system may show its overlay list
                // rather than this app's page.
                startForResult(ctx, intent, pendingRequestCode);
                return false;
            }
        } else if (isInstallPackagesPermission(permission)) {
            // 安装未知应用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !canInstallUnknownApps(context)) {
                // 未允许，直接发起请求
                Uri packageUri = Uri.parse("package:" + context.getApplicationContext().getPackageName());
                // The combined guard means that below O the branch falls through and the method
                // returns true.
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startForResult(ctx, intent, pendingRequestCode);
                return false;
            }
        } else {
            // Any permission outside the three special ones is rejected here.
            throw new IllegalArgumentException("unsupported special permission.");
        }
        // Reached when the permission is already allowed, so no screen is launched and no result
        // will follow.
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void handleDenied(final Object ctx, final String[] permissions, final int[] grantResults) {

        // If any permission needs explanation, onRationale is asked first, and proceeding
        // re-requests the whole group. Otherwise the system request is made directly.
        if (anyShouldShowRationale(ctx, permissions)) {
            boolean ret = this.callback.onRationale(permissions, grantResults, new DialogListener() {
                @Override
                public void onCancel() {
                    Log.i(TAG, "cancel: 用户不同意去授1权");
                    notifyResult(ctx, permissions, grantResults);
                }

                @Override
                public void onProceed() {
                    Log.i(TAG, "proceed:用户同意去授权");
                    requestPermissions(ctx, pendingRequestCode, permissions);
                }
            });
            // false from onRationale means the caller did not take over, so the default rationale
            // dialog is shown with the DialogText rationale title.
            if (!ret) {
                new AlertDialog.Builder(getContext(ctx))
                        .setTitle(DialogText.getRationaleTitle(texts))
                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Requests all permissions again with the stored code, so the
                                // answer returns through onRequestPermissionsResult.
                                requestPermissions(ctx, pendingRequestCode, permissions);
                            }
                        })
                        .setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i(TAG, "cancel: 用户不同意去授权");
                                // Here the grantResults captured when handleDenied was called are
                                // reported.
                                notifyResult(ctx, permissions, grantResults);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                Log.i(TAG, "cancel: 用户不同意去授权");
                                notifyResult(ctx, permissions, grantResults);
                            }
                        })
                        .create()
                        .show();
            }
            // Prevents the direct request below from running while the rationale is pending.
            return;
        }

        // 无需解释，直接发起申请
        requestPermissions(ctx, pendingRequestCode, permissions);
    }

    /**
     * 检查权限授权状态，特殊权限单独判断
     */

    public int[] checkPermissions(Object ctx, String[] permissions) {
        // Empty input is an error here, unlike the boolean helpers that simply return false.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("请至少申请一个权限");
        }
        int[] results = new int[permissions.length];
        // 先检测对应版本和特殊权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0以下api不检测
            for (int i = 0; i < results.length; i++) {
                // Below M, permissions are granted at install time, so every entry is reported as
                // granted.
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
            return results;
        }

        // getContext also throws for unsupported ctx types, so an invalid ctx fails here on M and
        // above.
        Context context = getContext(ctx);
        for (int i = 0, len = permissions.length; i < len; ++i) {
            String permission = permissions[i];

            // Special permissions have no runtime grant, so their status comes from the settings
            // checks, which map to the same GRANTED/DENIED constants.
            if (isWriteSettingsPermission(permission)) {
                // 仅检测系统设置
                results[i] = canWriteSettings(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isOverlayPermission(permission)) {
                // 仅检测悬浮窗
                results[i] = canDrawOverlays(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isInstallPackagesPermission(permission)) {
                results[i] = canInstallUnknownApps(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else {
                // Ordinary permissions use the process-level check and keep the platform's result
                // value.
                results[i] = queryPermission(context, permission);
            }
        }
        return results;
    }

    public void openAppSettings(Object ctx, int requestCode) {
        try {
            // Opens this app's details page, where the user can turn on permissions set to "don't
            // ask again".
            Uri packageURI = Uri.fromParts("package", getContext(ctx).getApplicationContext().getPackageName(), null);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            // If nothing resolves the details intent, the general settings screen is used instead.
            boolean settingsAvailable = getContext(ctx).getPackageManager().resolveActivity(intent, 0) != null;
            if (settingsAvailable) {
                // The same request code is passed, so the return is routed through
                // onActivityResult and rechecked.
                if (ctx instanceof Activity) {
                    Activity activity = (Activity) ctx;
                    activity.startActivityForResult(intent, requestCode);
                } else if (ctx instanceof android.app.Fragment) {
                    android.app.Fragment fragment = (android.app.Fragment) ctx;
                    fragment.startActivityForResult(intent, requestCode);
                } else if (ctx instanceof Fragment) {
                    Fragment fragment = (Fragment) ctx;
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    // This exception is caught below and leads to openSettings, which also fails
                    // and only prints its trace.
                    throw new IllegalArgumentException("ctx must be Activity or Fragment.");
                }
            } else {
                // 找不到，跳转系统全部设置
                openSettings(ctx, requestCode);
            }
        } catch (Exception ex) {
            // Any failure, such as a detached Fragment, falls back to the general settings screen
            // instead of propagating.
            ex.printStackTrace();
            // 出错时跳转系统全部设置
            openSettings(ctx, requestCode);
        }
    }

    public void openSettings(Object ctx, int requestCode) {
        try {
            // Last fallback. The general settings screen cannot point at this app.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            if (ctx instanceof Activity) {
                Activity activity = (Activity) ctx;
                activity.startActivityForResult(intent, requestCode);
            } else if (ctx instanceof android.app.Fragment) {
                android.app.Fragment fragment = (android.app.Fragment) ctx;
                fragment.startActivityForResult(intent, requestCode);
            } else if (ctx instanceof Fragment) {
                Fragment fragment = (Fragment) ctx;
                fragment.startActivityForResult(intent, requestCode);
            } else {
                throw new IllegalArgumentException("ctx must be Activity or Fragment.");
            }
        } catch (Exception ex) {
            // Errors are only printed, so the caller gets no signal if no screen opened.
            ex.printStackTrace();
        }
    }

    public boolean allGranted(int... results) {
        // Null or empty counts as not granted, so a cancelled system dialog is treated as a
        // denial.
        if (results == null || results.length == 0) {
            return false;
        }
        for (int i = 0, len = results.length; i < len; ++i) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 对话框标题及提示文案
     */
    public static class DialogText {

        /**
         * The two titles default to empty strings, and toastMessage defaults to null.
         * notifyResult's isEmpty check covers both states.
         */
        private String rationaleTitle = "";
        private String toastMessage;
        private String deniedTitle = "";

        /**
         * Static getters that take the instance. Each returns the stored value or its default.
         */
        public static String getRationaleTitle(DialogText dialogText) {
            return dialogText.rationaleTitle;
        }

        public static String getToastMessage(DialogText dialogText) {
            return dialogText.toastMessage;
        }

        public static String getDeniedTitle(DialogText dialogText) {
            return dialogText.deniedTitle;
        }

        public DialogText setRationaleTitle(String title) {
            // Null or blank titles are ignored, so a value once set cannot be cleared back to
            // empty. Each setter returns this for chaining.
            if (title != null && !title.trim().equals("")) {
                this.rationaleTitle = title;
            }
            return this;
        }

        public DialogText setToastMessage(String action) {
            if (action != null && !action.trim().equals("")) {
                this.toastMessage = action;
            }
            return this;
        }

        public DialogText setDeniedTitle(String title) {
            if (title != null && !title.trim().equals("")) {
                this.deniedTitle = title;
            }
            return this;
        }
    }

    /**
     * Given to onRationale and onDenied. onCancel ends in notifyResult, while onProceed
     * re-requests after a rationale or opens app settings after a permanent denial.
     */
    public interface DialogListener {
        void onCancel();

        void onProceed();
    }
}
