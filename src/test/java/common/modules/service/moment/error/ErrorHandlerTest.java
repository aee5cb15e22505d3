/*
 * Plain JUnit checks of the text that ErrorHandler.getErrorMessage builds from a Retrofit error
 * response or from a thrown exception.
 */
package common.modules.service.moment.error;

import static org.junit.Assert.assertEquals;

import app.network.api.ApiClient;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

public class ErrorHandlerTest {

    private static Response<Object> error(int code, String body) {
        // Response.error needs a status of 400 or more; the body is served as JSON.
        return Response.error(code, ResponseBody.create(MediaType.get("application/json"), body));
    }

    @Test
    public void responseErrorShowsTheServersMessage() {
        assertEquals("手机号已注册", ErrorHandler.getErrorMessage(null, error(400, "{\"error\":\"手机号已注册\"}")));
        // An empty "error" field falls back to "errmsg".
        assertEquals("余额不足", ErrorHandler.getErrorMessage(null, error(403, "{\"error\":\"\",\"errmsg\":\"余额不足\"}")));
    }

    @Test
    public void aRefusalReadForItsCodeStillShowsTheServersMessage() {
        Response<Object> refused = error(403, "{\"code\":40001,\"error\":\"今日招呼次数已用完\"}");
        // parseError reads the same body first, and the message must still come out afterwards.
        assertEquals(40001, ApiClient.parseError(refused).code);
        assertEquals("今日招呼次数已用完", ErrorHandler.getErrorMessage(null, refused));
    }

    @Test
    public void responseErrorWithoutMessageShowsTheCode() {
        // A body that is not JSON gives the fallback text, with the status code in parentheses.
        assertEquals("请求失败(502)", ErrorHandler.getErrorMessage(null, error(502, "<html>bad gateway</html>")));
    }

    @Test
    public void failureShowsPrefixAndReason() {
        assertEquals("请求失败: timeout", ErrorHandler.getErrorMessage(null, new IOException("timeout"), "请求失败:"));
        // With no exception message the class's simple name is used, and an empty prefix yields
        // the same default prefix as the first case.
        assertEquals("请求失败: IOException", ErrorHandler.getErrorMessage(null, new IOException(), ""));
    }
}
