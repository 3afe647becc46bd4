/*
 * Builds one real activity under Robolectric, lists the compiled classes in the app/binding folder
 * on the test classpath, and calls each top-level binding class's static inflate method through
 * reflection with that activity's inflater. The one-argument form is preferred, the two-argument
 * form gets a fresh FrameLayout as parent, and classes with neither form are skipped. Every
 * inflated binding must expose a root, and more than 200 must be checked so that an empty or
 * misread folder cannot pass.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.basic.PermissionInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;


/** Every layout binding of app.binding inflates and binds in a themed activity. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * A JUnit rule, so its setup and teardown wrap the test.
     */
    @Rule
    public final TestApp.Server server = new TestApp.Server();

    @Test
    public void r1_everyBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(PermissionInfoActivity.class).setup().get());
        // The package is read as a directory on disk, so this only works when the classes are
        // loaded from a folder; a missing folder fails here or at the sort.
        String[] files = new File(getClass().getClassLoader().getResource("app/binding").toURI()).list();
        // Sorting fixes the order, so the first failing binding is the same on every run.
        Arrays.sort(files);
        int count = 0;
        for (String file : files) {
            // Names containing $ are nested classes compiled alongside a binding, not bindings
            // themselves.
            if (!file.endsWith("Binding.class") || file.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("app.binding." + file.replace(".class", ""));
            Method one = method(type, LayoutInflater.class), merge = method(type, LayoutInflater.class, ViewGroup.class);
            if (one == null && merge == null) {
                continue; // an included part without a layout of its own: its parent's binding binds it
            }
            try {
                // a <merge> root inflates into the given parent
                Object binding = one != null ? one.invoke(null, inflater)
                        : merge.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                assertNotNull(type.getSimpleName(), ((ViewBinding) binding).getRoot());
            } catch (InvocationTargetException e) {
                // Reflection wraps the inflation error; unwrapping it names the failing binding
                // and keeps the real cause.
                throw new AssertionError(type.getSimpleName() + " does not inflate: " + e.getCause(), e.getCause());
            }
            count++;
        }
        assertTrue("bindings found: " + count, count > 200);
    }

    /**
     * Returns the public inflate method with exactly these parameter types, or null, so the caller
     * can choose a form without catching.
     */
    private static Method method(Class<?> type, Class<?>... params) {
        try {
            return type.getMethod("inflate", params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
