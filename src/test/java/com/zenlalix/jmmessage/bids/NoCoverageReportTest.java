/*
 * Checks that the no-coverage report builds and binds its rows with no backend and no sign-in.
 */
package com.zenlalix.jmmessage.bids;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.reports.NoCoverageReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class NoCoverageReportTest {

    /** The report opens from ReportList and shows the adapter's rows as the code has them (no request). */
    @Test
    public void opensWithItsRows() {
        NoCoverageReport screen = Robolectric.buildActivity(NoCoverageReport.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclernocoverage);
        // measure(0, 0) passes unspecified specs; the 480 by 4000 layout then gives rows room to
        // attach, which getChildCount > 0 confirms.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // 15 is the number of rows the screen's adapter holds without any request.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(true, list.getChildCount() > 0);
    }
}
