package com.zenlalix.jmmessage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.SupplyUsageList;
import com.zenlalix.jmmessage.Modal.usages;

import java.util.ArrayList;

/**
 * Read-only view of one supply usage list, chosen by the "Pos" extra from
 * SupplyList.supplyUsageLists: its customer, location, title, date and items.
 */
public class SupplyRequestView extends AppCompatActivity {

    TextView txtLoc, txtTitle, txtNote, txtCustomer;
    RecyclerView recyclerSupply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supply_approve_detail);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.supply_request));

        txtCustomer = (TextView) findViewById(R.id.txtCustomerName);
        txtLoc = (TextView) findViewById(R.id.txtLoc);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtNote = (TextView) findViewById(R.id.txtNote);
        recyclerSupply = (RecyclerView) findViewById(R.id.recyclerSupply);
        recyclerSupply.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL));
        recyclerSupply.setHasFixedSize(true);

        int position = getIntent().getExtras().getInt("Pos", 0);
        SupplyUsageList supplyUsageList = SupplyList.supplyUsageLists.get(position);

        txtCustomer.setText(supplyUsageList.CustomerName);
        txtLoc.setText(supplyUsageList.LocationName);
        txtTitle.setText(supplyUsageList.Name);
        txtNote.setText("Date: " + supplyUsageList.Date);

        ArrayList<usages> items = new ArrayList<>(supplyUsageList.usages);
        recyclerSupply.setAdapter(new NewSupplyAdapter(getApplicationContext(), items));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
