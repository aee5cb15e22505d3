package com.daltavia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;
import app.core.common.router.constant.RouteType;
import app.core.common.router.module.api.RouteModule;
import app.core.common.router.module.meta.ModuleMeta;
import app.core.common.router.module.meta.RouteMeta;
import client.base.library.fragment.launcher.RouteHelper;
import com.daltavia.core.router.Router;
import com.daltavia.core.uikit.container.activity.StandardContainerActivity;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Routing by path: a registered table leads a path to an Activity it starts or a Fragment it builds. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /** A table shaped like the generated ones under com.daltavia.core.router.apt.modules. */
    public static class ContainerModule implements RouteModule {
        @Override
        public ModuleMeta getMeta() {
            ModuleMeta meta = new ModuleMeta();
            // Priority -1 is set on the table. Its three entries cover an Activity route, a
            // Fragment route, and a key stored without a leading slash.
            meta.setPriority(-1);
            meta.getRoutes().put("/test/container", new RouteMeta("/test/container", RouteType.ACTIVITY, StandardContainerActivity.class));
            meta.getRoutes().put("/test/fragment", new RouteMeta("/test/fragment", RouteType.FRAGMENT, ListFragment.class));
            // Kept without a leading slash so the test can check that a slashed lookup still finds
            // it.
            meta.getRoutes().put("message/no_slash", new RouteMeta("message/no_slash", RouteType.FRAGMENT, ListFragment.class));
            return meta;
        }
    }

    /**
     * Runs once before all tests. Router.INSTANCE is a singleton, so the table stays registered
     * for every test here.
     */
    @BeforeClass
    public static void register() {
        Router.INSTANCE.register(new ContainerModule());
    }

    @Test
    public void activityPathStartsTheScreenWithParamsAsExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("target_id", 42);
        params.put("from", "home");
        // An Activity context lets the router start the screen. The returned object is the Intent
        // it used.
        Object result = Router.INSTANCE.navigate(activity, "/test/container", params, new HashMap<>(), -1);
        assertTrue(result instanceof Intent);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(StandardContainerActivity.class.getName(), started.getComponent().getClassName());
        // The int 42 arrives as an int extra and also as the string target_id_origin.
        assertEquals(42, started.getIntExtra("target_id", 0));
        assertEquals("42", started.getStringExtra("target_id_origin"));
        assertEquals("home", started.getStringExtra("from"));
    }

    @Test
    public void fragmentPathBuildsTheFragmentWithArguments() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> params = new HashMap<>();
        params.put("position", 3);
        Object result = Router.INSTANCE.navigate(app, "route://test/fragment", params, new HashMap<>(), -1);
        assertTrue(result instanceof Fragment);
        assertEquals(3, ((Fragment) result).getArguments().getInt("position"));
        // The lookup has a leading slash but the table key has none, and navigate is still
        // expected to find it.
        assertNotNull(Router.INSTANCE.navigate(app, "/message/no_slash", new HashMap<>(), new HashMap<>(), -1));
    }

    @Test
    public void fragmentRouteOpensInTheContainerActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> args = new HashMap<>();
        args.put("container_immersive", true);
        args.put("position", 2);
        Object intent = Router.INSTANCE.navigate(activity, "fragment://test/fragment", args, new HashMap<>(), -1);
        assertTrue(intent instanceof Intent);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteHelper.STANDARD_CONTAINER, started.getComponent().getClassName());
        // container_immersive rides along as an extra of the container intent.
        assertTrue(started.getBooleanExtra("container_immersive", false));

        // Starting the container from the recorded intent checks the second half of the path. It
        // must host a ListFragment with position 2 in its arguments.
        StandardContainerActivity container = Robolectric.buildActivity(StandardContainerActivity.class, started).setup().get();
        Fragment hosted = container.getSupportFragmentManager().findFragmentById(com.daltavia.core.uikit.R.id.uiKit_fragment_container_layout);
        assertEquals(ListFragment.class, hosted.getClass());
        assertEquals(2, hosted.getArguments().getInt("position"));

        // The same args map, now carrying a path and a context under RouteHelper's keys, is handed
        // to startFragment directly.
        args.put(RouteHelper.KEY_PATH, "/test/container");
        args.put(RouteHelper.KEY_CONTEXT, activity);
        assertNull("an Activity route is no fragment", RouteHelper.INSTANCE.startFragment(args));
    }

    @Test
    public void unknownPathGivesNothing() {
        // An unregistered path gives null.
        assertNull(Router.INSTANCE.navigate(RuntimeEnvironment.getApplication(), "/no/such/route", new HashMap<>(), new HashMap<>(), -1));
        // A registered path with a null context also gives null.
        assertNull(Router.INSTANCE.navigate(null, "/test/container", new HashMap<>(), new HashMap<>(), -1));
    }
}
