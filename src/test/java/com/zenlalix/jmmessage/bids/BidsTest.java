/*
 * Robolectric tests of the bid screens, each run after signing in as a moderator and checked
 * against the backend through BidSupport.post, whose JSON answers from GetBids, GetBidDetail,
 * GetContactInfo and GetBidCalculationDetail are what the screens' contents are compared with. A
 * flow moves on by taking the intent the current screen started, through BidSupport.next, and
 * building the next activity from it, since Robolectric records started activities without
 * launching them. The tests create bids and a contact, delete a bid, and save square feet, amounts
 * and rates to bid 1 on the server. One test switches the default locale and restores it in a
 * finally block.
 */
package com.zenlalix.jmmessage.bids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.activities.BidAreaImagesActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidAreasActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidCalculatorActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidDetailsActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidViewActivity;
import com.zenlalix.jmmessage.bidmodule.activities.BidsListActivity;
import com.zenlalix.jmmessage.bidmodule.activities.NewBidActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BidsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs before every test, so each works as user "mod1" with the Moderator role.
     */
    @Before
    public void signIn() throws Exception {
        BidSupport.signIn("mod1", "mod1pass", "Moderator");
    }

    /**
     * The server's record of a bid, the reference the screens' values are checked against.
     */
    static JSONObject bid(int id) throws Exception {
        return BidSupport.post("GetBidDetail", new JSONObject().put("ID", id)).getJSONObject("record");
    }

    /**
     * Number of bids the server holds for company "1", the count the list must match.
     */
    static int bids() throws Exception {
        return BidSupport.post("GetBids", new JSONObject().put("CompanyID", "1")).getJSONArray("records").length();
    }

    /** The list shows the signed-in company's bids, not another company's. */
    @Test
    public void theListShowsOnlyTheCompanysBids() throws Exception {
        // Saves a bid for company "2" so the list has a bid it must leave out.
        BidSupport.post("SaveBid", new JSONObject().put("BidName", "Elsewhere").put("CompanyId", "2"));
        BidsListActivity list = Robolectric.buildActivity(BidsListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcvBidList);
        BidSupport.until(() -> BidSupport.count(rows) > 0);
        for (int i = 0; i < BidSupport.count(rows); i++) {
            // The row's text is also the assertion message, so a failure names the row that held
            // "Elsewhere".
            String row = ((TextView) BidSupport.layout(rows).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtCustomer)).getText().toString();
            assertTrue(row, !row.contains("Elsewhere"));
        }
    }

    /**
     * A new bid for an existing customer opens its details filled, its numbers at 0; the template's areas, fetched
     * as it opens, are saved as the bid's areas, each its share of the square feet typed after.
     */
    @Test
    public void aNewBidForAnExistingCustomer() throws Exception {
        BidsListActivity list = Robolectric.buildActivity(BidsListActivity.class).setup().get();
        list.findViewById(R.id.txtNewBid).performClick();
        // The intent the list started is built into the screen by hand, and the same is done for
        // each later screen.
        NewBidActivity screen = Robolectric.buildActivity(NewBidActivity.class, BidSupport.next(list, NewBidActivity.class)).setup().get();
        Spinner customers = screen.findViewById(R.id.spinnerCustomer);
        BidSupport.until(() -> customers.getAdapter() != null);
        // Position 2 is an existing customer: position 0 is refused on save and position 1 opens
        // the new-customer form, as the next-but-one test shows.
        customers.setSelection(2);
        // The first name filling in shows the chosen customer's details were fetched.
        BidSupport.until(() -> ((EditText) screen.findViewById(R.id.edtFirstName)).length() > 0);
        ((EditText) screen.findViewById(R.id.edtBidNameLocation)).setText("Harbor annex");
        screen.findViewById(R.id.txtSave).performClick();

        BidDetailsActivity details = Robolectric.buildActivity(BidDetailsActivity.class, BidSupport.next(screen, BidDetailsActivity.class)).setup().get();
        // The margin field filling in is the sign the bid's details have loaded; square feet then
        // read "0".
        BidSupport.until(() -> ((EditText) details.findViewById(R.id.edtActualMarginPer)).length() > 0);
        assertEquals("0", ((EditText) details.findViewById(R.id.edtTotalSqft)).getText().toString());
        assertEquals("Harbor annex", ((TextView) details.findViewById(R.id.txtBidName)).getText().toString());

        View progress = details.findViewById(R.id.progressBar);
        // The template's name shown with the progress bar hidden means the template's areas have
        // been fetched.
        BidSupport.until(() -> ((EditText) details.findViewById(R.id.edtSelectTemplate)).length() > 0 && !progress.isShown());
        ((EditText) details.findViewById(R.id.edtTotalSqft)).setText("2000");
        details.findViewById(R.id.txtSave).performClick();
        // The areas button is awaited because it shows only after the save.
        BidSupport.until(() -> details.findViewById(R.id.txtBidAreas).isShown());
        details.findViewById(R.id.txtBidAreas).performClick();
        BidAreasActivity areas = Robolectric.buildActivity(BidAreasActivity.class, BidSupport.next(details, BidAreasActivity.class)).setup().get();
        RecyclerView rows = areas.findViewById(R.id.rcvBidAreaList);
        // The template gives two areas.
        BidSupport.until(() -> BidSupport.count(rows) == 2);
        assertEquals("Lobby", ((TextView) BidSupport.layout(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle1)).getText().toString());
        // Of the 2000 square feet typed, the first area gets 800.0 and the second 600.0, that is
        // 40% and 30%, shown as doubles.
        assertEquals("800.0", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle3)).getText().toString());
        assertEquals("600.0", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtTitle3)).getText().toString());
    }

    /** The list shows every bid; its View option opens the read-only view of that bid. */
    @Test
    public void theListViewsASwipedBid() throws Exception {
        BidsListActivity list = Robolectric.buildActivity(BidsListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcvBidList);
        BidSupport.until(() -> BidSupport.count(rows) > 0);
        // The list must hold exactly the server's count for company 1.
        assertEquals(bids(), BidSupport.count(rows));

        BidSupport.swipeOption(rows, R.id.imgBidView, 0);
        Intent view = BidSupport.next(list, BidViewActivity.class);
        // Row 0 is bid 1, whose id travels as the String "1" in STRING_PARCEL.
        assertEquals("1", view.getStringExtra("STRING_PARCEL"));
        BidViewActivity screen = Robolectric.buildActivity(BidViewActivity.class, view).setup().get();
        String name = bid(1).getString("BidName");
        // The view's name is polled until it equals the server's name for bid 1.
        BidSupport.until(() -> name.equals(((TextView) screen.findViewById(R.id.txtBidName)).getText().toString()));

        BidSupport.swipeOption(rows, R.id.imgEdit, 0);
        assertEquals("1", BidSupport.next(list, BidDetailsActivity.class).getStringExtra("STRING_PARCEL"));
        BidSupport.swipeOption(rows, R.id.imgBidImages, 0);
        // The images screen, unlike the other two, gets the id as an int extra, BID_ID.
        assertEquals(1, BidSupport.next(list, BidAreaImagesActivity.class).getIntExtra("BID_ID", 0));
    }

    /** A new customer's contact is saved first, then the bid under its id; the bid's details open. */
    @Test
    public void aNewBidForANewCustomer() throws Exception {
        // Contacts are counted first, so the new customer's contact shows as exactly one more.
        int contacts = BidSupport.post("GetContactInfo", new JSONObject()).getJSONArray("records").length();
        NewBidActivity screen = Robolectric.buildActivity(NewBidActivity.class).setup().get();
        Spinner customers = screen.findViewById(R.id.spinnerCustomer);
        BidSupport.until(() -> customers.getAdapter() != null);
        ((EditText) screen.findViewById(R.id.edtBidNameLocation)).setText("Riverside depot");
        screen.findViewById(R.id.txtSave).performClick();
        // Saving with no customer chosen is refused with this toast.
        assertEquals(screen.getString(R.string.str_please_select_or_create_customer), BidSupport.toast());

        // Position 1 opens the new-customer form.
        customers.setSelection(1);
        BidSupport.until(() -> screen.findViewById(R.id.llNewCustomer).isShown());
        ((EditText) screen.findViewById(R.id.edtFirstName)).setText("Lee");
        ((EditText) screen.findViewById(R.id.edtEmail)).setText("lee@riverside");
        ((EditText) screen.findViewById(R.id.edtCustomer)).setText("Riverside");
        ((EditText) screen.findViewById(R.id.edtOfficePhone)).setText("5550199");
        screen.findViewById(R.id.txtSave).performClick();
        // "lee@riverside" is refused as an email; the same with ".example" appended passes on the
        // next save.
        assertEquals(screen.getString(R.string.str_please_enter_valid_email_address), BidSupport.toast());
        ((EditText) screen.findViewById(R.id.edtEmail)).setText("lee@riverside.example");
        screen.findViewById(R.id.txtSave).performClick();

        Intent details = BidSupport.next(screen, BidDetailsActivity.class);
        // The details intent carries the new bid's id as a String, parsed here to fetch the saved
        // record.
        JSONObject saved = bid(Integer.parseInt(details.getStringExtra("STRING_PARCEL")));
        assertEquals("Riverside depot", saved.getString("BidName"));
        assertEquals(contacts + 1, BidSupport.post("GetContactInfo", new JSONObject()).getJSONArray("records").length());

        // The list's Delete option removes it again once confirmed.
        int bids = bids();
        BidsListActivity list = Robolectric.buildActivity(BidsListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcvBidList);
        BidSupport.until(() -> BidSupport.count(rows) == bids);
        // The delete option is taken on the last row, bids − 1, where the test expects the new
        // bid.
        BidSupport.swipeOption(rows, R.id.imgDelete, bids - 1);
        BidAreasTest.confirm();
        // Once confirmed, the list must shrink by one.
        BidSupport.until(() -> BidSupport.count(rows) == bids - 1);
    }

    /** The details screen saves the square feet it shows, and refuses none; Calculate takes the bid along and shows them. */
    @Test
    public void theDetailsSaveTheSquareFeet() throws Exception {
        // The details open for bid 1 directly, its id in STRING_PARCEL.
        BidDetailsActivity screen = Robolectric.buildActivity(BidDetailsActivity.class,
                new Intent().putExtra("STRING_PARCEL", "1")).setup().get();
        EditText sqft = screen.findViewById(R.id.edtTotalSqft);
        BidSupport.until(() -> sqft.length() > 0);
        sqft.setText("0");
        screen.findViewById(R.id.txtSave).performClick();
        // Zero square feet is refused with this toast.
        assertEquals(screen.getString(R.string.str_please_enter_total_sqft), BidSupport.toast());

        sqft.setText("3100");
        screen.findViewById(R.id.txtSave).performClick();
        BidSupport.until(() -> screen.getString(R.string.str_bid_saved_successfully).equals(BidSupport.toast()));
        // The saved square feet are read back from the server, within 0.001.
        assertEquals(3100, bid(1).getDouble("SquareFeet"), 0.001);

        screen.findViewById(R.id.txtCalculate).performClick();
        Intent calculate = BidSupport.next(screen, BidCalculatorActivity.class);
        // Calculate passes the bid along in DATA_PARCEL.
        assertTrue(calculate.hasExtra("DATA_PARCEL"));
        BidCalculatorActivity calculator = Robolectric.buildActivity(BidCalculatorActivity.class, calculate).setup().get();
        BidSupport.until(() -> ((EditText) calculator.findViewById(R.id.edtTotalSqft)).length() > 0);
        // The calculator shows the square feet as a double, "3100.0".
        assertEquals("3100.0", ((EditText) calculator.findViewById(R.id.edtTotalSqft)).getText().toString());
    }

    /** On a device whose locale writes decimal commas, the details show and save their amounts with a decimal point. */
    @Test
    public void theDetailsSaveAmountsWithADecimalPoint() throws Exception {
        // The default locale is saved here and restored in finally, so later tests do not run
        // under German formatting.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            BidDetailsActivity screen = Robolectric.buildActivity(BidDetailsActivity.class,
                    new Intent().putExtra("STRING_PARCEL", "1")).setup().get();
            EditText suggested = screen.findViewById(R.id.edtSuggestedBid);
            BidSupport.until(() -> suggested.length() > 0);
            // German formatting writes a decimal comma; the field must still read "3900.00".
            assertEquals("3900.00", suggested.getText().toString());
            screen.findViewById(R.id.txtSave).performClick();
            BidSupport.until(() -> screen.getString(R.string.str_bid_saved_successfully).equals(BidSupport.toast()));
            JSONObject saved = bid(1);
            assertEquals(3900, saved.getDouble("SuggestedBidAmount"), 0.001);
            // All three margins save as 20 together with the suggested 3900.
            assertEquals(20, saved.getDouble("GrossMargin"), 0.001);
            assertEquals(20, saved.getDouble("Margin"), 0.001);
            assertEquals(20, saved.getDouble("ActualMarginInPercentage"), 0.001);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The calculator refuses an empty, zero or lone-decimal-point rate and saves the edited rates with the bid. */
    @Test
    public void theCalculatorSavesOnlyNonZeroRates() throws Exception {
        BidDetailsActivity details = Robolectric.buildActivity(BidDetailsActivity.class,
                new Intent().putExtra("STRING_PARCEL", "1")).setup().get();
        BidSupport.until(() -> ((EditText) details.findViewById(R.id.edtTotalSqft)).length() > 0);
        details.findViewById(R.id.txtCalculate).performClick();
        BidCalculatorActivity screen = Robolectric.buildActivity(BidCalculatorActivity.class,
                BidSupport.next(details, BidCalculatorActivity.class)).setup().get();
        EditText rate = screen.findViewById(R.id.edtHourlyLaborRate);
        BidSupport.until(() -> rate.length() > 0);
        // The rate field starts at the server's stored rate.
        double stored = BidSupport.post("GetBidCalculationDetail", new JSONObject().put("id", 1)).getJSONObject("record").getDouble("HourlyLaborRate");
        assertEquals(stored, Double.parseDouble(rate.getText().toString()), 0.001);

        // Each of "0", "" and "." is refused with the required-values toast.
        for (String refused : new String[]{"0", "", "."}) {
            rate.setText(refused);
            screen.findViewById(R.id.txtUpdateBid).performClick();
            assertEquals(screen.getString(R.string.str_please_enter_required_values), BidSupport.toast());
        }
        ((EditText) screen.findViewById(R.id.edtGrossMargin)).setText("0");
        // A valid rate of 18 is still refused while the gross margin is 0.
        rate.setText("18");
        screen.findViewById(R.id.txtUpdateBid).performClick();
        assertEquals(screen.getString(R.string.str_please_enter_required_values), BidSupport.toast());

        ((EditText) screen.findViewById(R.id.edtGrossMargin)).setText("25");
        screen.findViewById(R.id.txtUpdateBid).performClick();
        // The screen finishing marks the update as done; the server must then hold 18 and 25.
        BidSupport.until(screen::isFinishing);
        JSONObject calculation = BidSupport.post("GetBidCalculationDetail", new JSONObject().put("id", 1)).getJSONObject("record");
        assertEquals(18, calculation.getDouble("HourlyLaborRate"), 0.001);
        assertEquals(25, calculation.getDouble("GrossMargin"), 0.001);
    }
}
