/*
 * Shows a scrollable month calendar of an employee's schedule, with a dot on each day that has
 * records and, below it, the records of the selected day. Scrolling to a month clears the stored
 * records and posts a request for that month's range. The response replaces currentMonthData and
 * redraws the calendar. The day binder and the day list both match records to calendar days by
 * building an MM/dd/yyyy key. Only the response for the latest requested month is applied, so a
 * slow reply for a month already scrolled past cannot overwrite the visible month's data.
 */
package com.zenlalix.jmmessage.calender;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayPosition;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.zenlalix.jmmessage.Modal.CalenderResponse;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityCalenderBinding;
import com.zenlalix.jmmessage.databinding.CalendarDayLayoutBinding;
import com.zenlalix.jmmessage.databinding.CalendarHeaderLayoutBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.O)
public class CalenderActivity extends AppCompatActivity {
    /**
     * Set in onCreate before onInit runs, because onInit and every binder and callback read views
     * through it.
     */
    ActivityCalenderBinding mBinding;
    private Context mContext;
    public SharedPreferences sp;

    /**
     * Stays null until a day is picked; the day binder compares against it to draw the selected
     * background.
     */
    private LocalDate selectedDate = null;
    /**
     * Captured once when the activity is created; used to highlight today and to auto-select it
     * after the current month loads.
     */
    private final LocalDate today = LocalDate.now();

    private CalenderScheduleAdapter calenderScheduleAdapter;
    /**
     * Records of the loaded month only, one per date, each holding that date's entries. The day
     * binder and updateAdapterForDate both scan it, so it must be replaced or cleared whenever the
     * visible month changes.
     */
    private List<CalenderResponse.ScheduleDashboardScheduleResult.Record> currentMonthData = new ArrayList<>();
    /**
     * The month of the latest request. Responses for any other month are ignored.
     */
    private YearMonth requestedMonth = null;

