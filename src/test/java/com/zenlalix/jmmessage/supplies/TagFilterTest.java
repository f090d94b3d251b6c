package com.zenlalix.jmmessage.supplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.tag_filter.TagFilterActivity;
import com.zenlalix.jmmessage.tag_filter.TagListResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

public class TagFilterTest extends SupplyTestBase {

    @Test
    public void chosenTagsGoBackAndEarlierOnesStayChecked() throws Exception {
        TagFilterActivity a = Robolectric.buildActivity(TagFilterActivity.class, new Intent()).setup().get();
        RecyclerView rv = a.findViewById(R.id.rcvTags);
        waitFor(() -> count(rv) == 3);
        row(rv, 1).performClick();
        a.findViewById(R.id.txtApply).performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<TagListResponse.Record> chosen = (ArrayList<TagListResponse.Record>) shadow.getResultIntent().getSerializableExtra(TagFilterActivity.TAGS_EXTRA);
        assertEquals(1, chosen.size());
        assertEquals("Chemicals", chosen.get(0).getName());

        // opened again with that choice: it starts checked, Reset clears it
        TagFilterActivity again = Robolectric.buildActivity(TagFilterActivity.class,
                new Intent().putExtra(TagFilterActivity.TAGS_EXTRA, chosen)).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rcvTags);
        waitFor(() -> count(rv2) == 3);
        assertEquals(true, ((CheckBox) row(rv2, 1).findViewById(R.id.checkboxTag)).isChecked());
        again.findViewById(R.id.txtReset).performClick();
        assertFalse(((CheckBox) row(rv2, 1).findViewById(R.id.checkboxTag)).isChecked());
    }
}
