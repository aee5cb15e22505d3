/*
 * Checks the home tab that MainActivity opens, and that the tab asks for the member list again
 * after the wished-for city changes. The dispatcher and the ApiService and HomeMeApi proxies are
 * installed inside the one test that needs the server. The after method removes them and stops the
 * server after each test; removing a key that was never put leaves the map unchanged. The waitFor
 * helper polls a condition for up to five seconds, idling the main looper between tries, and fails
 * if it never holds.
 */
package com.daltavia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.core.base.network.factory.ApiFactory;
import app.network.api.ApiService;
import app.network.api.HomeMeApi;
import com.daltavia.model.ext.ExtCurrentMember;
import com.obrovan.yueai.MainActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import me.daltavia.R;
import me.daltavia.start.SignedIn;

/** The main screen opens on the home tab, whose pager holds the same-city member list; a saved wished-for city reloads it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabScreenTest {

    @Rule
    public final SignedIn signedIn = new SignedIn();

    private final MockWebServer server = new MockWebServer();

    @SuppressWarnings("unchecked")
    private static Map<Class<?>, Object> services() throws Exception {
        Field field = ApiFactory.class.getDeclaredField("services");
        field.setAccessible(true);
        return (Map<Class<?>, Object>) field.get(ApiFactory.instance);
    }

    @After
    public void stopServing() throws Exception {
        services().remove(ApiService.class);
        services().remove(HomeMeApi.class);
        server.shutdown();
    }

    @Test
    public void savingTheWishedForCityAsksForTheListAgain() throws Exception {
        // Thread-safe list: the dispatcher adds from the server's thread while waitFor reads on
        // the test thread.
        List<String> lists = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/members/home")) lists.add(request.getPath());
                // Member-list paths get an empty JSON array and every other path an empty object,
                // so no request gets an error.
                return new MockResponse().setBody(request.getPath().startsWith("/v3/members/home") ? "[]" : "{}");
            }
        });
        // The base URL points at the mock server; callbacks are posted to the main looper, so they
        // run only when the test idles it.
        retrofit2.Retrofit local = ApiFactory.instance.getRetrofit().newBuilder().baseUrl(server.url("/"))
                .callbackExecutor(run -> new Handler(Looper.getMainLooper()).post(run)).build();
        services().put(ApiService.class, local.create(ApiService.class));
        services().put(HomeMeApi.class, local.create(HomeMeApi.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first list request comes from opening the activity; exactly one is awaited before
        // the city changes.
        waitFor(() -> lists.size() == 1);
        // The tab is looked up by the same "main_tab_" tag prefix that the second test uses.
        TabHomeFragment tab = (TabHomeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainActivity.TAB_HOME);
        // The city is written on the current member's relationship proposal before the tab is told
        // to refresh its filter.
        ExtCurrentMember.mine(main).requireRelationshipProposal().setCity_id(330100);
        tab.upgradeFilterLocation();
        // At least two, so any extra requests beyond the reload still pass.
        waitFor(() -> lists.size() >= 2);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Deadline five seconds from now; the loop also ends as soon as done holds.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Checked again after the loop, so a timeout fails the test.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void mainOpensTheHomeTabWithTheSameCityList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainActivity.TAB_HOME);
        assertTrue(tab instanceof TabHomeFragment);
        ViewPager pager = tab.requireView().findViewById(R.id.viewpager);
        // One page in the pager, and the current tab index is 0.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, ((TabHomeFragment) tab).getCurTabIndex());
    }
}
