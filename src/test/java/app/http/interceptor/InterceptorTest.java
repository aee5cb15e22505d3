package app.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.core.network.AppDataHolder;
import app.base.core.network.dispatch.RequestDispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The app's HTTP interceptors on an OkHttp client against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        AppDataHolder.init(RuntimeEnvironment.getApplication());
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
        AppDataHolder.getState().getSettings().getHostConfig().setHosts(Collections.emptyList());
    }

    @Test
    public void unresolvableHostSwitchesToTheFirstReachableBackup() throws Exception {
        AppDataHolder.getState().getSettings().getHostConfig()
                .setHosts(java.util.Arrays.asList("no-such-host.invalid", "localhost"));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HostSwitchInterceptor()).build();
        HttpUrl url = server.url("/v1/ping").newBuilder().host("api.daltavia.invalid").build();
        try {
            client.newCall(new Request.Builder().url(url).build()).execute();
            fail("the first request still fails");
        } catch (UnknownHostException expected) {
            // the host is switched for the requests after it
        }
        server.enqueue(new MockResponse().setBody("pong"));
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("pong", response.body().string());
        }
        assertEquals("/v1/ping", server.takeRequest().getPath());
    }

    @Test
    public void dispatcherRewritesTheRequestAndSeesItsResponseAndFailure() throws Exception {
        final List<String> seen = new ArrayList<>();
        RequestDispatcher dispatcher = new RequestDispatcher() {
            @Override
            public Request dispatch(Request request) {
                return request.newBuilder().header("X-Dispatched", "1").build();
            }

            @Override
            public void onResponse(Request request, Response response) {
                seen.add("response " + response.code() + " " + request.header("X-Dispatched"));
            }

            @Override
            public void onError(Request request, IOException error) {
                seen.add("error");
            }
        };
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new DispatchInterceptor(dispatcher)).build();
        server.enqueue(new MockResponse().setResponseCode(201));
        client.newCall(new Request.Builder().url(server.url("/a")).build()).execute().close();
        RecordedRequest recorded = server.takeRequest();
        assertEquals("1", recorded.getHeader("X-Dispatched"));
        assertEquals(Collections.singletonList("response 201 1"), seen);

        HttpUrl gone = server.url("/b");
        server.shutdown();
        try {
            client.newCall(new Request.Builder().url(gone).build()).execute();
            fail();
        } catch (IOException expected) {
            assertEquals("error", seen.get(seen.size() - 1));
        }
    }

    @Test
    public void headersCarryTheHashedDeviceIdAndTheStoredIdentity() throws Exception {
        app.base.core.network.config.DeviceIdStore ids = AppDataHolder.getState().getSettings().getDeviceIdStore();
        ids.setDeviceId("device-1");
        ids.setChannel("store-a");
        ids.setCodeTag(null);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
        server.enqueue(new MockResponse());
        client.newCall(new Request.Builder().url(server.url("/h")).header("channel", "old").build()).execute().close();
        RecordedRequest recorded = server.takeRequest();
        // the raw id never leaves the device, only its MD5
        assertEquals(app.core.base.utils.text.StringUtils.hash("device-1"), recorded.getHeader("DeviceId"));
        assertEquals("store-a", recorded.getHeader("channel"));
        assertEquals(1, recorded.getHeaders().values("channel").size());
        assertEquals("", recorded.getHeader("CODETAG"));
        assertEquals(32, recorded.getHeader("Noncestr").length());
        long ts = Long.parseLong(recorded.getHeader("Timestamp"));
        org.junit.Assert.assertTrue(Math.abs(System.currentTimeMillis() / 1000 - ts) < 60);
        assertEquals(android.os.Build.VERSION.RELEASE, recorded.getHeader("OsVersion"));
    }
}
