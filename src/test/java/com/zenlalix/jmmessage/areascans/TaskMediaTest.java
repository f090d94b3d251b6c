package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.zenlalix.jmmessage.QRScan.Media.EmpAreaItemDetail;
import com.zenlalix.jmmessage.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** A task's media (EmpAreaItemDetail), opened from a task row of the area dialog. */
@RunWith(RobolectricTestRunner.class)
public class TaskMediaTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void taskMediaAreListedAndAnUploadIsSaved() throws Exception {
        P10.emp1();
        Intent row = new Intent(P10.ctx(), EmpAreaItemDetail.class).putExtra("RefId", "1").putExtra("AreaName", "Restroom 1A")
                .putExtra("AreaType", "Restroom").putExtra("TaskName", "Restock paper").putExtra("TaskStatus", "true").putExtra("RefType", "QRScan");
        EmpAreaItemDetail a = Robolectric.buildActivity(EmpAreaItemDetail.class, row).setup().get();
        GridView grid = a.findViewById(R.id.gridview);
        P10.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        assertEquals("Restock paper", P10.text(a, R.id.txtActivityName));
        assertEquals("Mandatory", P10.text(a, R.id.txtActivityType));

        // the S3 upload needs the transfer service of a device; once it reports the file, the media is saved
        a.addMediaDetail("https://s3.us-east-2.amazonaws.com/example-media-bucket/101_Mobile_1.jpg", "image");
        P10.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
    }
}
