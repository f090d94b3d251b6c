/*
 * Drives the add and edit paths of the inspection scheduling screen against a local backend that
 * is started once for the class. A supervisor session is set before each test and cleared after
 * it. Both tests open Manage inspections through ManageInspectionsTest and build
 * AddEditManageInspectionActivity from the intent it started. They then fill the date and the
 * chained spinners, save, and reopen the list to find the row by its date text.
 */
package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.manage_inspection.activities.AddEditManageInspectionActivity;
import com.zenlalix.jmmessage.manage_inspection.activities.ManageInspectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Scheduling an inspection from Manage inspections (the add menu), and editing one from its row's Edit button. */
@RunWith(RobolectricTestRunner.class)
public class AddEditInspectionTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        Session.sup1();
    }

    @After
    public void signOut() {
        Session.signOut();
    }

    static int count(Spinner s) {
        // A spinner with no adapter yet counts as empty, so wait conditions can check it before
        // its data arrives.
        return s.getAdapter() == null ? 0 : s.getAdapter().getCount();
    }

    /**
     * Takes a one-based month and subtracts 1 for the DatePicker, which is zero-based. The
     * expected text is month/day/year with no zero padding; for example month 3, day 7 must read
     * "3/7/" followed by the year.
     */
    static void pickDate(AddEditManageInspectionActivity a, int month, int day) throws Exception {
        a.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(() -> ((TextView) a.findViewById(R.id.txtDate)).getText().toString().equals(month + "/" + day + "/2026"));
    }

    @Test
    public void addSchedulesAnInspectionThatTheListShows() throws Exception {
        ManageInspectionActivity manage = ManageInspectionsTest.open();
        shadowOf(manage).clickMenuItem(R.id.action_add);
        Intent started = shadowOf(manage).getNextStartedActivity();
        AddEditManageInspectionActivity a = Robolectric.buildActivity(AddEditManageInspectionActivity.class, started).setup().get();
        Spinner customer = a.findViewById(R.id.spCustomer);
        Spinner location = a.findViewById(R.id.spLocation);
        Spinner area = a.findViewById(R.id.spArea);
        Spinner inspector = a.findViewById(R.id.spInspector);
        Spinner rating = a.findViewById(R.id.spRatingScale);
        Spinner scoring = a.findViewById(R.id.spScoringScale);
        // Customer, rating and scoring load on their own. Location fills only after a customer is
        // picked, and area and inspector only after a location, so each choice waits for the next
        // list.
        TestSupport.until(() -> count(customer) == 3 && count(rating) == 3 && count(scoring) == 3);
        pickDate(a, 12, 21);
        customer.setSelection(2);
        TestSupport.until(() -> count(location) == 2);
        location.setSelection(1);
        TestSupport.until(() -> count(area) == 3 && count(inspector) == 4);
        area.setSelection(1);
        inspector.setSelection(3);
        rating.setSelection(2);
        scoring.setSelection(1);
        RecyclerView added = a.findViewById(R.id.rcvAddedArea);
        // Picking an area puts one row into the added-areas list. The wait makes sure it is there
        // before Save is tapped.
        TestSupport.until(() -> added.getAdapter().getItemCount() == 1);
        a.findViewById(R.id.txtSave).performClick();
        TestSupport.until(a::isFinishing);
        assertEquals("Quality check added", ShadowToast.getTextOfLatestToast());

        RecyclerView list = ManageInspectionsTest.list(ManageInspectionsTest.open());
        // The new inspection is found by its date text and must show the chosen customer with the
        // status New.
        int row = ManageInspectionsTest.row(list, "12/21/2026");
        assertTrue(row >= 0);
        assertEquals("Northgate Tower", ManageInspectionsTest.text(list, row, R.id.txtCustomer));
        assertEquals("New", ManageInspectionsTest.text(list, row, R.id.txtStatus));
    }

    @Test
    public void editLoadsTheSavedChoicesAndSavesANewDate() throws Exception {
        ManageInspectionActivity manage = ManageInspectionsTest.open();
        RecyclerView rows = ManageInspectionsTest.list(manage);
        // an assigned, new inspection offers Edit after Download, Email and Delete
        Session.swipeButton(rows, ManageInspectionsTest.row(rows, "11/25/2026"), 3);
        Intent started = shadowOf(manage).getNextStartedActivity();
        // The edit screen is built from the intent that the row's swipe button started.
        AddEditManageInspectionActivity a = Robolectric.buildActivity(AddEditManageInspectionActivity.class, started).setup().get();
        Spinner location = a.findViewById(R.id.spLocation);
        Spinner inspector = a.findViewById(R.id.spInspector);
        Spinner rating = a.findViewById(R.id.spRatingScale);
        Spinner scoring = a.findViewById(R.id.spScoringScale);
        RecyclerView added = a.findViewById(R.id.rcvAddedArea);
        // The saved choices show up as spinner positions only after their lists load, so all four
        // are waited for together.
        TestSupport.until(() -> location.getSelectedItemPosition() == 1 && inspector.getSelectedItemPosition() == 2
                && rating.getSelectedItemPosition() == 1 && scoring.getSelectedItemPosition() == 1);
        assertEquals("11/25/2026", ((TextView) a.findViewById(R.id.txtDate)).getText().toString());
        assertEquals(1, added.getAdapter().getItemCount());
        pickDate(a, 11, 26);
        a.findViewById(R.id.txtSave).performClick();
        TestSupport.until(a::isFinishing);

        RecyclerView list = ManageInspectionsTest.list(ManageInspectionsTest.open());
        assertTrue(ManageInspectionsTest.row(list, "11/26/2026") >= 0);
        // The old date is gone from the list, so saving changed the existing inspection instead of
        // adding a second one.
        assertEquals(-1, ManageInspectionsTest.row(list, "11/25/2026"));
    }
}
