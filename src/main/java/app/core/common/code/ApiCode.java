package app.core.common.code;

/**
 * Result codes of the app's API calls: the HTTP status of a successful call, HTTP failures, the
 * client-side network failures (timeout, no network) and the server's business error codes.
 * {@code code} and {@code value} are the same number.
 */
public enum ApiCode {
    SUCCESS_CODE(200, "请求成功"),
    HTTP_CODE_401(401, "未授权，请重新登录"),
    HTTP_CODE_403(403, "服务器拒绝请求"),
    HTTP_CODE_404(404, "请求的资源不存在"),
    HTTP_CODE_500(500, "服务器内部错误"),
    ERROR_CODE_30001(30001, "账号已被封禁"),
    ERROR_CODE_30003(30003, "请先完成头像认证"),
    ERROR_CODE_30005(30005, "账号状态异常"),
    ERROR_CODE_40008(40008, "请先完成实名认证"),
    ERROR_CODE_50002(50002, "玫瑰不足"),
    ERROR_CODE_50047(50047, "已在语音房间中"),
    ERROR_CODE_50051(50051, "请先开通会员"),
    ERROR_CODE_50052(50052, "请先绑定手机号"),
    ERROR_CODE_50053(50053, "请重新绑定微信"),
    ERROR_CODE_50056(50056, "请先上传头像"),
    ERROR_CODE_50059(50059, "房间已隐身"),
    ERROR_CODE_50061(50061, "请先完成实名认证"),
    ERROR_CODE_50062(50062, "请先完成实名认证"),
    ERROR_CODE_50099(50099, "请前往网页查看"),
    ERROR_CODE_501001(501001, "操作失败"),
    ERROR_CODE_507000(507000, "操作失败"),
    ERROR_CODE_507001(507001, "操作失败"),
    ERROR_CODE_100000(100000, "未知错误"),
    NETWORK_CODE_200000(200000, "网络请求超时，请稍后重试"),
    NETWORK_CODE_200001(200001, "网络不可用，请检查网络设置");

    public final int code;
    public final String message;

    ApiCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int code() {
        return code;
    }

    public int getCode() {
        return code;
    }

    public int value() {
        return code;
    }

    public int getValue() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