    private void onInit() {
        mContext = CalenderActivity.this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The list sits under the calendar, so nested scrolling is turned off and it scrolls with
        // its parent.
        mBinding.exThreeRv.setNestedScrollingEnabled(false);
        mBinding.exThreeRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.exThreeRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        calenderScheduleAdapter = new CalenderScheduleAdapter();
        mBinding.exThreeRv.setAdapter(calenderScheduleAdapter);

        DayOfWeek[] daysOfWeek = daysOfWeekFromLocale();
        YearMonth currentMonth = YearMonth.now();
        // The calendar spans ten months before and ten after the current month, 21 months in all.
        YearMonth firstMonth = currentMonth.minusMonths(10);
        YearMonth lastMonth = currentMonth.plusMonths(10);

        mBinding.calendarView.setDayBinder(new DayBinder<DayViewContainer>() {
            @Override
            public DayViewContainer create(View view) {
                return new DayViewContainer(view);
            }

            @Override
            public void bind(DayViewContainer container, CalendarDay calendarDay) {
                // Every cell gets a listener, but a tap only selects days of the shown month;
                // leading and trailing days of neighbouring months do nothing.
                container.dayBinding.getRoot().setOnClickListener(view -> {
                    if (calendarDay.getPosition() == DayPosition.THIS_MONTH) {
                        selectDate(calendarDay.getDate());
                    }
                });
                container.calendarDay = calendarDay;
                final TextView textView = container.dayBinding.calendarDayText;
                final View dotView = container.dayBinding.calendarDayDot;
                textView.setText(calendarDay.getDate().getDayOfMonth() + "");

                if (calendarDay.getPosition() == DayPosition.THIS_MONTH) {
                    //Visible days
                    textView.setVisibility(View.VISIBLE);
                    boolean checkDotVisibility = false;
                    // Linear scan per bound cell: the cell's date is formatted the same way as
                    // record dates, so month 3, day 5 gives "03/05/" followed by the year, and the
                    // first equal record turns the dot on.
                    for (int i = 0; i < currentMonthData.size(); i++) {
                        String mDate = currentMonthData.get(i).getDate();
                        String month = String.valueOf(calendarDay.getDate().getMonthValue());
                        month = Integer.parseInt(month) < 10 ? "0" + month : month;
                        String day = String.valueOf(calendarDay.getDate().getDayOfMonth());
                        day = Integer.parseInt(day) < 10 ? "0" + day : day;
                        String calenderDay = month + "/" + day + "/" + calendarDay.getDate().getYear();
                        if (mDate.equals(calenderDay)) {
                            checkDotVisibility = true;
                            break;
                        }
                    }
                    if (checkDotVisibility) {
                        dotView.setVisibility(View.VISIBLE);
                    } else {
                        dotView.setVisibility(View.INVISIBLE);
                    }
                    // Today wins over selection, so selecting today keeps the today style rather
                    // than the selected style.
                    if (calendarDay.getDate().equals(today)) {
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setBackgroundResource(R.drawable.example_3_today_bg);
                    } else if (calendarDay.getDate().equals(selectedDate)) {
                        textView.setTextColor(getResources().getColor(R.color.example_3_blue));
                        textView.setBackgroundResource(R.drawable.example_3_selected_bg);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setBackground(null);
                    }
                } else {
                    //Invisible days
                    textView.setVisibility(View.INVISIBLE);
                    dotView.setVisibility(View.INVISIBLE);
                }
            }
        });

        mBinding.calendarView.setMonthHeaderBinder(new MonthHeaderBinder<MonthViewContainer>() {
            @Override
            public MonthViewContainer create(View view) {
                return new MonthViewContainer(view);
            }

            @Override
            public void bind(MonthViewContainer container, CalendarMonth calendarMonth) {
                // getMonth expects a month number from 1 to 12, as CalendarMonth gives, and
                // returns the default locale's full name.
                container.binding.headerTextView.setText(getMonth(calendarMonth.getMonth()) + ", " + calendarMonth.getYear());
                // The tag marks a legend whose weekday labels are already set
                if (container.binding.legendLayout.getTag() == null) {
                    container.binding.legendLayout.setTag(calendarMonth.getWeekDays());
                    for (int i = 0; i < container.binding.legendLayout.getChildCount(); i++) {
                        TextView textView = (TextView) container.binding.legendLayout.getChildAt(i);
                        // Assumes the legend has at most seven children, one per weekday in
                        // daysOfWeek order; labels are the first three letters of the enum name,
                        // such as SUN.
                        textView.setText(daysOfWeek[i].name().substring(0, 3));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                    }
                }
            }
        });

        mBinding.calendarView.setMonthScrollListener(calendarMonth -> {
            // Clearing first and hiding both the list and the empty text means nothing from the
            // previous month shows while the new request is in flight.
            currentMonthData.clear();
            mBinding.txtNoSchedule.setVisibility(View.GONE);
            mBinding.exThreeRv.setVisibility(View.GONE);
            //Load the schedule of the visible month
            getMonthlyData(calendarMonth.getMonth(), calendarMonth.getYear());
            // The listener is a Kotlin function type, so the Java lambda must return Unit.
            return Unit.INSTANCE;
        });

        // The first day of the week passed here must match the order used for the legend labels,
        // which is why both come from daysOfWeek.
        mBinding.calendarView.setup(firstMonth, lastMonth, daysOfWeek[0]);
        mBinding.calendarView.scrollToMonth(currentMonth);
    }

