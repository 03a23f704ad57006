/*
 * Finds the generated view binding classes by listing the directory that holds
 * ActivityMainBinding.class. It calls each class's static inflate(LayoutInflater, ViewGroup,
 * boolean) by reflection and checks the root and every public instance field. The expected total
 * of 43 fails the test when a layout is added or removed without updating it.
 */
package com.lormeno.classoverstudents.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.lormeno.classoverstudents.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding inflates its layout and finds each of its views with the type it expects. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Themed with AppTheme so layouts that use theme attributes can inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // getResource gives a path that can be listed only while compiled classes sit in a
        // directory, not a jar.
        File dir = new File(BindingsTest.class.getResource("/com/lormeno/classoverstudents/databinding/ActivityMainBinding.class").toURI()).getParentFile();
        int bound = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.lormeno.classoverstudents.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // With attachToRoot false, the parent only supplies layout params.
            Object instance = inflate.invoke(null, inflater, new FrameLayout(context), false);
            assertNotNull(name, ((View) binding.getMethod("getRoot").invoke(instance)));
            for (Field field : binding.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // isInstance is false for null, so a view the layout lacks also fails here.
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(field.get(instance)));
                }
            }
            bound++;
        }
        assertEquals(43, bound);
    }
}
