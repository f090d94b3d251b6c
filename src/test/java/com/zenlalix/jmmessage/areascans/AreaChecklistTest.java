package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.QRScan.EmpScanResult;
import com.zenlalix.jmmessage.QRScan.EmployeeScanActivity;
import com.zenlalix.jmmessage.QRScan.EndCleaningStatus;
import com.zenlalix.jmmessage.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** An employee's area checklist: EmployeeScanActivity reads the code, EmpScanResult runs the clean, EndCleaningStatus sums it up. */
@RunWith(RobolectricTestRunner.class)
public class AreaChecklistTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    static EmpScanResult scan(String code) throws InterruptedException {
        Intent tile = new Intent(P10.ctx(), EmployeeScanActivity.class).putExtra("CodeType", "QR").putExtra("LoginType", "Emp");
        EmployeeScanActivity scanner = Robolectric.buildActivity(EmployeeScanActivity.class, tile).setup().get();
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        EmpScanResult result = P10.follow(EmpScanResult.class);
        P10.until(() -> ((RecyclerView) result.findViewById(R.id.recyclerChecklist)).getAdapter() != null);
        return result;
    }

    @Test
    public void employeeStartsCompletesTasksAndEndsTheClean() throws Exception {
        P10.emp1();
        EmpScanResult a = scan("QR-AREA-3");
        assertEquals(a.getString(R.string.str_area_name_title) + "Exam Room 3", P10.text(a, R.id.txtAreaName));
        Button start = a.findViewById(R.id.btnStart);
        assertEquals(a.getString(R.string.startclean), start.getText().toString());
        start.performClick();
        P10.until(() -> start.getText().toString().equals(a.getString(R.string.str_end_cleaning)));

        RecyclerView tasks = a.findViewById(R.id.recyclerChecklist);
        assertEquals(2, tasks.getAdapter().getItemCount());
        P10.row(tasks, 0).findViewById(R.id.btnEnd).performClick();
        P10.until(() -> "2".equals(EmpScanResult.adapter.areaList.get(0).status));
        P10.row(tasks, 1).findViewById(R.id.btnStart).performClick();
        P10.until(() -> "3".equals(EmpScanResult.adapter.areaList.get(1).status));

        start.performClick();
        EndCleaningStatus end = P10.follow(EndCleaningStatus.class);
        P10.until(() -> P10.text(end, R.id.txtAreaName).equals("Area Name: Exam Room 3"));
        assertEquals("Total Completed Task: 1", P10.text(end, R.id.total));
        assertTrue(a.isFinishing());
    }
}