    private DayOfWeek[] daysOfWeekFromLocale() {
        // DayOfWeek.values() starts at MONDAY with ordinal 0, so rotating at the locale's first
        // day's ordinal reorders the week. For SUNDAY, ordinal 6: rhs is [SUNDAY], lhs is MONDAY
        // to SATURDAY, giving SUNDAY first.
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        DayOfWeek[] daysOfWeek = DayOfWeek.values();
        // Order the weeks as a series of days starting from the locale firstDayOfWeek
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            DayOfWeek[] rhs = Arrays.copyOfRange(daysOfWeek, firstDayOfWeek.ordinal(), daysOfWeek.length);
            DayOfWeek[] lhs = Arrays.copyOfRange(daysOfWeek, 0, firstDayOfWeek.ordinal());
            List<DayOfWeek> newArray = new ArrayList<>(rhs.length + lhs.length);
            Collections.addAll(newArray, rhs);
            Collections.addAll(newArray, lhs);
            daysOfWeek = newArray.toArray(new DayOfWeek[newArray.size()]);
        }
        return daysOfWeek;
    }

    class DayViewContainer extends ViewContainer {
        CalendarDay calendarDay;
        CalendarDayLayoutBinding dayBinding;

        public DayViewContainer(View view) {
            super(view);
            dayBinding = CalendarDayLayoutBinding.bind(view);
        }
    }

    class MonthViewContainer extends ViewContainer {
        CalendarHeaderLayoutBinding binding;

        public MonthViewContainer(View view) {
            super(view);
            binding = CalendarHeaderLayoutBinding.bind(view);
        }
    }

    private void selectDate(LocalDate date) {
        // This compares references, not values. A date that is equal to selectedDate but a
        // different instance still redraws. The list is reloaded either way, so a day that is
        // already selected, such as today after its month is loaded again, shows its records.
        if (selectedDate != date) {
            LocalDate oldDate = selectedDate;
            selectedDate = date;
            if (oldDate != null)
                mBinding.calendarView.notifyDateChanged(oldDate);
            mBinding.calendarView.notifyDateChanged(selectedDate);
        }
        updateAdapterForDate(date);
    }

    /**
     * Builds the same MM/dd/yyyy key as the day binder and shows the entries of the first matching
     * record. If none matches, only the empty text is shown; the adapter keeps its previous list
     * but the list view is hidden.
     */
    private void updateAdapterForDate(LocalDate date) {
        String month = String.valueOf(date.getMonthValue());
        month = Integer.parseInt(month) < 10 ? "0" + month : month;
        String day = String.valueOf(date.getDayOfMonth());
        day = Integer.parseInt(day) < 10 ? "0" + day : day;
        String key = month + "/" + day + "/" + date.getYear();
        boolean dataFound = false;
        List<CalenderResponse.ScheduleDashboardScheduleResult.Record.Data> dateListData = new ArrayList<>();
        for (int i = 0; i < currentMonthData.size(); i++) {
            if (currentMonthData.get(i).getDate().equals(key)) {
                dateListData = currentMonthData.get(i).getDatas();
                dataFound = true;
                break;
            }
        }
        if (dataFound) {
            mBinding.txtNoSchedule.setVisibility(View.GONE);
            mBinding.exThreeRv.setVisibility(View.VISIBLE);
            calenderScheduleAdapter.updateList(dateListData);
        } else {
            mBinding.txtNoSchedule.setVisibility(View.VISIBLE);
            mBinding.exThreeRv.setVisibility(View.GONE);
        }
    }

    private void getMonthlyData(Integer month, Integer year) {
        try {
            // Recorded before the request is built so that callbacks for earlier months can
            // recognise themselves as stale and return.
            requestedMonth = YearMonth.of(year, month);
            //get first and last date of the month
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, month - 1);
            c.set(Calendar.YEAR, year);
            Date fromDate = c.getTime();
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.DAY_OF_MONTH, -1);
            Date toDate = c.getTime();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");

            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            // A missing employee id makes parseInt throw, which lands in the catch block below and
            // shows the generic error instead of sending a request.
            jsonObject.addProperty("EmployeeID", Integer.parseInt(sp.getString("LinkedEmployeeId", "")));
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.add("CustomerID", null);
            jsonObject.add("ClientID", null);
            jsonObject.addProperty("FromDate", simpleDateFormat.format(fromDate));
            jsonObject.addProperty("ToDate", simpleDateFormat.format(toDate));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getInterface(this).getMonthlyCalenderData(jsonObject).enqueue(new Callback<CalenderResponse>() {
                @Override
                public void onResponse(Call<CalenderResponse> call, Response<CalenderResponse> response) {
                    // A stale callback returns before touching the progress bar, leaving it for
                    // the latest request's callback to hide.
                    if (!YearMonth.of(year, month).equals(requestedMonth)) {
                        return;
                    }
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        currentMonthData.clear();
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    // Status "401" opens the unauthorized screen, "1" is success, and any other
                    // status shows the server's message and clears the month's records.
                    if (response.body().getScheduleDashboardScheduleResult().getResultStatus().Status.equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(CalenderActivity.this);
                    } else if (response.body().getScheduleDashboardScheduleResult().getResultStatus().Status.equals("1")) {
                        currentMonthData = response.body().getScheduleDashboardScheduleResult().getRecords();
                        // Rebinding every visible day is what updates the dots for the new
                        // records.
                        mBinding.calendarView.notifyCalendarChanged();

                        if (month.equals(today.getMonthValue()) && year.equals(today.getYear())) {
                            // Once the current month's data is in, today is selected after a
                            // one-second delay, which fills the list with today's entries.
                            new Handler().postDelayed(() -> selectDate(today), 1000);
                        }
                    } else {
                        currentMonthData.clear();
                        Utility.showToastMessage(mContext, "" + response.body().getScheduleDashboardScheduleResult().getResultStatus().Message);
                    }
                }

                @Override
                public void onFailure(Call<CalenderResponse> call, Throwable t) {
                    if (!YearMonth.of(year, month).equals(requestedMonth)) {
                        return;
                    }
                    mBinding.progressBar.setVisibility(View.GONE);
                    currentMonthData.clear();
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            // Catches failures while building or sending the request, such as the number parse
            // above, and hides the progress bar shown earlier in the block.
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    public String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before onInit, which wires all views through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_calender);
        onInit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
