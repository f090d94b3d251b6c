/*
 * Supplies the two pages of a tabbed pager. Position 0 yields an AllAreaFragment and position 1 a
 * SyncPendingFragment, each built with the stored context, and each creation also writes the
 * matching tab number into MyAreasListActivity.TabNumber.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity;
import com.zenlalix.jmmessage.OfflineQRScan.Fragment.AllAreaFragment;
import com.zenlalix.jmmessage.OfflineQRScan.Fragment.SyncPendingFragment;

public class AreaTabsAdapter extends FragmentPagerAdapter {
    /**
     * Reported to the pager as the page count; getItem only builds pages for positions 0 and 1.
     */
    int totalTabs;
    private Context myContext;

    public AreaTabsAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public int getCount() {
        return totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // TabNumber is set when a fragment is created, so it records the page built last,
                // which need not be the page on screen.
                MyAreasListActivity.TabNumber = 1;
                return new AllAreaFragment(myContext);
            case 1:
                MyAreasListActivity.TabNumber = 2;
                return new SyncPendingFragment(myContext);
            default:
                return null;
        }


    }

}
