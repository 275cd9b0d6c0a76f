/*
 * Checks that the R id classes in component.draw and component.interaction resolve to the app's
 * own resources. It first looks up a sample string, color and drawables. It then uses reflection
 * to check every field of every nested id type, and finally inflates one layout.
 */
package com.bytedance.sdk.openadsdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void componentIdsNameTheAppsResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();

        assertEquals("cancel", res.getString(com.bytedance.sdk.openadsdk.component.draw.R.string.tt_cancel));
        // 0xFFFFFFFF is opaque white as an ARGB int, which is -1 as a Java int.
        assertEquals(0xFFFFFFFF, res.getColor(com.bytedance.sdk.openadsdk.component.interaction.R.color.tt_white, null));

        int drawable = com.bytedance.sdk.openadsdk.component.draw.R.drawable.tt_close_move_details_pressed;
        ColorDrawable pressed = (ColorDrawable) res.getDrawable(drawable, null);
        ColorDrawable normal = (ColorDrawable) res.getDrawable(
                com.bytedance.sdk.openadsdk.component.interaction.R.drawable.tt_close_move_details_normal, null);
        // The pressed and normal close drawables must differ in color, which rules out both ids
        // resolving to the same entry.
        assertNotEquals(normal.getColor(), pressed.getColor());

        for (Class<?> table : new Class<?>[] {com.bytedance.sdk.openadsdk.component.draw.R.class,
                com.bytedance.sdk.openadsdk.component.interaction.R.class}) {
            for (Class<?> type : table.getClasses()) {
                for (Field field : type.getFields()) {
                    // The id fields are static ints, so getInt(null) reads them without an
                    // instance.
                    int id = field.getInt(null);
                    // Each id must name an entry with the field's own name; the field tt_cancel
                    // must resolve to an entry called tt_cancel.
                    assertEquals(field.getName(), res.getResourceEntryName(id));
                    if (type.getSimpleName().equals("drawable")) {
                        // Drawable ids must also equal the same-named field in the app's
                        // R$drawable class, so both tables share one id for each drawable.
                        assertEquals(com.dralaria.brain.R$drawable.class.getField(field.getName()).getInt(null), id);
                    }
                }
            }
        }

        // A null parent is enough here; a non-null result shows the layout and what it references
        // resolve.
        assertNotNull(LayoutInflater.from(context).inflate(
                com.bytedance.sdk.openadsdk.component.draw.R.layout.tt_activity_ttlandingpage, null));
    }
}
