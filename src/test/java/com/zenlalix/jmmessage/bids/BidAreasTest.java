/*
 * Exercises a moderator's bid-area screens against the local backend: reordering areas and opening
 * their detail, adding, editing and deleting an area, managing an area's activities, and uploading
 * and editing its pictures. Each test builds screens with Robolectric, takes the intent a screen
 * started through BidSupport.next and builds the target activity from it. It then checks results
 * on screen and also on the server, by re-reading bid 1 through areas() and area(). The tests
 * share the backend's data, so each one deletes or undoes what it added, leaving counts and order
 * as it found them.
 */
package com.zenlalix.jmmessage.bids;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.activities.AddUpdateBidAreaActivitiesActivity;
import com.zenlalix.jmmessage.bidmodule.activities.AddUpdateBidAreaActivity;
import com.zenlalix.jmmessage.bidmodule.activities.AddUpdateBidAreaImageActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidAreaActivitiesActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidAreaDetailActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidAreaImagesActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidAreasActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BidAreasTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Signs in before every test, since each test builds its activities afresh.
        BidSupport.signIn("mod1", "mod1pass", "Moderator");
    }

    static JSONArray areas() throws Exception {
        // Fetches bid 1 from the backend on every call, with nothing cached, so the polling
        // lambdas below see the latest saved order and records.
        return BidsTest.bid(1).getJSONArray("BidAreas");
    }

    static JSONObject area(int areaId) throws Exception {
        // Each pass calls areas() again, so one lookup fetches bid 1 several times. It returns
        // null when no area has the id, and callers then fail with a NullPointerException.
        for (int i = 0; i < areas().length(); i++) {
            if (areas().getJSONObject(i).getInt("BidAreaId") == areaId) {
                return areas().getJSONObject(i);
            }
        }
        return null;
    }

    static BidAreasActivity openAreas() throws Exception {
        // The bid id travels as the String "1" under STRING_PARCEL, while other screens here take
        // it as an int under BID_ID.
        BidAreasActivity screen = Robolectric.buildActivity(BidAreasActivity.class, new Intent().putExtra("STRING_PARCEL", "1")).setup().get();
        // Waits until rows are bound, then lays the list out so view holders exist for swipeOption
        // to reach.
        BidSupport.until(() -> BidSupport.count(screen.findViewById(R.id.rcvBidAreaList)) > 0);
        BidSupport.layout(screen.findViewById(R.id.rcvBidAreaList));
        return screen;
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an androidx AlertDialog
     * or the cast throws.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Moving an area down saves the new order; the option sheet's Detail opens the area of that row. */
    @Test
    public void areasReorderAndOpenTheirOwnDetail() throws Exception {
        BidAreasActivity screen = openAreas();
        RecyclerView rows = screen.findViewById(R.id.rcvBidAreaList);
        // Records the ids of the first two areas before moving them, because the order is about to
        // change.
        int first = areas().getJSONObject(0).getInt("BidAreaId"), second = areas().getJSONObject(1).getInt("BidAreaId");
        // Moves row 0 down, then polls the backend until the two ids have swapped. A failed fetch
        // simply counts as not yet.
        BidSupport.swipeOption(rows, R.id.imgDown, 0);
        BidSupport.until(() -> {
            try {
                return areas().getJSONObject(0).getInt("BidAreaId") == second && areas().getJSONObject(1).getInt("BidAreaId") == first;
            } catch (Exception e) {
                return false;
            }
        });

        // Row 1 now holds the area that was first. The detail must receive position 1 and show
        // that area's name, which proves the sheet acts on the row's current area.
        BidSupport.swipeOption(rows, R.id.imgOption, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDetail).performClick();
        Intent detail = BidSupport.next(screen, BidAreaDetailActivity.class);
        assertEquals(1, detail.getIntExtra(BidAreaDetailActivity.AREA_POSITION, -1));
        BidAreaDetailActivity shown = Robolectric.buildActivity(BidAreaDetailActivity.class, detail).setup().get();
        String name = area(first).getString("AreaName");
        BidSupport.until(() -> name.equals(((TextView) shown.findViewById(R.id.txtName)).getText().toString()));
        // Moving it back up restores the original order, so later tests still find the same area
        // at index 0.
        BidSupport.swipeOption(rows, R.id.imgUp, 1);
        BidSupport.until(() -> {
            try {
                return areas().getJSONObject(0).getInt("BidAreaId") == first;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** A new area may not take the bid's spaces past 100%; one that fits is saved, opens for editing, and the sheet deletes it. */
    @Test
    public void anAreaIsAddedWithinTheSpaceLeftEditedAndDeleted() throws Exception {
        BidAreasActivity list = openAreas();
        // A new area is expected at index before, which means it is appended at the end.
        int before = areas().length();
        list.findViewById(R.id.txtAddBidArea).performClick();
        AddUpdateBidAreaActivity add = Robolectric.buildActivity(AddUpdateBidAreaActivity.class,
                BidSupport.next(list, AddUpdateBidAreaActivity.class)).setup().get();
        Spinner floors = add.findViewById(R.id.spinnerFloorType), frequencies = add.findViewById(R.id.spinnerFrequencyType);
        BidSupport.until(() -> floors.getAdapter() != null && frequencies.getAdapter() != null);
        // FloorType 2 is asserted later, so the saved floor type matches the spinner position
        // here.
        floors.setSelection(2);
        frequencies.setSelection(1);
        ((EditText) add.findViewById(R.id.edtAreaName)).setText("Restrooms");
        ((EditText) add.findViewById(R.id.edtSqFtMinute)).setText("3");
        ((EditText) add.findViewById(R.id.edtCleaningFrequency)).setText("5");
        ((EditText) add.findViewById(R.id.edtSpaceAllocated)).setText("31");
        // With 31 the save is refused with the space toast, and with 30 it succeeds. So the other
        // areas leave at least 30 but less than 31 percent of the space free.
        add.findViewById(R.id.txtSave).performClick();
        assertEquals(add.getString(R.string.str_please_enter_valid_space), BidSupport.toast());
        ((EditText) add.findViewById(R.id.edtSpaceAllocated)).setText("30");
        add.findViewById(R.id.txtSave).performClick();
        // The form finishes only after a successful save, so isFinishing signals that the backend
        // has replied.
        BidSupport.until(add::isFinishing);
        JSONObject added = areas().getJSONObject(before);
        assertEquals("Restrooms", added.getString("AreaName"));
        assertEquals(2, added.getInt("FloorType"));

        // Its Edit opens the form filled from the saved area: its type chosen, its square feet a minute shown and saved again.
        BidAreasActivity again = openAreas();
        // Assumes the list shows areas in the backend's order, so the row at index before is the
        // one just added.
        BidSupport.swipeOption(again.findViewById(R.id.rcvBidAreaList), R.id.imgOption, before);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtEdit).performClick();
        AddUpdateBidAreaActivity edit = Robolectric.buildActivity(AddUpdateBidAreaActivity.class,
                BidSupport.next(again, AddUpdateBidAreaActivity.class)).setup().get();
        Spinner editFloors = edit.findViewById(R.id.spinnerFloorType);
        // The floor spinner is set from the saved area asynchronously, so the test waits until it
        // shows position 2 again.
        BidSupport.until(() -> editFloors.getSelectedItemPosition() == 2);
        assertEquals("3", ((EditText) edit.findViewById(R.id.edtSqFtMinute)).getText().toString());
        edit.findViewById(R.id.txtSave).performClick();
        BidSupport.until(edit::isFinishing);
        // Saving without changes must keep 3 in CleaningTimePerSquareFoot, the field that
        // edtSqFtMinute fills.
        assertEquals(3, areas().getJSONObject(before).getInt("CleaningTimePerSquareFoot"));

        BidSupport.swipeOption(again.findViewById(R.id.rcvBidAreaList), R.id.imgOption, before);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete).performClick();
        confirm();
        // The list reloads after the delete's reply; waiting for it keeps that reply out of the next test.
        RecyclerView rows = again.findViewById(R.id.rcvBidAreaList);
        BidSupport.until(() -> rows.getAdapter().getItemCount() == before);
        assertEquals(before, areas().length());
    }

    /** From the area's detail: its activities are added (listed with the frequency picked), changed and deleted. */
    @Test
    public void anAreasActivitiesAreAddedChangedAndDeleted() throws Exception {
        // Opens the first area's detail directly, with BID_ID as an int and the area at position
        // 0.
        BidAreaDetailActivity detail = Robolectric.buildActivity(BidAreaDetailActivity.class, new Intent()
                .putExtra("BID_ID", 1).putExtra("AREA_ID", areas().getJSONObject(0).getInt("BidAreaId")).putExtra(BidAreaDetailActivity.AREA_POSITION, 0)).setup().get();
        detail.findViewById(R.id.imgShowActivity).performClick();
        BidAreaActivitiesActivity list = Robolectric.buildActivity(BidAreaActivitiesActivity.class,
                BidSupport.next(detail, BidAreaActivitiesActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcvBidAreaActivityList);
        BidSupport.until(() -> BidSupport.count(rows) >= 0);
        // The backend's activity count for area 0 is the baseline, and the list must show the same
        // number.
        int before = areas().getJSONObject(0).getJSONArray("BidAreaTemplateActivity_Records").length();
        assertEquals(before, BidSupport.count(rows));

        list.findViewById(R.id.imgAddBidAreaActivity).performClick();
        AddUpdateBidAreaActivitiesActivity add = Robolectric.buildActivity(AddUpdateBidAreaActivitiesActivity.class,
                BidSupport.next(list, AddUpdateBidAreaActivitiesActivity.class)).setup().get();
        Spinner frequencies = add.findViewById(R.id.spinnerFrequencyType);
        BidSupport.until(() -> frequencies.getAdapter() != null);
        ((EditText) add.findViewById(R.id.edtActivityName)).setText("Dust");
        ((EditText) add.findViewById(R.id.edtDescription)).setText("Dust the shelves");
        ((EditText) add.findViewById(R.id.edtCleaningFrequency)).setText("2");
        // The first save has the frequency spinner still at its initial selection, and it is
        // refused with the select-frequency toast.
        add.findViewById(R.id.txtSave).performClick();
        assertEquals(add.getString(R.string.str_please_select_frequency_type), BidSupport.toast());
        frequencies.setSelection(2);
        add.findViewById(R.id.txtSave).performClick();
        BidSupport.until(add::isFinishing);

        // A new list screen is built from its own intent, with BID_ID as a String and BID_POSITION
        // 0, so it reloads and includes the added activity.
        BidAreaActivitiesActivity again = Robolectric.buildActivity(BidAreaActivitiesActivity.class,
                new Intent().putExtra("BID_ID", "1").putExtra("BID_POSITION", 0)).setup().get();
        RecyclerView rows2 = BidSupport.layout(again.findViewById(R.id.rcvBidAreaActivityList));
        BidSupport.until(() -> BidSupport.count(rows2) == before + 1);
        // The added activity appears last, and its third text shows the frequency picked: position
        // 2 reads as Monthly.
        assertEquals("Monthly", ((TextView) BidSupport.layout(rows2).findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.txtTitle3)).getText().toString());
        BidSupport.swipeOption(rows2, R.id.imgEdit, before);
        AddUpdateBidAreaActivitiesActivity edit = Robolectric.buildActivity(AddUpdateBidAreaActivitiesActivity.class,
                BidSupport.next(again, AddUpdateBidAreaActivitiesActivity.class)).setup().get();
        assertEquals("Dust", ((EditText) edit.findViewById(R.id.edtActivityName)).getText().toString());
        BidSupport.until(() -> ((Spinner) edit.findViewById(R.id.spinnerFrequencyType)).getAdapter() != null);
        ((EditText) edit.findViewById(R.id.edtActivityName)).setText("Dust and wipe");
        edit.findViewById(R.id.txtSave).performClick();
        BidSupport.until(edit::isFinishing);
        JSONArray acts = areas().getJSONObject(0).getJSONArray("BidAreaTemplateActivity_Records");
        // The edited activity keeps its index, so the rename is checked at position before.
        assertEquals("Dust and wipe", acts.getJSONObject(before).getString("Name"));

        BidSupport.swipeOption(rows2, R.id.imgDelete, before);
        confirm();
        // The delete is confirmed, then the backend is polled until area 0 has its original number
        // of activities again.
        BidSupport.until(() -> {
            try {
                return areas().getJSONObject(0).getJSONArray("BidAreaTemplateActivity_Records").length() == before;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** A picture for an area goes to S3 and is saved with its remark; its remark is edited; the grid deletes it. */
    @Test
    public void anAreaPictureIsUploadedEditedAndDeleted() throws Exception {
        int areaId = areas().getJSONObject(0).getInt("BidAreaId");
        int before = area(areaId).getJSONArray("BidAreaImages_Records").length();
        // A four-byte file is enough here. The check below only compares the stored object's
        // length with the file's.
        File photo = File.createTempFile("area", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // IS_FROM_ADD true opens the form in add mode for the file at IMAGE_PATH, tied to this
        // area and bid 1.
        AddUpdateBidAreaImageActivity add = Robolectric.buildActivity(AddUpdateBidAreaImageActivity.class, new Intent()
                .putExtra(AddUpdateBidAreaImageActivity.IMAGE_PATH, photo.getPath()).putExtra(AddUpdateBidAreaImageActivity.BID_AREA_ID, areaId)
                .putExtra(AddUpdateBidAreaImageActivity.BID_ID, 1).putExtra(AddUpdateBidAreaImageActivity.IS_FROM_ADD, true)).setup().get();
        ((EditText) add.findViewById(R.id.edtRemark)).setText("Sinks");
        add.findViewById(R.id.txtSave).performClick();
        BidSupport.until(add::isFinishing);
        // The new picture's record is appended at index before, together with its remark and S3
        // url.
        JSONObject saved = area(areaId).getJSONArray("BidAreaImages_Records").getJSONObject(before);
        assertEquals("Sinks", saved.getString("remarks"));
        // Reads the saved imageurl straight from S3 and expects back the file's four bytes.
        java.net.HttpURLConnection s3 = (java.net.HttpURLConnection) new java.net.URL(saved.getString("imageurl")).openConnection();
        assertEquals(4, s3.getInputStream().readAllBytes().length);

        BidAreaImagesActivity grid = Robolectric.buildActivity(BidAreaImagesActivity.class,
                new Intent().putExtra("BID_ID", 1).putExtra("AREA_ID", areaId)).setup().get();
        RecyclerView cells = grid.findViewById(R.id.rcvAreaImages);
        // The grid must list the new picture as one extra cell before its buttons can be pressed.
        BidSupport.until(() -> BidSupport.count(cells) == before + 1);
        // The new cell's edit button opens the form filled with the saved remark.
        BidSupport.layout(cells).findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.imgEdit).performClick();
        AddUpdateBidAreaImageActivity edit = Robolectric.buildActivity(AddUpdateBidAreaImageActivity.class,
                BidSupport.next(grid, AddUpdateBidAreaImageActivity.class)).setup().get();
        assertEquals("Sinks", ((EditText) edit.findViewById(R.id.edtRemark)).getText().toString());
        ((EditText) edit.findViewById(R.id.edtRemark)).setText("Sinks and mirrors");
        edit.findViewById(R.id.txtSave).performClick();
        BidSupport.until(edit::isFinishing);
        assertEquals("Sinks and mirrors", area(areaId).getJSONArray("BidAreaImages_Records").getJSONObject(before).getString("remarks"));

        // Deleting from the grid and confirming must bring both the cells and the backend's
        // records back to their earlier count.
        BidSupport.layout(cells).findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.imgDelete).performClick();
        confirm();
        BidSupport.until(() -> BidSupport.count(cells) == before);
        assertEquals(before, area(areaId).getJSONArray("BidAreaImages_Records").length());
    }
}
