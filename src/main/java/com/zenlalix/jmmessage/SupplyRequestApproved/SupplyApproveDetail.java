/*
 * Shows one supply usage entry: its customer, location, name and date, plus a list of its usage
 * items. It picks the entry by the "Pos" index passed in the launching intent, reading it from the
 * static list SupplyRequestApprovList.supplyUsageLists, so that list must already be filled before
 * this screen starts. The usages are copied into a local list and handed to NewSupplyAdapter for
 * the RecyclerView.
 */
package com.zenlalix.jmmessage.SupplyRequestApproved;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.SupplyUsageList;
import com.zenlalix.jmmessage.Modal.usages;
import com.zenlalix.jmmessage.NewSupplyAdapter;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class SupplyApproveDetail extends AppCompatActivity {

    TextView txtLoc, txtTitle, txtNote, txtCustomer;
    /**
     * Static, so all instances share it; it is reassigned on every onCreate.
     */
    public static SharedPreferences sp;
    RecyclerView recyclerSupply;
    /**
     * Static like sp; each onCreate replaces it with a new manager for this screen's list.
     */
    public static RecyclerView.LayoutManager mLayoutManager;
    SupplyUsageList supplyUsageList;
    SharedPreferences.Editor editor;
    ArrayList<usages> SupplyItemUsageArray = new ArrayList<usages>();
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supply_approve_detail);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        txtCustomer= (TextView)findViewById(R.id.txtCustomerName);
        txtLoc= (TextView)findViewById(R.id.txtLoc);
        txtTitle= (TextView)findViewById(R.id.txtTitle);
        txtNote= (TextView)findViewById(R.id.txtNote);
        recyclerSupply= (RecyclerView)findViewById(R.id.recyclerSupply);

        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
        recyclerSupply.setLayoutManager(mLayoutManager);
        // Fixed size is declared because the item list is filled once here and not changed
        // afterwards.
        recyclerSupply.setHasFixedSize(true);

        Bundle bundle = getIntent().getExtras();
        // Falls back to 0 when the "Pos" key is absent; the index must lie within the shared list
        // or get() throws.
        position = bundle.getInt("Pos",0);
        supplyUsageList = SupplyRequestApprovList.supplyUsageLists.get(position);

        txtCustomer.setText(supplyUsageList.CustomerName);
        txtLoc.setText(supplyUsageList.LocationName);
        txtTitle.setText(supplyUsageList.Name);

        // The date is shown exactly as the model stores it, after a "Date: " prefix.
        txtNote.setText("Date: "+supplyUsageList.Date);

        // Copies the elements into this screen's own list, so the adapter holds a different list
        // object from the model's, though the items are the same objects.
        for (int i=0; i<supplyUsageList.usages.size(); i++){
            usages model = supplyUsageList.usages.get(i);
            SupplyItemUsageArray.add(model);

        }
        NewSupplyAdapter adp = new NewSupplyAdapter(getApplicationContext(), SupplyItemUsageArray);
        recyclerSupply.setAdapter(adp);
    }
}
