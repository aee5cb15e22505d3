package cn.jiguang.verifysdk.common;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable result of one operator auth attempt; resultCode stays -1 until a setter runs.
 */
public class AuthResponse {
    public String authOperator;
    public int resultCode = -1;
    public String resultMsg;
    public String token;
    public String operator;
    public String traceId;
    public String authType;
    public String mobile;
    public String gwAuth;
    public String supplier;

    public long birth;

    public AuthResponse(String authOperator) {
        this.authOperator = authOperator;
    }

    public String toLogString() {
        AppMethodBeat.i(18621);
        String format =
                "[" + authOperator + ",（" + resultCode + ")" + resultMsg + "]";
        AppMethodBeat.o(18621);
        return format;
    }

    public JSONObject toJson(int index) {
        AppMethodBeat.i(18622);
        JSONObject jo = new JSONObject();
        try {
            jo.put("supplier", supplier);
            jo.put("index", index);
            jo.put("authOperator", authOperator);
            jo.put("resultCode", resultCode);
            jo.put("resultMsg", resultMsg);
            jo.put("operator", operator);
            // For "CM" the trace id is added only on failure here, but the later check adds any
            // non-empty trace id anyway, so a CM success can still include it.
            if ("CM".equals(authOperator)) {
                jo.put("authType", authType);
                if (resultCode != 103000) {
                    jo.put("traceId", traceId);
                }
            }
            if (!TextUtils.isEmpty(traceId)) {
                jo.put("traceId", traceId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(18622);
        return jo;
    }

    public void setCmResult(int resultCode, String token, String operator, String resultMsg, String authType) {
        this.authOperator = "CM";
        this.resultCode = resultCode;
        this.token = token;
        this.operator = operator;
        this.resultMsg = resultMsg;
        this.authType = authType;
    }

    public void setResult(String authOperator, int resultCode, String resultMsg, String token, String traceId) {

        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = token;
        this.traceId = traceId;
    }

    public void setResultWithMobile(String authOperator, int resultCode, String resultMsg, String token,
                                    String mobile, String traceId) {
        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = token;
        this.mobile = mobile;
        this.traceId = traceId;
    }

    /**
     * Success for this path means code 103000; any other code returns false but the fields are
     * still overwritten.
     */
    public boolean setCmAuthResult(int resultCode, String resultMsg, String number) {
        this.authOperator = "CM";
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.mobile = number;
        return resultCode == 103000;
    }

    public boolean applyResultAndCheck(String authOperator, int resultCode, String resultMsg, String token, String mobile, String operator, String gwAuth) {
        AppMethodBeat.i(18623);
        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = token;

        this.mobile = mobile;
        this.operator = operator;
        this.gwAuth = gwAuth;
        // When no operator is given, the auth operator is recorded in its place, so the success
        // check below can still pass with authOperator "CT".
        if (TextUtils.isEmpty(operator)) {
            this.operator = authOperator;
        }
        // Success needs all three: code 0, operator "CT" after the fallback above, and a non-empty
        // token.
        boolean success = resultCode == 0 && "CT".equals(this.operator) && !TextUtils.isEmpty(token);
        AppMethodBeat.o(18623);
        return success;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(18624);
        String text = "AuthResponse{" +
                "authOperator='" + authOperator + '\'' +
                ", resultCode=" + resultCode +
                ", resultMsg='" + resultMsg + '\'' +
                ", token='" + token + '\'' +
                ", operator='" + operator + '\'' +
                ", traceId='" + traceId + '\'' +
                ", authType='" + authType + '\'' +
                ", mobile='" + mobile + '\'' +
                ", gwAuth='" + gwAuth + '\'' +
                ", birth=" + birth +
                '}';
        AppMethodBeat.o(18624);
        return text;
    }
}
