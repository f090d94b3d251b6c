/*
 * Shows a vertical RecyclerView in recyclerEmp, filled by a GroupProfileAdapter. The layout
 * manager and the adapter both get the application context rather than the activity.
 */
package com.zenlalix.jmmessage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GroupProfile extends AppCompatActivity {
    RecyclerView recyclerEmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_profile);

        recyclerEmp = (RecyclerView) findViewById(R.id.recyclerEmp);

        LinearLayoutManager layoutManagerCus = new LinearLayoutManager(getApplicationContext());
        layoutManagerCus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerEmp.setLayoutManager(layoutManagerCus);
        // Tells RecyclerView that adapter changes won't resize the list, so it can skip
        // re-measuring; this suits the adapter's constant item count.
        recyclerEmp.setHasFixedSize(true);

        GroupProfileAdapter customerAdapter = new GroupProfileAdapter(getApplicationContext());
        recyclerEmp.setAdapter(customerAdapter);
    }
}
