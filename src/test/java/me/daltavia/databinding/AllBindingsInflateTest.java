/*
 * Finds every compiled binding class by walking the class path from the root mapper's location. It
 * calls each class's static inflate(LayoutInflater) with an activity's inflater and collects the
 * innermost cause of each failure, so one run reports all broken layouts at once.
 */
package me.daltavia.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Every generated binding of the app and its modules inflates its layout: a layout that lacks a view its binding
 * looks up, or holds it as another type, fails here before a screen meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class AllBindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String mapper = "me/daltavia/DataBinderMapperImpl.class";
        // The mapper's class file sits under me/daltavia, so three getParent calls reach the class
        // path root. The walk starts from that root, and class names are taken relative to it.
        Path classes = new File(getClass().getClassLoader().getResource(mapper).toURI()).toPath().getParent().getParent().getParent();
        // Layouts are inflated where the app inflates them: in an activity under the app's theme.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            // Only classes directly in a databinding folder whose names end in Binding.class are
            // candidates, and the checks below narrow them further.
            files = walk.filter(p -> p.getParent().endsWith("databinding") && p.toString().endsWith("Binding.class")).toList();
        }
        for (Path file : files) {
            // For example, me/daltavia/databinding/FooBinding.class becomes the class name
            // me.daltavia.databinding.FooBinding.
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(type) || type.getName().startsWith("androidx.")) {
                continue;
            }
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            if (!Modifier.isStatic(inflate.getModifiers())) {
                continue;
            }
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks to the innermost cause, so the report shows the root error rather than the
                // reflection and inflation wrappers around it.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // If the walk found too few classes, the first assertion would pass with nothing checked;
        // the floor of 400 prevents that.
        assertTrue(String.valueOf(inflated), inflated > 400);
    }
}
