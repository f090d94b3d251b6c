/*
 * Shows a review summary: totals for items, completed, open and skipped above a list of checklist
 * items drawn by ReviewChecklistAdapter. Everything is read once in onCreate from static fields of
 * other screens, so those fields must be set before this activity starts.
 */
package com.zenlalix.jmmessage.Checklist;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

public class ReviewChecklist extends AppCompatActivity {
    TextView txtTotalItem,txtTotalCompleted,txtOpen,txtTotalSkipped;
    RecyclerView recyclerChecklist;
    ReviewChecklistAdapter adapter;
    public RecyclerView.LayoutManager mLayoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_checklist);
        txtTotalItem = (TextView) findViewById(R.id.txtTotalItem);
        txtTotalCompleted = (TextView) findViewById(R.id.txtTotalCompleted);
        txtOpen = (TextView) findViewById(R.id.txtOpen);
        txtTotalSkipped = (TextView) findViewById(R.id.txtTotalSkipped);
        // Totals come from the regular checklist if set, otherwise from the work order checklist
        String tItem = CheckList.TotalItem;
        // A null or empty CheckList.TotalItem sends all four totals to the WOChecklist source
        // instead.
        if(tItem !=null && !tItem.equals("")){
            txtTotalItem.setText(CheckList.TotalItem);
            txtTotalCompleted.setText(CheckList.TotalCompleted);
            txtOpen.setText(CheckList.TotalOpen);
            txtTotalSkipped.setText(CheckList.TotalSkip);
        }else{
            txtTotalItem.setText(WOChecklist.TotalItem);
            txtTotalCompleted.setText(WOChecklist.TotalCompleted);
            txtOpen.setText(WOChecklist.TotalOpen);
            txtTotalSkipped.setText(WOChecklist.TotalSkip);
        }

        // The list view here is R.id.recyclerTask, held in a field named recyclerChecklist.
        recyclerChecklist = (RecyclerView) findViewById(R.id.recyclerTask);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
        recyclerChecklist.setLayoutManager(mLayoutManager);
        recyclerChecklist.setHasFixedSize(true);

        // The item list is CheckList.myChecklistArray in both branches above; only the totals
        // change source.
        adapter = new ReviewChecklistAdapter(getApplicationContext(),CheckList.myChecklistArray);
        recyclerChecklist.setAdapter(adapter);


    }
}
