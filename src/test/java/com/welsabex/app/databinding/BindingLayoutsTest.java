/*
 * Finds every BindingImpl class in the two databinding packages on the classpath and inflates the
 * layout derived from its name under an AppCompat theme. It then binds the view through the Impl's
 * constructor and asserts that each public View field of the Impl's superclass is non-null.
 */
package com.welsabex.app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding layout inflates with each view that its binding class binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingLayoutHasTheViewsOfItsBinding() throws Exception {
        // An AppCompat theme lets layouts that use AppCompat widgets or attributes inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        int checked = 0;
        for (String pkg : new String[] {"com.welsabex.app.databinding", "com.welsabex.app_oversea.databinding"}) {
            // The class loader may return several directories for one package, and each one is
            // listed.
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                for (String file : new File(dir.toURI()).list()) {
                    if (!file.endsWith("BindingImpl.class")) {
                        continue;
                    }
                    Class<?> impl = Class.forName(pkg + "." + file.replace(".class", ""));
                    // The class name becomes the layout name: for example, ActivityMainBindingImpl
                    // becomes ActivityMain, then Activity_Main, then activity_main. Any welvo_mex
                    // part is then replaced by teen_mode.
                    String layout = impl.getSimpleName().replace("BindingImpl", "")
                            .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase().replace("welvo_mex", "teen_mode");
                    // getIdentifier gives 0 when no layout has that name, and inflating 0 throws,
                    // which fails the test for that binding.
                    int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
                    View root = inflater.inflate(layoutId, null, false);
                    // Built through its (DataBindingComponent, View) constructor with a null
                    // component.
                    ViewDataBinding binding = (ViewDataBinding) impl
                            .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
                    // The View fields are read from the Impl's superclass, not from the Impl
                    // itself.
                    for (Field field : impl.getSuperclass().getDeclaredFields()) {
                        if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                            assertNotNull(layout + ": " + field.getName(), field.get(binding));
                        }
                    }
                    checked++;
                }
            }
        }
        // Fails if the scan found no Impl classes at all, for example when the classes are not in
        // a directory.
        assertTrue(checked > 0);
    }
}
