// Stand-in for AndPermission (com.yanzhenjie:permission, JCenter only, obfuscated as g.l0.a.a): a request's result callback.
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
