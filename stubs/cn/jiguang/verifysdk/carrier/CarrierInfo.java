// Stand-in for the JIGUANG verify SDK's carrier probe (cn.jiguang.verifysdk.carrier), which no registry serves
// (it asks the CMCC SDK): the SIM's operator as {"operatorType": "1" CM, "2" CU, "3" CT, "0" other}.
package cn.jiguang.verifysdk.carrier;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.jiguang.verifysdk.telephony.SimOperators;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierInfo {
    private static CarrierInfo instance;

    public static synchronized CarrierInfo getInstance(Context context) {
        if (instance == null) {
            instance = new CarrierInfo();
        }
        return instance;
    }

    public JSONObject getOperatorInfo(Context context) throws JSONException {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = tm == null ? null : SimOperators.carrierOf(tm.getSimOperator());
        String type = "CM".equals(code) ? "1" : "CU".equals(code) ? "2" : "CT".equals(code) ? "3" : "0";
        return new JSONObject().put("operatorType", type);
    }
}
