// Stand-in for AndPermission (com.yanzhenjie:permission, JCenter only): a runtime permission request. It shows no system
// dialog: start() answers from the permissions the app already holds (onGranted when all are held, else onDenied with the missing ones).
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private Action granted;
    private Action denied;

    PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionRequest onGranted(Action action) {
        granted = action;
        return this;
    }

    public PermissionRequest onDenied(Action action) {
        denied = action;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (context == null || context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            if (granted != null) granted.onAction(new ArrayList<>(permissions));
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }
}
