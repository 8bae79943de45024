/*
 * Checks that each data-binding layout inflates into its binding class and that every public view
 * field of that class is filled in. The mapped layouts go through DataBindingUtil, using the names
 * and ids in the generated mapper's lookup table. The two older bindings listed in the second test
 * are built directly with reflection. Both paths end in assertFieldsSet.
 */
package com.zenlano.ai.painting.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlano.ai.painting.DataBinderMapperImpl;
import com.zenlano.ai.painting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Every binding layout inflates into its binding class with every view field set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * The inflater is wrapped in the app theme so that theme attributes used by the layouts can
     * resolve under the plain Application.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesThroughDataBindingUtil() throws Exception {
        // sKeys maps each layout's name to its resource id. The name labels any failure.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
            assertFieldsSet(entry.getKey(), binding);
        }
    }

    @Test
    public void unmappedOlderBindingsFindTheirViewsByName() throws Exception {
        Object[][] older = {
                {R.layout.activity_painting_detail, ActivityPaintingDetailBindingImpl.class},
                {R.layout.activity_splash, ActivitySplashBindingImpl.class},
        };
        for (Object[] pair : older) {
            View root = inflater.inflate((Integer) pair[0], null, false);
            // These binding classes are built through their (View, DataBindingComponent)
            // constructor, with a null component.
            Object binding = ((Class<?>) pair[1]).getConstructor(View.class, DataBindingComponent.class).newInstance(root, null);
            assertFieldsSet(((Class<?>) pair[1]).getSimpleName(), (ViewDataBinding) binding);
        }
    }

    private static void assertFieldsSet(String name, ViewDataBinding binding) throws IllegalAccessException {
        assertNotNull(name, binding);
        // The walk starts at the Impl's superclass and stops before ViewDataBinding. For example,
        // ActivitySplashBindingImpl leads to ActivitySplashBinding's fields, and none of
        // ViewDataBinding's own fields are checked.
        for (Class<?> c = binding.getClass().getSuperclass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only public instance fields are checked, so private and static fields of the
                // binding class are skipped.
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + " " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
