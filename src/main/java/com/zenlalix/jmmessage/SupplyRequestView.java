/*
 * This screen shows one entry of SupplyList's static supplyUsageLists, picked by the index passed
 * in the Pos extra, with the entry's items in a vertical list. If the entry is not complete, the
 * edit menu item passes the same index and the entry's Id to AddSupplyRequest and closes this
 * screen. The screen depends on SupplyList having filled that static list before it starts.
 */
package com.zenlalix.jmmessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
    SupplyUsageList supplyUsageList;
    int position;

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

        // Pos defaults to 0 when the extra is absent, which shows the first entry. The index must
        // lie within supplyUsageLists.
        position = getIntent().getExtras().getInt("Pos", 0);
        supplyUsageList = SupplyList.supplyUsageLists.get(position);

        txtCustomer.setText(supplyUsageList.CustomerName);
        txtLoc.setText(supplyUsageList.LocationName);
        txtTitle.setText(supplyUsageList.Name);
        txtNote.setText("Date: " + supplyUsageList.Date);

        // The items are copied into a new ArrayList, so the adapter holds its own list rather than
        // the entry's list.
        ArrayList<usages> items = new ArrayList<>(supplyUsageList.usages);
        recyclerSupply.setAdapter(new NewSupplyAdapter(getApplicationContext(), items));
    }

    /** A list not yet complete offers its items for editing in AddSupplyRequest. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_supply_view, menu);
        // The comparison is exact and case-sensitive. "Complete" hides the item, while "complete"
        // or a null status leaves it visible.
        menu.findItem(R.id.action_edit_items).setVisible(!"Complete".equals(supplyUsageList.StatusName));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit_items) {
            Intent intent = new Intent(getApplicationContext(), AddSupplyRequest.class);
            intent.putExtra("Type", "Edit");
            // Pos and SupplyIDFirst let AddSupplyRequest find the same entry. finish removes this
            // view, so pressing back in the editor does not return to it.
            intent.putExtra("Pos", position);
            intent.putExtra("SupplyIDFirst", supplyUsageList.Id);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow in the action bar behaves like the back button.
        onBackPressed();
        return true;
    }
}
