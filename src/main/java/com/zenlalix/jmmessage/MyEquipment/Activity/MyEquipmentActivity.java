/*
 * Shows a tabbed equipment screen with "Details" and "Instructions" pages for one scanned QR code.
 * onCreate takes the code from the "QrCode" intent extra and saves it in shared preferences under
 * "equipQR". When there are no extras, it reads the saved value back instead. onInit then builds
 * the tabs and hands the code to TabAdapter, whose pages are kept in step with the tab strip in
 * both directions.
 */
package com.zenlalix.jmmessage.MyEquipment.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.MyEquipment.Adapter.TabAdapter;
import com.zenlalix.jmmessage.MyEquipment.Model.InstructionData;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.databinding.ActivityMyequipmentBinding;

import java.util.ArrayList;
import java.util.List;

public class MyEquipmentActivity extends AppCompatActivity {
    ActivityMyequipmentBinding mBinding;
    Context mContext;
    String QrCode;
    public static List<InstructionData> instructionDataList = new ArrayList<>();

    public static String Trackusage;

    private void onInit() {
        mContext = this;

        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Details"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Instructions"));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count comes from the tab layout, so the two tabs above must be added before the
        // adapter is built.
        final TabAdapter adapter = new TabAdapter(this, getSupportFragmentManager(), mBinding.tabLayout.getTabCount(), QrCode);
        mBinding.viewPager.setAdapter(adapter);
        // Swipes move the tab indicator through this listener. Taps on tabs move the pager through
        // the listener below, keeping both in step.
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_myequipment);

        try {
            Bundle extras = getIntent().getExtras();
            // When there are no extras, extras is null and this line throws. The catch then falls
            // back to the last code saved under "equipQR".
            QrCode = extras.getString("QrCode");

            // Saving the code lets a later launch without extras reopen the same equipment.
            new SharedPreferenceHelper(getApplicationContext()).setStringValue("equipQR", QrCode);
        } catch (Exception e) {
            QrCode = new SharedPreferenceHelper(getApplicationContext()).getStringValue("equipQR");
            e.printStackTrace();
        }

        // Runs after QrCode is settled, because onInit passes it to TabAdapter.
        onInit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.equipment_menu, menu);
        menu.findItem(R.id.action_info);
        return true;
    }

    /**
     * The info item is consumed with no action. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_info:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
