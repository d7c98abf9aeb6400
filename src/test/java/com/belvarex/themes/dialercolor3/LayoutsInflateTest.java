/*
 * Inflates every layout listed by DataBinderMapperImpl under the app theme in Robolectric and
 * checks three things for each: it yields a binding, that binding is the one registered on its
 * root view, and every public non-static reference field of the binding is non-null. Fields are
 * gathered from the binding class and each superclass up to ViewDataBinding. The resource entry
 * name labels every assertion, so a failure names the layout.
 */
package com.belvarex.themes.dialercolor3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {

    /**
     * Every layout of the mapper inflates into its binding, and every view field and included
     * binding the binding exposes is found in the layout.
     */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws IllegalAccessException {
        // The app theme is applied so that theme attributes used in the layouts resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params: with attachToParent false it never holds the
        // inflated views, so one parent serves every layout.
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name, binding);
            // getBinding on the root must return this same instance, which shows the binding
            // tagged its root view.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The walk stops at ViewDataBinding, so fields of the binding class and any class
            // between it and ViewDataBinding are checked, but ViewDataBinding's own are not.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                            && !f.getType().isPrimitive()) {
                        assertNotNull(name + " " + f.getName(), f.get(binding));
                    }
                }
            }
            // Running the pending bindings once makes an expression that fails at bind time fail
            // the test too.
            binding.executePendingBindings();
        }
    }
}
