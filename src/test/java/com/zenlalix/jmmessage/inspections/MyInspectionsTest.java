package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** My inspections: the assigned list comes from GetInspectionList through the Hilt-injected view model and Room. */
@RunWith(RobolectricTestRunner.class)
public class MyInspectionsTest {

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

    @Test
    public void assignedTabListsTheEmployeesInspections() throws Exception {
        ActivityController<MyInspectionActivity> c = Robolectric.buildActivity(MyInspectionActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.rv_inspection);
        Session.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView client = list.getChildAt(0).findViewById(R.id.tvClient);
        assertTrue(client.getText().toString().contains("Harbor Medical"));
    }
}
