// Stand-in for the JIGUANG verify SDK's SIM operator list (cn.jiguang.verifysdk.telephony), which no registry
// serves: the carrier codes ("CM", "CU", "CT") of the SIMs found by the last update (empty before it).
package cn.jiguang.verifysdk.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SimOperators {
    private static volatile Set<String> operators = Collections.emptySet();

    public static Set<String> get() {
        return operators;
    }

    public static void update(Context context) {
        Set<String> found = new HashSet<>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = tm == null ? null : carrierOf(tm.getSimOperator());
        if (code != null) {
            found.add(code);
        }
        operators = Collections.unmodifiableSet(found);
    }

    /** MCC+MNC to carrier code; null for other carriers. */
    public static String carrierOf(String mccMnc) {
        if (mccMnc == null || mccMnc.length() < 5) {
            return null;
        }
        switch (mccMnc.substring(0, 5)) {
            case "46000": case "46002": case "46004": case "46007": case "46008": case "46013":
                return "CM";
            case "46001": case "46006": case "46009": case "46010":
                return "CU";
            case "46003": case "46005": case "46011": case "46012":
                return "CT";
            default:
                return null;
        }
    }
}
