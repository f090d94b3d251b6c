// Stands in for com.kizitonwose CalendarView 1.x (not served by Maven Central): a horizontal,
// month-by-month pager. Each page is the month header (cv_monthHeaderResource) above the weeks of
// the month, seven cells (cv_dayViewResource) a row, starting on the first day of the week given to
// setup. The month scroll listener hears of each month that comes to rest on screen.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {
    private int dayViewResource;
    private int monthHeaderResource;
    private DayBinder dayBinder;
    private MonthHeaderBinder monthHeaderBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private final List<CalendarMonth> months = new ArrayList<>();
    private final LinearLayoutManager manager;
    private int reportedPosition = -1;

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these two attributes are read here; the library's other attributes, such as
        // cv_monthFooterResource, are ignored, so no month footer is ever drawn.
        dayViewResource = layoutAttr(context, attrs, "cv_dayViewResource");
        monthHeaderResource = layoutAttr(context, attrs, "cv_monthHeaderResource");
        // Always a horizontal pager that snaps to one month, whatever cv_orientation or
        // cv_scrollMode say, whereas the library reads both and defaults to vertical, continuous
        // scrolling.
        manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(manager);
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth();
            }
        });
    }

    private static int layoutAttr(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int value = a.getResourceId(0, 0);
        a.recycle();
        return value;
    }

    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = binder;
        getAdapter().notifyDataSetChanged();
    }

    public void setMonthHeaderBinder(MonthHeaderBinder<?> binder) {
        monthHeaderBinder = binder;
        getAdapter().notifyDataSetChanged();
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        monthScrollListener = listener;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        months.clear();
        for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) {
            months.add(new CalendarMonth(m, firstDayOfWeek));
        }
        reportedPosition = -1;
        getAdapter().notifyDataSetChanged();
    }

    public void scrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index < 0) return;
        manager.scrollToPositionWithOffset(index, 0);
        post(() -> reportMonth(index));
    }

    public void notifyDateChanged(LocalDate date) {
        for (int i = 0; i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                for (CalendarDay day : week) {
                    if (day.getDate().equals(date)) {
                        getAdapter().notifyItemChanged(i);
                    }
                }
            }
        }
    }

    public void notifyCalendarChanged() {
        getAdapter().notifyDataSetChanged();
    }

    private int indexOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) return i;
        }
        return -1;
    }

    private void reportVisibleMonth() {
        int position = manager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) position = manager.findFirstVisibleItemPosition();
        reportMonth(position);
    }

    private void reportMonth(int position) {
        if (position < 0 || position >= months.size() || position == reportedPosition) return;
        reportedPosition = position;
        if (monthScrollListener != null) monthScrollListener.invoke(months.get(position));
    }

    private class MonthHolder extends ViewHolder {
        final LinearLayout page;
        ViewContainer header;
        final List<List<ViewContainer>> days = new ArrayList<>();

        MonthHolder(LinearLayout page) {
            super(page);
            this.page = page;
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            return new MonthHolder(page);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            CalendarMonth month = months.get(position);
            LayoutInflater inflater = LayoutInflater.from(holder.page.getContext());
            if (holder.header == null && monthHeaderResource != 0 && monthHeaderBinder != null) {
                View view = inflater.inflate(monthHeaderResource, holder.page, false);
                holder.page.addView(view);
                holder.header = monthHeaderBinder.create(view);
            }
            if (holder.header != null) monthHeaderBinder.bind(holder.header, month);
            List<List<CalendarDay>> weeks = month.getWeekDays();
            while (holder.days.size() < weeks.size() && dayViewResource != 0 && dayBinder != null) {
                LinearLayout row = new LinearLayout(holder.page.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                List<ViewContainer> cells = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    View view = inflater.inflate(dayViewResource, row, false);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, view.getLayoutParams().height, 1f);
                    row.addView(view, lp);
                    cells.add(dayBinder.create(view));
                }
                holder.page.addView(row);
                holder.days.add(cells);
            }
            for (int w = 0; w < holder.days.size(); w++) {
                View row = (View) holder.days.get(w).get(0).getView().getParent();
                row.setVisibility(w < weeks.size() ? View.VISIBLE : View.GONE);
                if (w >= weeks.size()) continue;
                for (int d = 0; d < 7; d++) {
                    dayBinder.bind(holder.days.get(w).get(d), weeks.get(w).get(d));
                }
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
