/*
 * Covers the URL mapping debug screen: its list of before/after URL pairs, the add dialog, the
 * selection check boxes and what survives reopening. Each test opens the activity through open(),
 * changes rows or adds pairs, then reopens to see what was kept in preferences.
 */
package com.meituan.android.bus.debug.urlmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meituan.android.bus.utils.helpers.PrefsHelper;
import com.meituan.android.bus.yinchuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UrlMappingActivityTest {

    private ActivityController<UrlMappingActivity> controller;

    private UrlMappingActivity open() {
        // Destroys the previous instance first, so a reopen reads its state back from storage
        // rather than from a live activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(UrlMappingActivity.class).setup();
        return controller.get();
    }

    private static ListAdapter adapter(UrlMappingActivity a) {
        return ((ListView) a.findViewById(R.id.lv)).getAdapter();
    }

    private static View row(UrlMappingActivity a, int i) {
        // Passing null as the convertView makes the adapter build a new row view from its current
        // data on each call.
        return adapter(a).getView(i, null, (ListView) a.findViewById(R.id.lv));
    }

    private static void addThroughDialog(UrlMappingActivity a, String before, String after) {
        // The add button shows a dialog; the test presses no button and only dismisses it, which
        // is when the pair is taken in, and idle runs any work posted to the main looper.
        a.findViewById(R.id.bus_debug_add_mapping).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.before)).setText(before);
        ((EditText) dialog.findViewById(R.id.after)).setText(after);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsDefaultsAndAddsOnlyValidPairs() {
        UrlMappingActivity a = open();
        // The first open shows two default mappings, the first of them unchecked.
        assertEquals(2, adapter(a).getCount());
        View first = row(a, 0);
        assertTrue(((TextView) first.findViewById(R.id.before)).getText().toString().startsWith("https://"));
        assertFalse(((CheckBox) first.findViewById(R.id.cb)).isChecked());

        // A before value that is not a URL is rejected, so the count stays at 2.
        addThroughDialog(a, "not a url", "https://b.example/x");
        assertEquals(2, adapter(a).getCount());

        addThroughDialog(a, "https://a.example/api", "https://b.example/api");
        assertEquals(3, adapter(a).getCount());
        assertEquals("https://b.example/api",
                ((TextView) row(a, 2).findViewById(R.id.after)).getText().toString());
        // Kept across reopening.
        assertEquals(3, adapter(open()).getCount());
    }

    @Test
    public void checksAreSavedAndClearedSelectionStaysClearedOnReopen() {
        UrlMappingActivity a = open();
        ((CheckBox) row(a, 0).findViewById(R.id.cb)).setChecked(true);
        // Adding a pair saves all mappings, with the first one flagged as selected.
        addThroughDialog(a, "https://a.example/api", "https://b.example/api");
        // The empty string is the default when the key is absent; after the save the stored value
        // includes the checked default's host.
        String selected = PrefsHelper.get(a, UrlMappingActivity.SELECTED_KEY, "");
        assertTrue(selected, selected.contains("i.app.example/awp/quic/bus"));

        a = open();
        assertTrue(((CheckBox) row(a, 0).findViewById(R.id.cb)).isChecked());

        // Removing all mappings empties SELECTED_KEY at once, and the reopen below then shows
        // every row unchecked.
        a.findViewById(R.id.bus_debug_remove_all_mapping).performClick();
        assertEquals("", PrefsHelper.get(a, UrlMappingActivity.SELECTED_KEY, ""));
        a = open();
        for (int i = 0; i < adapter(a).getCount(); i++) {
            assertFalse("row " + i, ((CheckBox) row(a, i).findViewById(R.id.cb)).isChecked());
        }
    }

    @Test
    public void uncheckingAfterTheMappingsWereSavedStaysUncheckedOnReopen() {
        UrlMappingActivity a = open();
        ((CheckBox) row(a, 0).findViewById(R.id.cb)).setChecked(true);
        // Adding a pair saves all mappings while the first one is checked.
        addThroughDialog(a, "https://a.example/api", "https://b.example/api");
        ((CheckBox) row(a, 0).findViewById(R.id.cb)).setChecked(false);
        // Only the uncheck happens after the last save, so an unchecked row on reopening shows the
        // uncheck itself was stored.
        assertFalse(((CheckBox) row(open(), 0).findViewById(R.id.cb)).isChecked());
    }
}
