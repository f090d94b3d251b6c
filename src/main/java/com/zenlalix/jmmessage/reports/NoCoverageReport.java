/*
 * Shows the no-coverage report screen: onCreate inflates the nocoveragereport layout and onInit
 * gives its list a vertical layout manager and an AdapterNoCoverageReport built from the
 * application context, with no request or filter here.
 */
package com.zenlalix.jmmessage.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public class NoCoverageReport extends AppCompatActivity {

    Context mContext;
    RecyclerView  recyclernocoverage;
    LinearLayoutManager mLayoutManager;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;

    private void onInit() {

        mContext = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        try {

            recyclernocoverage = findViewById(R.id.recyclernocoverage);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclernocoverage.setLayoutManager(mLayoutManager);
            recyclernocoverage.setHasFixedSize(true);

            // The adapter receives only a context, so all of the rows it shows come from the
            // adapter itself.
            recyclernocoverage.setAdapter(new AdapterNoCoverageReport(getApplicationContext()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nocoveragereport);
        onInit();
    }

}
