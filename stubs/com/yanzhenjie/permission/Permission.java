// Stand-in for AndPermission (com.yanzhenjie:permission, JCenter only; g.l0.a.e in the code): permission names for people.
package com.yanzhenjie.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Permission {
    private Permission() {
    }

    /** The permissions a feature asks for together. */
    public static final class Group {
        private Group() {
        }

        /** Reading and writing the shared storage. */
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** The names people know [permissions] by (storage, camera, microphone ...), each once. */
    public static List<String> transformText(Context context, String... permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name;
            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    name = "存储";
                    break;
                case Manifest.permission.CAMERA:
                    name = "相机";
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    name = "麦克风";
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    name = "位置";
                    break;
                default:
                    name = permission;
            }
            if (!names.contains(name)) names.add(name);
        }
        return names;
    }
}
