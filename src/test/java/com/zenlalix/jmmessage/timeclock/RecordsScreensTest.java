/*
 * Checks the screens that read recorded punches back from the shared backend. They are TimeCard in
 * its card and activities modes with its date filter, the static CheckDates, HoursWorked, and the
 * supervisor's WhosList together with the MapsActivity it opens. Tests create data by punching
 * through TimeClockSupport, often as several users, then open a screen, wait for its RecyclerView
 * to fill and lay it out so the rows exist as views. The map tests swap Play services' map objects
 * for proxies that only record the markers they are given. Tests that switch users sign in as emp1
 * again at the end, because the After hook clocks out whoever is signed in.
 */
package com.zenlalix.jmmessage.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.HoursWorked;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.TimeCard;
import com.zenlalix.jmmessage.WhosWorking.MapsActivity;
import com.zenlalix.jmmessage.WhosWorking.Modal.records;
import com.zenlalix.jmmessage.WhosWorking.WhosList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

/** Time cards, punch activities, hours worked and who's working. */
@RunWith(RobolectricTestRunner.class)
public class RecordsScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void clockOut() throws Exception {
        // No sign-in comes before this, so it closes a shift of the last signed-in user.
        TimeClockSupport.clockOutIfOpen();
    }

    /**
     * Waits for at least one card, then measures the list and lays it out at 1000 by 4000 pixels.
     * Without a layout pass Robolectric creates no child views, and getChildAt would return null.
     */
    private static RecyclerView list(TimeCard screen) throws Exception {
        RecyclerView cards = screen.findViewById(R.id.rcTimeCard);
        TestSupport.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        return cards;
    }

    @Test
    public void timeCardsAndPunchActivitiesOfTheEmployee() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        TimeCard cards = Robolectric.buildActivity(TimeCard.class,
                new Intent(TimeClockSupport.ctx(), TimeCard.class).putExtra("Type", "TimeCard")).setup().get();
        RecyclerView rows = list(cards);
        // This reads the last laid-out child, which is the last visible row and not necessarily
        // the last item in the adapter.
        assertEquals("Harbor Medical - Main Clinic", ((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.txtClients)).getText().toString());

        TimeCard activities = Robolectric.buildActivity(TimeCard.class,
                new Intent(TimeClockSupport.ctx(), TimeCard.class).putExtra("Type", "Activities")).setup().get();
        RecyclerView punches = list(activities);
        // Only a lower bound is checked because the shared backend keeps the punches left by other
        // tests.
        assertTrue(punches.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void timeCardsOfAPickedDayAreSearched() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        Calendar day = Calendar.getInstance();
        // A shift four days back at location 12, from 08:00 to 12:00 by hour, gives the chosen day
        // exactly one card.
        day.add(Calendar.DATE, -4);
        day.set(Calendar.HOUR_OF_DAY, 8);
        TimeClockSupport.punch("in", "12", "", day.getTime());
        day.set(Calendar.HOUR_OF_DAY, 12);
        TimeClockSupport.punch("out", "12", "", day.getTime());
        TimeCard cards = Robolectric.buildActivity(TimeCard.class, TimeClockSupport.tile("SHOW_TIMECARD")).setup().get();
        list(cards);
        // The filter menu item shows the from and to fields; setting both to the same day limits
        // the search to that day.
        cards.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        ManualPunchTest.pickDate(cards.findViewById(R.id.txtDateFrom), day);
        ManualPunchTest.pickDate(cards.findViewById(R.id.txtDateTo), day);
        TextView search = cards.findViewById(R.id.txtSearch);
        search.performClick();
        // Once the search runs, the search label turns into the clear string.
        assertEquals(cards.getString(R.string.clear), search.getText().toString());
        RecyclerView rows = list(cards);
        // list() returns as soon as any card exists, so the test also waits for the filtered count
        // of exactly one, then lays the list out again so that child 0 holds the result.
        TestSupport.until(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        assertEquals("Harbor Medical - East Wing", ((TextView) rows.getChildAt(0).findViewById(R.id.txtClients)).getText().toString());
        // The date label starts with a space, followed by the two-digit month, the two-digit day
        // and the four-digit year.
        assertEquals(" " + new SimpleDateFormat("MM/dd/yyyy").format(day.getTime()), ((TextView) rows.getChildAt(0).findViewById(R.id.txtDate)).getText().toString());
    }

    @Test
    public void datesAreComparedMonthFirstAsTheLabelsShowThem() {
        // Read month first, January 31 comes before February 1; a true result here and a false
        // result for the reversed pair show that both strings are parsed month first.
        assertTrue(TimeCard.CheckDates("01/31/2026", "02/01/2026"));
        assertFalse(TimeCard.CheckDates("02/01/2026", "01/31/2026"));
    }

    @Test
    public void hoursWorkedCountTheOpenShift() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        // punch returns the new timecard id as text, and the test treats an empty result as a
        // failed clock-in.
        assertFalse(TimeClockSupport.punch("in", "11").isEmpty());
        HoursWorked hours = Robolectric.buildActivity(HoursWorked.class).setup().get();
        TextView today = hours.findViewById(R.id.txtHoursS);
        // The test waits for the label to end in "*" before reading the total; a shift opened
        // moments ago still shows 0.00 hours.
        TestSupport.until(() -> today.getText().toString().endsWith("*"));
        assertEquals("0.00", ((TextView) hours.findViewById(R.id.txtHours)).getText().toString());
    }

    @Test
    public void whosWorkingListsEachOpenShiftOnce() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        assertFalse(TimeClockSupport.punch("in", "11").isEmpty());
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        WhosList whos = Robolectric.buildActivity(WhosList.class, TimeClockSupport.tile("WHOS_WORKING")).setup().get();
        RecyclerView rows = whos.findViewById(R.id.recyclerWhos);
        TestSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // whatever a first answer starts has answered too
        Thread.sleep(1000);
        // After the pause the test also waits for the pb progress bar to be gone, so the list is
        // final before its rows are counted.
        TestSupport.until(() -> whos.findViewById(R.id.pb).getVisibility() == View.GONE);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // today's shifts of others (closed ones too) may come first
        List<records> shifts = ReflectionHelpers.getField(whos, "WhosWorkingList");
        // Exactly one open row must exist for user 101; closed rows of the same user, for example
        // from earlier tests, are filtered out.
        List<records> erins = shifts.stream().filter(r -> r.UserID.equals("101") && r.IsPunchCompleted.equals("false")).collect(Collectors.toList());
        assertEquals(1, erins.size());
        // The row is found by adapter position, which equals its index in WhosWorkingList.
        // findViewHolderForAdapterPosition returns null unless that row was laid out within the
        // 2000-pixel height.
        assertEquals("Erin Walsh", ((TextView) rows.findViewHolderForAdapterPosition(shifts.indexOf(erins.get(0))).itemView.findViewById(R.id.txtEmpName)).getText().toString());
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
    }

    /** What Play services' map initializer and map fragment hand the screen: a map that keeps the pins it is given. */
    private static GoogleMap recordingMap(List<MarkerOptions> pins) {
        // Every proxy method answers null, except those returning IObjectWrapper, which get a
        // wrapper around their first argument. That is enough for the screen to build icons and
        // camera moves with no real map service.
        ClassLoader loader = GoogleMap.class.getClassLoader();
        InvocationHandler wrap = (proxy, method, args) -> method.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(args == null ? "" : args[0]) : null;
        BitmapDescriptorFactory.zza((zze) Proxy.newProxyInstance(loader, new Class<?>[]{zze.class}, wrap));
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(loader, new Class<?>[]{ICameraUpdateFactoryDelegate.class}, wrap));
        // Every call on the map delegate returns null; only addMarker is inspected, and its
        // options are appended to pins in call order, so the test can read the first pin as the
        // centre.
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(loader, new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
            if (method.getName().equals("addMarker")) {
                pins.add((MarkerOptions) args[0]);
            }
            return null;
        }));
    }

    @Test
    public void mapOfAPunchPinsTheNearbySitesAndOtherEmployees() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        assertFalse(TimeClockSupport.punch("in", "11").isEmpty());
        // another employee clocked in at East Wing
        TimeClockSupport.signIn("mod1", "mod1pass", "Moderator");
        // Set before mod1's clock-in so that punch carries these nearby coordinates.
        Dashboard.Latitude = "37.7800";
        Dashboard.Longitude = "-122.4150";
        assertFalse(TimeClockSupport.punch("in", "12").isEmpty());
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        WhosList whos = Robolectric.buildActivity(WhosList.class).setup().get();
        RecyclerView rows = whos.findViewById(R.id.recyclerWhos);
        TestSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        List<records> list = ReflectionHelpers.getField(whos, "WhosWorkingList");
        int row = 0;
        // Steps to the open row of user 101; if there is none, get throws and the test fails.
        while (!(list.get(row).UserID.equals("101") && list.get(row).IsPunchCompleted.equals("false"))) {
            row++;
        }
        // Scrolling to the row and then laying out makes its view exist even when the row lies
        // below the first screenful.
        rows.scrollToPosition(row);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgLoc).performClick();
        // The click starts MapsActivity through the application, so the Intent is read from the
        // application's shadow.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(map.getBooleanExtra("isAdvance", false));
        assertEquals(5, map.getIntExtra("distanceInMiles", 0));

        List<MarkerOptions> pins = new ArrayList<>();
        // Only create runs, because the map is handed in through onMapReady as the recording fake
        // instead of coming from a real map fragment.
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, map).create().get();
        maps.onMapReady(recordingMap(pins));
        // Pins arrive as the backend answers, so the test polls until the other employee's pin is
        // there and then checks the whole list.
        TestSupport.until(() -> pins.stream().anyMatch(p -> "Maya Ortiz".equals(p.getTitle())));
        List<String> titles = new ArrayList<>();
        pins.forEach(p -> titles.add(p.getTitle()));
        // The first pin is the punch's own location, added before any nearby one.
        assertEquals("Harbor Medical - Main Clinic", titles.get(0));
        assertTrue(titles.toString(), titles.containsAll(List.of("Harbor Medical - East Wing", "Northgate Tower")));
        // the employee of the punch is the centre pin, not a nearby one
        assertFalse(titles.contains("Erin Walsh"));

        // mod1's shift is closed here because the After hook only clocks out the user signed in at
        // that point.
        TimeClockSupport.signIn("mod1", "mod1pass", "Moderator");
        TimeClockSupport.clockOutIfOpen();
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
    }

    @Test
    public void mapThatLoadsLateStillPinsTheNearbySites() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        assertFalse(TimeClockSupport.punch("in", "11").isEmpty());
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        // The Intent is built by hand with the extras that WhosList sends, so the map can be
        // handed over only after a delay.
        Intent map = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class).putExtra("lat", Dashboard.Latitude).putExtra("long", Dashboard.Longitude)
                .putExtra("Name", "Harbor Medical - Main Clinic").putExtra("empID", "101").putExtra("isAdvance", true).putExtra("distanceInMiles", 5);
        List<MarkerOptions> pins = new ArrayList<>();
        GoogleMap later = recordingMap(pins);
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, map).create().get();
        // the map is ready only after a nearby search could have answered
        Thread.sleep(1000);
        // Idling delivers any answer that was posted before the map exists, so the screen has to
        // keep those sites and pin them once onMapReady arrives.
        ShadowLooper.idleMainLooper();
        maps.onMapReady(later);
        TestSupport.until(() -> pins.stream().anyMatch(p -> "Harbor Medical - East Wing".equals(p.getTitle())));
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
    }
}
