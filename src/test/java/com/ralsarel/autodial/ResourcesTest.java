/*
 * Checks, by reflection, that every resource ID in the generated R classes resolves at run time.
 * Both tests walk the public static int fields of R's nested classes and read each with
 * getInt(null), since the fields are static. Each value goes to the Context or Resources taken
 * from the Robolectric application; one test checks names, the other loads each ID by its kind.
 */
package com.ralsarel.autodial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app's resource package, as the build makes it with aapt, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * JUnit builds a new instance for each test method, so these two fields are fetched afresh for
     * every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For a field x in R.layout, the expected name is com.ralsarel.autodial:layout/x.
                assertEquals("com.ralsarel.autodial:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void everyResourceLoadsAsItsKind() throws Exception {
        for (Field field : R.layout.class.getFields()) {
            assertNotNull(field.getName(), LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Field field : R.anim.class.getFields()) {
            assertNotNull(field.getName(), AnimationUtils.loadAnimation(context, field.getInt(null)));
        }
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
        for (Field field : R.color.class.getFields()) {
            // Colors and styles return nothing checked here, so a bad ID fails only by throwing.
            resources.getColor(field.getInt(null), null);
        }
        for (Field field : R.string.class.getFields()) {
            // Strings and arrays must be non-empty, not merely present.
            assertTrue(field.getName(), resources.getString(field.getInt(null)).length() > 0);
        }
        for (Field field : R.array.class.getFields()) {
            assertTrue(field.getName(), resources.getStringArray(field.getInt(null)).length > 0);
        }
        for (Field field : R.style.class.getFields()) {
            resources.newTheme().applyStyle(field.getInt(null), true);
        }
    }
}
