/*
 * Screen with a vertical list of employee rows backed by AddEmpAdapter and a menu with a done
 * action that closes the screen.
 */
package com.zenlalix.jmmessage;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AddEmp extends AppCompatActivity {

    RecyclerView recyclerEmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_emp_list);
        // The action bar title is fixed text.
        getSupportActionBar().setTitle("Group Name");


        recyclerEmp = findViewById(R.id.recyclerEmp);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerEmp.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again.
        recyclerEmp.setHasFixedSize(true);
        // The adapter uses this application context only to look up strings. Its dialog takes the
        // row view's context instead.
        recyclerEmp.setAdapter(new AddEmpAdapter(getApplicationContext()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_emp, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_done) {
            // Done only closes the screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
