package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.activity.InspectAreasActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Rating an area (the detail's Start/Resume): one rating for all of the area's steps. */
@RunWith(RobolectricTestRunner.class)
public class RateAreaTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        Session.emp1();
    }

    @After
    public void signOut() {
        Session.signOut();
    }

    static String areaPercent(MyInspectionDetailActivity d, int position) {
        RecyclerView areas = Session.layout(d.findViewById(R.id.rvInspection));
        return ((TextView) areas.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvCompletePercent)).getText().toString();
    }

    @Test
    public void rateAllRatesEveryStepOfTheArea() throws Exception {
        Intent detail = InspectionDetailTest.view("Harbor Medical");
        MyInspectionDetailActivity d = InspectionDetailTest.detail(detail, 2);
        d.findViewById(R.id.tvStartResume).performClick();
        Intent started = shadowOf(d).getNextStartedActivity();
        InspectAreasActivity a = Robolectric.buildActivity(InspectAreasActivity.class, started).setup().get();
        Spinner rateAll = a.findViewById(R.id.spRateAll);
        TextView area = a.findViewById(R.id.tvService);
        Session.until(() -> rateAll.getAdapter() != null && rateAll.getAdapter().getCount() == 4);
        assertEquals("Lobby", area.getText().toString());
        rateAll.setSelection(3);
        TextView percent = a.findViewById(R.id.tvCompletePercent);
        Session.until(() -> percent.getText().toString().equals("100%"));
        // the server kept it: the detail shows the area done
        assertEquals("100%", areaPercent(InspectionDetailTest.detail(detail, 2), 0));
    }
}
