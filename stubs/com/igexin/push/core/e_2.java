// Stands in for the Getui push SDK's runtime state holder (com.igexin.push.core.e, obfuscated in the SDK itself; no registry serves it): the context, this process's name, and the process names the push runs in, as the SDK's start fills them.
package com.igexin.push.core;

import android.content.Context;

public final class e_2 {
    /** The application context. */
    public static Context l;
    /** The name of the process the SDK runs in. */
    public static String F;
    /** The process names (comma-separated parts) the push service is configured for. */
    public static String aH;

    private e_2() {
    }
}
