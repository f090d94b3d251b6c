/*
 * Supplies the pages of an equipment screen to a view pager: a Details page built with the context
 * and QR code, and an Instructions page built with the context. The page count is the totalTabs
 * value the caller passes in.
 */
package com.zenlalix.jmmessage.MyEquipment.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlalix.jmmessage.MyEquipment.Fragments.Details;
import com.zenlalix.jmmessage.MyEquipment.Fragments.Instructions;

public class TabAdapter extends FragmentPagerAdapter {
    int totalTabs;
    String Qrcode;
    Context context;

    public TabAdapter(Context c, FragmentManager fm, int totalTabs, String Qrcode) {
        super(fm);
        context = c;
        this.totalTabs = totalTabs;
        this.Qrcode = Qrcode;
    }

    @Override
    public int getCount() {
        return totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 build a fragment; any other position returns null.
        switch (position) {
            case 0:
                Details details = new Details(context, Qrcode);
                return details;
            case 1:
                Instructions instructions = new Instructions(context);
                return instructions;
            default:
                return null;
        }
    }

}
