/*
 * startsAndWritesScreen takes the Intent from launchIntent, adds the -Dextras values through
 * addExtras, builds and resumes that Activity, idles the main looper and writes it. If the
 * application then has a started Intent with a component, that Activity is built and written too.
 * write draws the root of the decor view into an ARGB_8888 bitmap saved as SIMPLENAME.png, and
 * dump walks the same tree into SIMPLENAME.txt. Two screens of the same class therefore overwrite
 * each other's files.
 */
package me.daltavia.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start command: Robolectric creates the manifest's Application, then launches the
 * launcher Activity (or the one named by -Dscreen=CLASS, with -Dextras="name=value;name:int=3;
 * name:bool=true;name:long=5"), and writes that screen as a PNG and its view tree as text under
 * target/screens/, and the same for the screen it hands on to, if it starts one (signed out, the launcher
 * opens the login guide). Run without -Dscreen it is also the test of the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartScreenTest {

    @Test
    public void startsAndWritesScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An installed app carries its signing certificate (the login guide logs its digest); Robolectric's has none.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("30820122")};
        Intent intent = launchIntent(app);
        assertNotNull("no Activity to start", intent);
        addExtras(intent, System.getProperty("extras", ""));
        // Class.forName with asSubclass throws when -Dscreen names an unknown class or one that is
        // not an Activity, so the run fails before anything is built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Idling runs the work the Activity posted during setup, so the picture shows its state
        // after that work.
        ShadowLooper.idleMainLooper();
        write(controller.get());
        // A screen that hands on (signed out, the launcher opens the login guide and finishes) shows the next one.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        // Only the first queued Intent is followed, and only when it names a class; an implicit
        // Intent is ignored.
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> nextType = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity shown = Robolectric.buildActivity(nextType, next).setup().get();
            ShadowLooper.idleMainLooper();
            write(shown);
        }
    }

    private static void write(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // Bitmap.createBitmap throws for a zero width or height, so this assertion reports that
        // case first with a clear message.
        assertTrue("screen has no size", root.getWidth() > 0 && root.getHeight() > 0);
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = activity.getClass().getSimpleName();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (Writer out = Files.newBufferedWriter(new File(dir, name + ".txt").toPath(), StandardCharsets.UTF_8)) {
            dump(root, "", out);
        }
    }

    /**
     * When the screen property is empty or absent, this falls back to the package's launcher
     * Intent. That Intent can be null if no launcher Activity is declared, which the caller
     * asserts against.
     */
    private static Intent launchIntent(Application app) {
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            // ComponentName(Context, String) uses this package with the property as the full class
            // name.
            return new Intent().setComponent(new ComponentName(app, screen));
        }
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static void addExtras(Intent intent, String extras) {
        // For example, "id=7;n:int=3;on:bool=yes" gives id as the string "7", n as the int 3, and
        // on as false, because parseBoolean is true only for "true" in any case.
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with nothing before it are skipped, including the empty string
            // an empty property gives.
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            // The value is not trimmed and may itself contain '=', since only the first '=' splits
            // the pair.
            String value = pair.substring(eq + 1);
            int colon = key.indexOf(':');
            // An unknown kind, as in "x:float=1", falls to the default branch and is stored as the
            // string "1" under key x.
            String kind = colon < 0 ? "string" : key.substring(colon + 1);
            key = colon < 0 ? key : key.substring(0, colon);
            switch (kind) {
                case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                case "long": intent.putExtra(key, Long.parseLong(value)); break;
                case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                default: intent.putExtra(key, value);
            }
        }
    }

    private static void dump(View view, String indent, Writer out) throws IOException {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // ids that are not resources, such as ones generated at runtime; the raw number is
                // written instead.
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        // Empty text is left out. Text is written as it is, so a newline inside it splits that
        // view's entry across lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.write(line.append('\n').toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
