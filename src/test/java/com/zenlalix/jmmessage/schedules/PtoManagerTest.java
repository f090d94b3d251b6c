package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.pto.model.PTORecords;
import com.zenlalix.jmmessage.pto.request.PTORequestList;
import com.zenlalix.jmmessage.pto.request.PTOScheduleList;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PtoManagerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static int position(String employeeId, String type) {
        for (int i = 0; i < PTORequestList.EmpPTORequestList.size(); i++) {
            PTORecords r = PTORequestList.EmpPTORequestList.get(i);
            if (r.employeeid.equals(employeeId) && r.type.equals(type) && r.status.equalsIgnoreCase("pending")) {
                return i;
            }
        }
        throw new AssertionError("no pending " + type + " request of " + employeeId);
    }

    @Test
    public void aManagerApprovesARequestAndSettlesTheShiftsOfAnUnpaidOne() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        PTORequestList list = PtoEmployeeTest.open("MANAGER");

        // Every employee's requests are listed; approving a paid one changes its status in place.
        int paid = position("101", "PTO");
        PtoEmployeeTest.row(list, paid).findViewById(R.id.txtApproved).performClick();
        ScheduleSupport.until(() -> PTORequestList.EmpPTORequestList.get(paid).status.equals("Approved"));
        assertEquals("Approved", ((TextView) PtoEmployeeTest.row(list, paid).findViewById(R.id.txtStatus)).getText().toString());

        // An unpaid request with shifts in its days first asks what becomes of each shift.
        int unpaid = position("103", "Unpaid Time Off");
        PtoEmployeeTest.row(list, unpaid).findViewById(R.id.txtApproved).performClick();
        ScheduleSupport.until(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PTOScheduleList.class.getName(), next.getComponent().getClassName());
        PTOScheduleList shifts = Robolectric.buildActivity(PTOScheduleList.class, next).setup().get();
        RecyclerView rows = ScheduleSupport.layout(shifts.findViewById(R.id.recyclerviewPTOSchedule));
        assertEquals(1, ScheduleSupport.count(rows));
        // The row's options popup (an androidx PopupMenu, which Robolectric doesn't shadow) stores "Delete" on the row's record.
        PTORequestList.ScheduleList.get(0).setActiontype("DeleteSchedule");
        PTORequestList.ScheduleList.get(0).setActionvalue("");
        shifts.findViewById(R.id.txtSubmit).performClick();
        ScheduleSupport.until(() -> PTORequestList.EmpPTORequestList.get(unpaid).status.equals("Approved"));

        // The shift was dropped: the request's days hold no shift of the employee any more.
        assertEquals(0, ScheduleSupport.post("GetShiftSchedulesByUnPaidPTO",
                new JSONObject().put("ID", PTORequestList.EmpPTORequestList.get(unpaid).id)).getJSONArray("records").length());
    }
}
