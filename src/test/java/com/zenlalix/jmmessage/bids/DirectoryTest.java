/*
 * Tests of the employee directory screens, run against the backend with a moderator session. They
 * read the list through EmpDirList's static adapter and recyclerEmpDir, and find rows by name with
 * row. The buttons each row offers are pressed through BidSupport.swipeButton. Screens those
 * buttons start are taken from the application's started-activity queue by started. The tests
 * follow the buttons into the detail screen, the incident list and form, and face registration,
 * and check what each one shows or saves.
 */
package com.zenlalix.jmmessage.bids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.EmployeeDirectory.AttendanceIncidentsList;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirDetail;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirList;
import com.zenlalix.jmmessage.EmployeeDirectory.FRregistration;
import com.zenlalix.jmmessage.EmployeeDirectory.NewIncident;
import com.zenlalix.jmmessage.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        BidSupport.signIn("mod1", "mod1pass", "Moderator");
    }

    static Intent started() {
        // Takes and removes the next start recorded on the application, so each call returns a
        // later start than the one before.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int row(String firstName) {
        // Rows are laid out again on each pass so every view holder exists. The first row whose
        // name contains the text is returned, and a missing name fails the test.
        for (int i = 0; i < EmpDirList.adapter.getItemCount(); i++) {
            TextView name = BidSupport.layout(EmpDirList.recyclerEmpDir).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtName);
            if (name.getText().toString().contains(firstName)) {
                return i;
            }
        }
        throw new AssertionError("no row of " + firstName);
    }

    /**
     * The directory lists the colleagues and searches them; each row's SMS and Phone use that row's number; Information
     * opens the detail, with the employee's last clock-in or out.
     */
    @Test
    public void theDirectoryListsSearchesAndCallsEachRowsNumber() throws Exception {
        EmpDirList screen = Robolectric.buildActivity(EmpDirList.class).setup().get();
        // 2 is the full list before any search, which the search later narrows to 1.
        BidSupport.until(() -> EmpDirList.adapter != null && EmpDirList.adapter.getItemCount() == 2);

        // A moderator's row buttons: Attendance, Information, SMS, Phone, after FR for an FR-enabled employee (Sam).
        int erin = row("Erin");
        // On the FR-enabled row FR is button 0, which moves Phone to index 4. On the other row,
        // Attendance is 0, Information 1, SMS 2 and Phone 3.
        BidSupport.swipeButton(EmpDirList.recyclerEmpDir, row("Sam"), 4);
        // Each tap starts an intent whose data URI carries that row's own number, not another
        // row's.
        assertEquals("tel:555-0103", started().getData().toString());
        BidSupport.swipeButton(EmpDirList.recyclerEmpDir, erin, 2);
        assertEquals("sms:555-0101", started().getData().toString());
        BidSupport.swipeButton(EmpDirList.recyclerEmpDir, erin, 1);
        Intent info = started();
        assertEquals(EmpDirDetail.class.getName(), info.getComponent().getClassName());
        EmpDirDetail detail = Robolectric.buildActivity(EmpDirDetail.class, info).setup().get();
        // The test waits for the hire date before reading the status and time fields.
        BidSupport.until(() -> ((TextView) detail.findViewById(R.id.txtHireDate)).getText().toString().endsWith("03/02/2021"));
        // The employee may be clocked in or out, so only the status's form is checked, as it is
        // for the date-time pattern.
        assertTrue(((TextView) detail.findViewById(R.id.txtStatus)).getText().toString().matches("Status: Clocked (In|Out)"));
        assertTrue(((TextView) detail.findViewById(R.id.txtDateTime)).getText().toString().matches("Date Time: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        ((EditText) screen.findViewById(R.id.edtSearch)).setText("Sam");
        // Typing in the search box filters the adapter down to the one matching row.
        BidSupport.until(() -> EmpDirList.adapter.getItemCount() == 1);
    }

    /** From a row's Attendance: the employee's incidents, and a new one saved from the form. */
    @Test
    public void anIncidentIsRecordedForAnEmployee() throws Exception {
        Robolectric.buildActivity(EmpDirList.class).setup().get();
        BidSupport.until(() -> EmpDirList.adapter != null && EmpDirList.adapter.getItemCount() > 0);
        BidSupport.swipeButton(EmpDirList.recyclerEmpDir, row("Erin"), 0);
        AttendanceIncidentsList list = Robolectric.buildActivity(AttendanceIncidentsList.class, started()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerEmpDir);
        BidSupport.until(() -> BidSupport.count(rows) > 0);
        int before = BidSupport.count(rows);

        // The list's edit menu item opens the form for a new incident.
        shadowOf(list).clickMenuItem(R.id.action_edit);
        NewIncident form = Robolectric.buildActivity(NewIncident.class, BidSupport.next(list, NewIncident.class)).setup().get();
        Spinner types = form.findViewById(R.id.spIncident), actions = form.findViewById(R.id.spAction);
        BidSupport.until(() -> actions.getAdapter() != null);
        // Save with nothing chosen names the first missing field; once both spinners are set, it
        // asks for the date instead.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Select Incident Type", BidSupport.toast());
        types.setSelection(1);
        actions.setSelection(1);
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Select Incident Date", BidSupport.toast());
        form.findViewById(R.id.txtDate).performClick();
        // The date field opens a picker, and confirming it writes the chosen date back into the
        // field in the screen's format.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 11);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BidSupport.until(() -> ((TextView) form.findViewById(R.id.txtDate)).getText().toString().equals("12/11/2026"));
        ((EditText) form.findViewById(R.id.edtNote)).setText("Left early");
        form.findViewById(R.id.btnSave).performClick();
        // This check runs right after the tap, before the request ends, because Save must already
        // be disabled by then.
        assertFalse("a second tap would save the incident twice", form.findViewById(R.id.btnSave).isEnabled());
        BidSupport.until(form::isFinishing);

        // A new list built from the same intent fetches again. before + 1 proves that exactly one
        // incident was added.
        AttendanceIncidentsList again = Robolectric.buildActivity(AttendanceIncidentsList.class, list.getIntent()).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.recyclerEmpDir);
        BidSupport.until(() -> BidSupport.count(rows2) == before + 1);
        // The first button on the first incident row opens that incident's detail.
        BidSupport.swipeButton(rows2, 0, 0);
        assertEquals(com.zenlalix.jmmessage.signature.activites.IncidentDetailActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** An FR-enabled employee's FR opens face registration: Register takes a photo, which goes to S3 and is registered as Sam's face. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is compressed, and drawn from S3, for real
    public void aFaceIsRegisteredForAnEmployee() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EmpDirList list = Robolectric.buildActivity(EmpDirList.class).setup().get();
        BidSupport.until(() -> EmpDirList.adapter != null && EmpDirList.adapter.getItemCount() == 2);
        BidSupport.swipeButton(EmpDirList.recyclerEmpDir, row("Sam"), 0);
        // FR is started for a result, so its intent comes from the result queue. FREmpId carries
        // the employee id as text.
        Intent fr = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("103", fr.getStringExtra("FREmpId"));
        FRregistration screen = Robolectric.buildActivity(FRregistration.class, fr).setup().get();
        GridView faces = screen.findViewById(R.id.gvImage);

        screen.findViewById(R.id.btnUpload).performClick();
        BidSupport.until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // what the camera leaves in the file it was given
        Files.copy(new File("src/main/res/drawable/ic_send_24dp.png").toPath(), FRregistration.mFileTemp.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The result has no data, so the screen has to read the photo from mFileTemp and not from
        // the intent.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        BidSupport.until(() -> "Registration Successfully Completed".equals(BidSupport.toast()));
        // After the success toast, the grid is expected to hold exactly one registered face.
        BidSupport.until(() -> faces.getAdapter() != null && faces.getAdapter().getCount() == 1);
        // the new face is drawn from its S3 address; Picasso's dispatcher hands its loads over after a delay on the looper clock
        ImageView face = (ImageView) faces.getAdapter().getView(0, null, faces);
        BidSupport.until(() -> {
            // Each poll also moves the looper clock 50 ms forward, so delayed posts become due;
            // the sleep in until alone would not do that.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return face.getDrawable() != null;
        });
    }
}
