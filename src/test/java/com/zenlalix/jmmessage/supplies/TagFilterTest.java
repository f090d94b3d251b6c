/*
 * Checks the tag filter screen on its own and as the inventory's filter. Tags load into a list of
 * three; tapping a row checks it; Apply returns the checked records as a serializable list under
 * TAGS_EXTRA; passing that list back in pre-checks the same rows. The inventory test picks
 * customer, location and stock area in turn, then opens the filter from the filter icon. It hands
 * the filter's result back by hand and checks that the item list narrows and returns in full once
 * the applied tag is cleared.
 */
package com.zenlalix.jmmessage.supplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Inventory.NewSupplyRequest;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.tag_filter.TagFilterActivity;
import com.zenlalix.jmmessage.tag_filter.TagListResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

public class TagFilterTest extends SupplyTestBase {

    /**
     * Each spinner's entries load only after the previous pick, so the picks must run in order.
     * pick waits for the name to appear, then selects it the way a tap does.
     */
    private static void pick(NewSupplyRequest a, int spinner, String name) throws Exception {
        android.widget.Spinner sp = a.findViewById(spinner);
        // The wait needs a position above 0, not just a match: a name found only in the first row
        // would make this wait time out.
        waitFor(() -> sp.getAdapter() != null && positionOf(sp, name) > 0);
        select(sp, positionOf(sp, name));
    }

    /**
     * Linear scan comparing the name with each adapter item via equals. It returns -1 when the
     * name is absent, for example before the entries load.
     */
    private static int positionOf(android.widget.Spinner sp, String name) {
        for (int i = 0; i < sp.getAdapter().getCount(); i++) {
            if (name.equals(sp.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void chosenTagsGoBackAndEarlierOnesStayChecked() throws Exception {
        TagFilterActivity a = Robolectric.buildActivity(TagFilterActivity.class, new Intent()).setup().get();
        RecyclerView rv = a.findViewById(R.id.rcvTags);
        // Three rows mean the tag list has come back from the backend; tapping before that would
        // find no row views.
        waitFor(() -> count(rv) == 3);
        // Tapping the second row toggles its check; the assertions below expect that tag to be
        // Chemicals.
        row(rv, 1).performClick();
        a.findViewById(R.id.txtApply).performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The extra comes back as Serializable, so the cast to a list of records is unchecked.
        ArrayList<TagListResponse.Record> chosen = (ArrayList<TagListResponse.Record>) shadow.getResultIntent().getSerializableExtra(TagFilterActivity.TAGS_EXTRA);
        assertEquals(1, chosen.size());
        assertEquals("Chemicals", chosen.get(0).getName());

        // opened again with that choice: it starts checked, Reset clears it
        TagFilterActivity again = Robolectric.buildActivity(TagFilterActivity.class,
                new Intent().putExtra(TagFilterActivity.TAGS_EXTRA, chosen)).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rcvTags);
        waitFor(() -> count(rv2) == 3);
        // The passed records are matched against the freshly loaded list, so the same second row
        // starts checked.
        assertEquals(true, ((CheckBox) row(rv2, 1).findViewById(R.id.checkboxTag)).isChecked());
        again.findViewById(R.id.txtReset).performClick();
        assertFalse(((CheckBox) row(rv2, 1).findViewById(R.id.checkboxTag)).isChecked());
    }

    @Test
    public void applyBeforeTheTagsHaveLoadedClosesWithNoTags() throws Exception {
        TagFilterActivity a = Robolectric.buildActivity(TagFilterActivity.class, new Intent()).setup().get();
        // Apply is clicked right after setup, with no wait, so the list is still empty and the
        // result carries an empty list rather than none.
        a.findViewById(R.id.txtApply).performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(0, ((ArrayList<?>) shadow.getResultIntent().getSerializableExtra(TagFilterActivity.TAGS_EXTRA)).size());
    }

    @Test
    public void chosenTagsNarrowTheInventory() throws Exception {
        NewSupplyRequest a = Robolectric.buildActivity(NewSupplyRequest.class, new Intent().putExtra("Type", "Add")).create().start().resume().get();
        pick(a, R.id.spCustomers, "Northgate Offices");
        pick(a, R.id.spLocation, "Northgate Tower");
        pick(a, R.id.spStockArea, "Central Warehouse");
        RecyclerView items = a.findViewById(R.id.recyclerInventoryItems);
        waitFor(() -> count(items) >= 3);
        a.findViewById(R.id.imgFilter).performClick();
        // The for-result variant keeps the request code with the intent. The same intent is later
        // passed to receiveResult, so the inventory's onActivityResult sees its own request.
        Intent filter = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        com.zenlalix.jmmessage.tag_filter.TagFilterActivity tags = Robolectric.buildActivity(
                com.zenlalix.jmmessage.tag_filter.TagFilterActivity.class, filter).setup().get();
        RecyclerView rv = tags.findViewById(R.id.rcvTags);
        waitFor(() -> count(rv) == 3);
        // The third tag is chosen; after Apply the inventory should keep only items carrying it.
        row(rv, 2).performClick();
        tags.findViewById(R.id.txtApply).performClick();
        // Robolectric doesn't deliver one activity's result to another by itself, so the filter's
        // result intent is handed to the inventory here.
        org.robolectric.Shadows.shadowOf(a).receiveResult(filter, android.app.Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(tags).getResultIntent());
        // At least one and fewer than three items: the list is narrowed, not emptied.
        waitFor(() -> count(items) >= 1 && count(items) < 3);
        assertEquals("Trash liners 40 gal", ((TextView) row(items, 0).findViewById(R.id.txtItemName)).getText().toString());
        RecyclerView applied = a.findViewById(R.id.rcvAppliedTags);
        assertEquals(1, count(applied));
        // clearing the applied tag brings every item back
        row(applied, 0).findViewById(R.id.imgClear).performClick();
        waitFor(() -> count(items) >= 3);
    }
}
