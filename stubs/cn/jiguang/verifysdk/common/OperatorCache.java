// Stand-in for the JIGUANG verify SDK's operator cache (cn.jiguang.verifysdk.common), which no registry serves:
// the last carrier code the network reported and when, kept in the app's preferences.
package cn.jiguang.verifysdk.common;

import android.content.Context;
import android.content.SharedPreferences;

public class OperatorCache {
    private static final OperatorCache instance = new OperatorCache();

    public static OperatorCache getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jv_operator_cache", Context.MODE_PRIVATE);
    }

    public long getOperatorTime(Context context) {
        return prefs(context).getLong("operator_time", 0);
    }

    public void setOperatorTime(Context context, long time) {
        prefs(context).edit().putLong("operator_time", time).apply();
    }

    public String getOperator(Context context) {
        return prefs(context).getString("operator", "UNKNOWN");
    }

    public void setOperator(Context context, String operator) {
        prefs(context).edit().putString("operator", operator).apply();
    }
}
