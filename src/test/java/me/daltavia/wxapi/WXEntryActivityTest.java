/*
 * Drives WXEntryActivity with intents shaped like the ones WeChat delivers, and checks where each
 * one leads. Before each test, the ApiService held in ApiFactory's private services map is
 * replaced by a Retrofit client pointed at a MockWebServer, whose callbacks are posted to the main
 * looper. After each test that service is removed, the server is shut down and the stored member,
 * user id and token are blanked. The login test answers the auth call with a canned id and token,
 * then checks the request, the MainActivity start and what was stored. The link test passes a deep
 * link inside a shared message and checks which tab MainActivity is asked to reload.
 */
package me.daltavia.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.me.bean.CurrentMember;
import com.obrovan.yueai.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.base.network.factory.ApiFactory;
import app.network.api.ApiService;
import app.util.PrefUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** WeChat calls the manifest's entry back: a login code signs the member in, a shared link opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server; it starts
     * on the first server.url call.
     */
    private final MockWebServer server = new MockWebServer();

    /**
     * Reaches ApiFactory's private services map by reflection, so that a test can put its own
     * ApiService in and take it out again; getDeclaredField throws if the field is renamed, and
     * the cast is unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private static Map<Class<?>, Object> services() throws Exception {
        Field field = ApiFactory.class.getDeclaredField("services");
        field.setAccessible(true);
        return (Map<Class<?>, Object>) field.get(ApiFactory.instance);
    }

    /** The intent WeChat sends the entry: the request's or response's bundle, WeChat's token and the SDK's checksum. */
    private Intent fromWeChat(Bundle extras) {
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        Intent intent = new Intent(app, WXEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum call takes the same content, version and package that are put in the extras
        // above, so a change to one of them must be made in both places.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }

    private void saveMember(String id) {
        CurrentMember member = new CurrentMember();
        member.id = id;
        ExtCurrentMember.save(app, member);
        ExtCurrentMember.resetCurrentMember();
    }

    /**
     * Saves a member with an empty id and a false wxchat_rebind flag using commit writes, then
     * swaps in the mock-server ApiService.
     */
    @Before
    public void serve() throws Exception {
        saveMember("");
        PrefUtils.saveBooleanCommit(app, "wxchat_rebind", false);
        // newBuilder keeps the app Retrofit's settings but changes the base URL to the mock
        // server's; every callback is posted to the main looper, so a response is delivered only
        // when that looper is idled.
        services().put(ApiService.class, ApiFactory.instance.getRetrofit().newBuilder().baseUrl(server.url("/"))
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r)).build().create(ApiService.class));
    }

    /**
     * Removes the injected service so the next test can put in its own, stops the server, and
     * writes empty strings over the member id, user id and token that the login test stores.
     */
    @After
    public void forget() throws Exception {
        services().remove(ApiService.class);
        server.shutdown();
        saveMember("");
        PrefUtils.saveStringCommit(app, "pre_local_user_id", "");
        PrefUtils.saveStringCommit(app, "pre_local_user_token", "");
    }

    /**
     * Polls for up to 5 seconds in 20 ms steps, idling the main looper each time so that posted
     * network callbacks can run, until the app records a started activity. On timeout it returns
     * null, so callers then fail on getComponent.
     */
    private Intent nextStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        Intent started = null;
        while (started == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void aLoginCodeSignsTheMemberInAndOpensTheMainPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"u1\",\"token\":\"t1\",\"action\":\"login\"}"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        resp.state = "login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // Only create() is run, so the auth request must be sent from there; its reply reaches the
        // activity later, when nextStarted idles the main looper.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(extras)).create();

        // takeRequest waits up to 5 seconds and returns null if no request arrived, which makes
        // getPath fail.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v3/auth/wechat", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("code=wx-code"));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("is_from_register", false));
        assertEquals("u1", ExtCurrentMember.mine(app).id);
        assertEquals("t1", PrefUtils.getString(app, "pre_local_user_token"));
    }

    /**
     * Saves member m1 before sending a message whose extInfo is a deep link naming the moment tab.
     */
    @Test
    public void aLinkOpenedFromWeChatOpensTheTabItNames() throws Exception {
        saveMember("m1");
        WXAppExtendObject link = new WXAppExtendObject();
        link.extInfo = "daltavia://app/main_tab?tag=moment";
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(link);
        Bundle extras = new Bundle();
        req.toBundle(extras);
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(extras)).create();

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("reload_tab", main.getAction());
        // The default of -2 makes a missing tab_index extra fail, unless tabIndexOf itself returns
        // -2.
        assertEquals(MainActivity.tabIndexOf("moment"), main.getIntExtra("tab_index", -2));
    }
}
