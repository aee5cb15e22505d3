/*
 * Exercises the app's OkHttp interceptors against a local MockWebServer under Robolectric. setUp
 * initializes AppDataHolder, whose shared settings (host list, device ids, encryption config)
 * outlive each test. Tests that change those settings restore them in finally blocks, and tearDown
 * clears the host list. Some tests build a client with a single interceptor to check it alone;
 * others go through ApiFactory's own client and reach its private fields by reflection to check
 * the chain the app uses. Hosts ending in .invalid never resolve, which is how the tests force an
 * UnknownHostException.
 */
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

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        // Initializes the shared state that every test reads through getState.
        AppDataHolder.init(RuntimeEnvironment.getApplication());
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
        // Empties the host list so that the next test starts with no backups.
        AppDataHolder.getState().getSettings().getHostConfig().setHosts(Collections.emptyList());
    }

    /** The app's own client (ApiFactory's) sends the requests after an unresolvable host to the first reachable backup. */
    @Test
    public void unresolvableHostSwitchesToTheFirstReachableBackup() throws Exception {
        // The first backup never resolves and the second is the mock server's host, so a switch
        // has to skip past the first to reach localhost.
        AppDataHolder.getState().getSettings().getHostConfig()
                .setHosts(java.util.Arrays.asList("no-such-host.invalid", "localhost"));
        // The app's shared client: any HostSwitchInterceptor in it keeps its chosen host across
        // tests, hence the reset in finally.
        OkHttpClient client = app.core.base.network.factory.ApiFactory.instance.getClient();
        // Only the host changes to one that cannot resolve; the port and path stay the server's,
        // so the request reaches the server only if its host is rewritten.
        HttpUrl url = server.url("/v1/ping").newBuilder().host("api.daltavia.invalid").build();
        server.enqueue(new MockResponse().setBody("pong"));
        try {
            Response response;
            try {
                response = client.newCall(new Request.Builder().url(url).build()).execute();
            } catch (UnknownHostException expected) {
                // the host is switched for the requests after it (unless another request of the app's switched it first)
                response = client.newCall(new Request.Builder().url(url).build()).execute();
            }
            // The response proves that one of the two attempts reached the server through a
            // backup.
            assertEquals("pong", response.body().string());
            // The path survives the host change.
            assertEquals("/v1/ping", server.takeRequest().getPath());
        } finally {
            // the app's client keeps its backup host: later tests start from the configured one again
            for (okhttp3.Interceptor interceptor : client.interceptors()) {
                if (interceptor instanceof HostSwitchInterceptor) {
                    // The field holding the chosen backup is private, so reflection sets it back.
                    java.lang.reflect.Field current = HostSwitchInterceptor.class.getDeclaredField("currentHost");
                    current.setAccessible(true);
                    current.set(interceptor, null);
                }
            }
        }
    }

    /** A backup host that no longer resolves gives way to the first reachable one. */
    @Test
    public void aBackupHostThatStopsResolvingIsReplacedByTheFirstReachableOne() throws Exception {
        AppDataHolder.getState().getSettings().getHostConfig()
                .setHosts(java.util.Arrays.asList("no-such-host.invalid", "localhost"));
        // A fresh interceptor outside ApiFactory, so no other request shares its state.
        HostSwitchInterceptor interceptor = new HostSwitchInterceptor();
        // the backup chosen before, which has stopped resolving since
        java.lang.reflect.Field current = HostSwitchInterceptor.class.getDeclaredField("currentHost");
        current.setAccessible(true);
        // Simulates an earlier switch to a backup that has since stopped resolving.
        current.set(interceptor, "no-such-host.invalid");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        HttpUrl url = server.url("/v1/ping").newBuilder().host("api.daltavia.invalid").build();
        server.enqueue(new MockResponse().setBody("pong"));
        try {
            // The first request goes to the stale backup and must fail.
            client.newCall(new Request.Builder().url(url).build()).execute();
            fail();
        } catch (UnknownHostException expected) {
            // the requests after it go to the reachable backup
        }
        // The next request lands on localhost, the first backup that resolves.
        assertEquals("pong", client.newCall(new Request.Builder().url(url).build()).execute().body().string());
    }

    @Test
    public void dispatcherRewritesTheRequestAndSeesItsResponseAndFailure() throws Exception {
        final List<String> seen = new ArrayList<>();
        // Tags each request and records what the interceptor reports back.
        RequestDispatcher dispatcher = new RequestDispatcher() {
            @Override
            public Request dispatch(Request request) {
                // The interceptor sends the returned request, so the header reaches the server.
                return request.newBuilder().header("X-Dispatched", "1").build();
            }

            @Override
            public void onResponse(Request request, Response response) {
                // Reading the header from the request argument shows that onResponse receives the
                // rewritten request.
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
        // Exactly one entry: one response and no error.
        assertEquals(Collections.singletonList("response 201 1"), seen);

        HttpUrl gone = server.url("/b");
        // With the server shut down, the next call fails with an IOException, and onError must
        // already have recorded it when the caller catches it.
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
        // A null code tag must still produce the CODETAG header, as an empty string.
        ids.setCodeTag(null);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
        server.enqueue(new MockResponse());
        // The request already carries a channel header; the interceptor's value replaces it
        // instead of adding a second one.
        client.newCall(new Request.Builder().url(server.url("/h")).header("channel", "old").build()).execute().close();
        RecordedRequest recorded = server.takeRequest();
        // the raw id never leaves the device, only its MD5
        assertEquals(app.core.base.utils.text.StringUtils.hash("device-1"), recorded.getHeader("DeviceId"));
        assertEquals("store-a", recorded.getHeader("channel"));
        assertEquals(1, recorded.getHeaders().values("channel").size());
        assertEquals("", recorded.getHeader("CODETAG"));
        // Noncestr is checked only for its length of 32 characters.
        assertEquals(32, recorded.getHeader("Noncestr").length());
        long ts = Long.parseLong(recorded.getHeader("Timestamp"));
        // Timestamp is in seconds and within a minute of the test's clock.
        org.junit.Assert.assertTrue(Math.abs(System.currentTimeMillis() / 1000 - ts) < 60);
        // OsVersion is the platform release string that Robolectric reports.
        assertEquals(android.os.Build.VERSION.RELEASE, recorded.getHeader("OsVersion"));
    }

    @Test
    public void signatureIsTheApiKeysHmacOfTheIdentitySent() throws Exception {
        app.base.core.network.config.DeviceIdStore ids = AppDataHolder.getState().getSettings().getDeviceIdStore();
        ids.setApiKey("key-1");
        ids.setCodeTag("code");
        ids.setChannel("store-a");
        ids.setMemberId("m42");
        ids.setDeviceId("device-1");
        // SignInterceptor takes the Authorization value from this service object.
        app.base.core.network.api.ApiService service = new app.base.core.network.api.ApiService();
        service.setAuthorization("token-9");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignInterceptor(service)).build();
        server.enqueue(new MockResponse());
        client.newCall(new Request.Builder().url(server.url("/v1/me")).build()).execute().close();
        RecordedRequest recorded = server.takeRequest();

        String deviceHash = app.core.base.utils.text.StringUtils.hash("device-1");
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec("key-1".getBytes("UTF-8"), "HmacSHA256"));
        StringBuilder expected = new StringBuilder();
        // The expected signature is the HMAC-SHA256, keyed by the API key, of code tag, channel,
        // member id and hashed device id joined by |, written as lower-case hex.
        for (byte b : mac.doFinal(("code|store-a|m42|" + deviceHash).getBytes("UTF-8"))) {
            expected.append(String.format("%02x", b));
        }
        assertEquals(expected.toString(), recorded.getHeader("RcSign"));
        assertEquals(deviceHash, recorded.getHeader("DeviceId"));
        assertEquals("token-9", recorded.getHeader("Authorization"));
        assertEquals("m42", recorded.getHeader("MEMBERID"));
        // The environment header follows the request host, and the local server's host gives dev.
        assertEquals("dev", recorded.getHeader("environment"));
        // Both stamps come from one instant: the milliseconds divided by 1000 must equal the
        // seconds exactly.
        assertEquals(recorded.getHeader("Timestamp"),
                String.valueOf(Long.parseLong(recorded.getHeader("RequestTimestampInMs")) / 1000));

        ids.setApiKey(null);
        server.enqueue(new MockResponse());
        client.newCall(new Request.Builder().url(server.url("/v1/me")).build()).execute().close();
        // With a null key, the header is still sent but empty.
        assertEquals("without an API key nothing is signed", "", server.takeRequest().getHeader("RcSign"));
    }

    @Test
    public void environmentFollowsTheHost() {
        // A loopback address maps to dev, a test- prefix to test, a pre. prefix to pre and the
        // plain API host to prod.
        assertEquals("dev", app.base.core.network.util.EnvironmentResolver.resolve("127.0.0.1"));
        assertEquals("test", app.base.core.network.util.EnvironmentResolver.resolve("test-api.daltavia.com"));
        assertEquals("pre", app.base.core.network.util.EnvironmentResolver.resolve("pre.api.daltavia.com"));
        assertEquals("prod", app.base.core.network.util.EnvironmentResolver.resolve("api.daltavia.com"));
    }

    @Test
    public void configuredFieldsAreEncryptedOnConfiguredPathsOnly() throws Exception {
        // Shared config: the finally block empties it again for later tests.
        app.base.core.network.config.EncryptConfig config = AppDataHolder.getState().getSettings().getEncryptConfig();
        config.setEncryptPaths(java.util.Collections.singleton("/v1/login"));
        config.setEncryptKeys(java.util.Collections.singleton("uid"));
        // With this flag false, the plain field is dropped and only its _encrypted copy remains.
        config.setKeepOriginalField(false);
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new EncryptInterceptor()).build();
            // The test relies on encrypt giving the same output for the same input and key type.
            String code = app.shared.common.utils.crypto.CryptoUtils.encrypt("12345",
                    app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType.MEMBER);

            server.enqueue(new MockResponse());
            okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("uid", "12345").add("name", "ann").build();
            client.newCall(new Request.Builder().url(server.url("/v1/login?uid=12345&x=1")).post(form).build()).execute().close();
            RecordedRequest login = server.takeRequest();
            // In the form body the field is renamed with an _encrypted suffix in place, keeping
            // its position before name.
            assertEquals("uid_encrypted=" + code + "&name=ann", login.getBody().readUtf8());
            assertEquals(code, login.getRequestUrl().queryParameter("uid_encrypted"));
            assertEquals(null, login.getRequestUrl().queryParameter("uid"));
            // Query fields that are not listed, such as x, pass unchanged.
            assertEquals("1", login.getRequestUrl().queryParameter("x"));

            server.enqueue(new MockResponse());
            client.newCall(new Request.Builder().url(server.url("/v1/other?uid=12345")).build()).execute().close();
            // A path that is not listed leaves uid in plain text.
            assertEquals("12345", server.takeRequest().getRequestUrl().queryParameter("uid"));
        } finally {
            // Empty sets turn encryption off for the tests that follow.
            config.setEncryptPaths(java.util.Collections.<String>emptySet());
            config.setEncryptKeys(java.util.Collections.<String>emptySet());
        }
    }

    @Test
    public void everyValueOfARepeatedFieldIsEncrypted() throws Exception {
        app.base.core.network.config.EncryptConfig config = AppDataHolder.getState().getSettings().getEncryptConfig();
        config.setEncryptPaths(Collections.singleton("/v1/login"));
        config.setEncryptKeys(Collections.singleton("uid"));
        config.setKeepOriginalField(false);
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new EncryptInterceptor()).build();
            String first = app.shared.common.utils.crypto.CryptoUtils.encrypt("12345",
                    app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType.MEMBER);
            String second = app.shared.common.utils.crypto.CryptoUtils.encrypt("67890",
                    app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType.MEMBER);

            server.enqueue(new MockResponse());
            // Two values under the same name, in the body and in the query.
            okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("uid", "12345").add("uid", "67890").build();
            client.newCall(new Request.Builder().url(server.url("/v1/login?uid=12345&uid=67890")).post(form).build()).execute().close();
            RecordedRequest login = server.takeRequest();
            // Each value is encrypted on its own, and the order is kept in the body and in the
            // query.
            assertEquals("uid_encrypted=" + first + "&uid_encrypted=" + second, login.getBody().readUtf8());
            assertEquals(java.util.Arrays.asList(first, second), login.getRequestUrl().queryParameterValues("uid_encrypted"));
            // No plain uid is left in the query.
            assertEquals(Collections.emptyList(), login.getRequestUrl().queryParameterValues("uid"));
        } finally {
            config.setEncryptPaths(Collections.<String>emptySet());
            config.setEncryptKeys(Collections.<String>emptySet());
        }
    }

    /** The app's own API (ApiClient on ApiFactory's client) sends the headers, the signature and the encrypted fields. */
    @Test
    @SuppressWarnings("unchecked")
    public void theAppsApiClientSignsAndEncryptsItsRequests() throws Exception {
        app.base.core.network.config.DeviceIdStore ids = AppDataHolder.getState().getSettings().getDeviceIdStore();
        // The same identity as in the signing test, so the expected headers are derived the same
        // way.
        ids.setApiKey("key-1");
        ids.setCodeTag("code");
        ids.setChannel("store-a");
        ids.setMemberId("m42");
        ids.setDeviceId("device-1");
        app.base.core.network.config.EncryptConfig config = AppDataHolder.getState().getSettings().getEncryptConfig();
        config.setEncryptPaths(Collections.singleton("/v3/resources/url"));
        config.setEncryptKeys(Collections.singleton("category"));
        config.setKeepOriginalField(false);
        // ApiService is replaced in ApiFactory's private cache by one built on the app's Retrofit,
        // which keeps the app's interceptors but points at the mock server.
        java.lang.reflect.Field field = app.core.base.network.factory.ApiFactory.class.getDeclaredField("services");
        field.setAccessible(true);
        java.util.Map<Class<?>, Object> services = (java.util.Map<Class<?>, Object>) field.get(app.core.base.network.factory.ApiFactory.instance);
        services.put(app.network.api.ApiService.class, app.core.base.network.factory.ApiFactory.instance.getRetrofit().newBuilder()
                .baseUrl(server.url("/")).build().create(app.network.api.ApiService.class));
        try {
            server.enqueue(new MockResponse().setBody("{}"));
            // Goes through ApiClient, the path the app's own calls take; the category argument
            // ends up in the query.
            app.network.api.ApiClient.getApi().getResUrl(3, "veltatix").execute();
            RecordedRequest recorded = server.takeRequest();

            String deviceHash = app.core.base.utils.text.StringUtils.hash("device-1");
            assertEquals(deviceHash, recorded.getHeader("DeviceId"));
            // RcSign must equal what SignUtil computes from the current identity: 64 hex
            // characters, the 32 bytes of an HMAC-SHA256.
            assertEquals(app.base.core.network.util.SignUtil.createSign(), recorded.getHeader("RcSign"));
            assertEquals(64, recorded.getHeader("RcSign").length());
            assertEquals("m42", recorded.getHeader("MEMBERID"));
            assertEquals(app.shared.common.utils.crypto.CryptoUtils.encrypt("veltatix",
                    app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType.MEMBER),
                    recorded.getRequestUrl().queryParameter("category_encrypted"));
            assertEquals(null, recorded.getRequestUrl().queryParameter("category"));
            // Unlisted parameters such as version pass unchanged.
            assertEquals("3", recorded.getRequestUrl().queryParameter("version"));
        } finally {
            // Removing the service and clearing the identity keeps later tests from reusing them.
            services.remove(app.network.api.ApiService.class);
            config.setEncryptPaths(Collections.<String>emptySet());
            config.setEncryptKeys(Collections.<String>emptySet());
            ids.setApiKey(null);
            ids.setCodeTag(null);
            ids.setChannel(null);
            ids.setMemberId(null);
        }
    }
}
