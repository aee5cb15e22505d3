/*
 * Adds the app's package name, its version name from PackageManager and the configured build type
 * to the collected JSON.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat

import sdk.apm.base.core.Analytics

import org.json.JSONObject

class PackageManagerCollector : ICollector {
    override fun collect(context: Context, collectData: JSONObject) {
        AppMethodBeat.i(245869);
        // Uses the passed context. A NameNotFoundException from getPackageInfo is not caught here.
        val packInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        collectData.put("package_name", context.packageName)
        collectData.put("app_version_name", packInfo.versionName)
        collectData.put("build_type", Analytics.config.buildType)
        AppMethodBeat.o(245869);
    }
}
