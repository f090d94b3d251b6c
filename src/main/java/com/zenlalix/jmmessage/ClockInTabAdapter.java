/*
 * Decides its pages once, in the constructor, from which of ClockInForgot's three lists hold data,
 * then maps each position to a new fragment of that kind.
 */
package com.zenlalix.jmmessage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The pages of ClockInForgot's tabs. The tabs are added only for the lists that hold data, in the
 * order Workorder, CheckList, Areas, so the pages follow the same rule.
 */
public class ClockInTabAdapter extends FragmentStatePagerAdapter {
    private final Context context;
    private final ArrayList<String> pages = new ArrayList<>();

    public ClockInTabAdapter(Context context, FragmentManager fm, int totalTabs) {
        // Only the page on screen is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        if (ClockInForgot.workOrderLists.size() != 0) {
            pages.add("Workorder");
        }
        if (ClockInForgot.ChecklistArray.size() != 0) {
            pages.add("CheckList");
        }
        if (ClockInForgot.ArealistArray.size() != 0) {
            pages.add("Areas");
        }
        // Drops pages from the end when the caller counts fewer tabs: with work orders and areas
        // present and totalTabs 1, only Workorder is left.
        while (pages.size() > totalTabs) {
            pages.remove(pages.size() - 1);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (pages.get(position)) {
            case "Workorder":
                return new ClockInWorkorderFragment(context);
            case "CheckList":
                return new ClockInChecklistFragment(context);
            // Any label other than the first two is Areas.
            default:
                return new ClockInCleanAreaFragment(context);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
