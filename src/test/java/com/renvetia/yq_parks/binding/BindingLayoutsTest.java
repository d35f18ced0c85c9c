/*
 * Reads the two generated mapper sources as text and pulls each layout name and binding class out
 * of their cases with a regex. Each such layout is inflated through DataBindingUtil to check the
 * binding type, its root tag, and that every view, binding and stub-proxy field is filled.
 * Failures are collected rather than thrown, so one run lists every broken layout, and at least 30
 * layouts must pass. A second test sets a ThirdModule on a binding and checks the pending flag and
 * the text it writes.
 */
package com.renvetia.yq_parks.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.vo.ThirdModule;
import cn.telvobex.feep.core.CoreZygote;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The binding layouts inflate into their binding classes, and bindings show what is set on them. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Matches a case such as "layout/foo_0".equals(tag)) { return new FooBindingImpl(, capturing
     * foo and the simple class name. The optional brace lets cases without braces match too.
     */
    private static final Pattern CASE = Pattern.compile(
            "\"layout/(\\w+)_0\"\\.equals\\([\\w.()]*\\)\\)\\s*\\{?\\s*return new (\\w+)\\(");
    /**
     * bindingClass tries these packages in this order and takes the first class that loads.
     */
    private static final String[] PACKAGES = {"com.renvetia.yq_parks.binding.", "cn.telvobex.feep.binding."};

    /** Every layout the mappers know: DataBindingUtil gives its binding class, and every slot holds its view. */
    @Test
    public void everyMappedLayoutInflatesWithAllSlotsFound() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // Screens inflate under the app's AppCompat theme, which the support widgets need.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // These paths are relative to the working directory, so the test has to run from the
        // module root that holds src/main.
        String parkMapper = new String(Files.readAllBytes(Paths.get("src/main/java/com/renvetia/yq_parks/DataBinderMapperImpl.java")));
        String appMapper = new String(Files.readAllBytes(Paths.get("src/main/java/android/databinding/DataBinderMapperImpl.java")));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Matcher m = CASE.matcher(parkMapper + appMapper); m.find(); ) {
            Class<?> type = bindingClass(m.group(2));
            String layout = m.group(1);
            // This lookup is outside the try, so a layout name missing from R.layout throws out of
            // the test instead of being added to failures.
            int layoutId = R.layout.class.getField(layout).getInt(null);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
                // A null from bindingClass also fails here and is recorded in failures.
                assertEquals(layout, type, binding.getClass());
                assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
                // Walks from the binding class up to, but not including, ViewDataBinding, so
                // fields declared on the generated base class are checked as well as the Impl's.
                for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType())
                                || f.getType() == ViewStubProxy.class)) {
                            f.setAccessible(true);
                            // A null slot means the layout's view for that field was never found
                            // by tag or id.
                            assertNotNull(layout + ": " + f.getName(), f.get(binding));
                        }
                    }
                }
                checked++;
            } catch (Throwable e) {
                // The innermost cause is kept, so a wrapped inflation error is reported by its
                // root cause.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(layout + ": " + cause);
            }
        }
        // Comparing to an empty list puts every collected failure into the assertion message.
        assertEquals(new ArrayList<String>(), failures);
        assertTrue("layouts checked: " + checked, checked >= 30);
    }

    /** A value set on a binding reaches its views once the pending bindings run. */
    @Test
    public void executeBindingsShowsTheValuesSet() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.yq_app_third_module_item2, null, false);
        // The binding is built directly from an inflated root with no binding component, without
        // going through the mapper.
        ThirdModuleItemBindingImpl binding = new ThirdModuleItemBindingImpl(null, root);
        ThirdModule module = new ThirdModule();
        module.setSubName("Meter reading");
        binding.setThirdModule(module);
        // Setting a value only marks the binding as pending; the views change when
        // executePendingBindings runs.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("Meter reading", textOf(binding));
        assertFalse(binding.hasPendingBindings());
    }

    private static String textOf(ThirdModuleItemBindingImpl binding) {
        // Returns the text of the first TextView child of container, or null if it has none.
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            if (binding.container.getChildAt(i) instanceof TextView) {
                return ((TextView) binding.container.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static Class<?> bindingClass(String simpleName) {
        for (String p : PACKAGES) {
            Class<?> c = classOrNull(p + simpleName);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    private static Class<?> classOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
