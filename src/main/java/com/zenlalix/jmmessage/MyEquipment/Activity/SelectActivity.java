/*
 * Offers two actions for the current equipment: one opens AddUsage and the other opens AddNotes.
 * Neither start passes extras. AddUsage reads the equipment through static fields of Details, so
 * those fields must already be set when it opens.
 */
package com.zenlalix.jmmessage.MyEquipment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.EquipmentSelectActionBinding;

public class SelectActivity extends AppCompatActivity {
    EquipmentSelectActionBinding mBinding;
    Context mContext;

    private void onInit() {
        mContext = this;


        // Starts AddUsage with no extras. Any exception from starting it is printed and the tap
        // otherwise does nothing.
        mBinding.relativeAddUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getApplicationContext(), AddUsage.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Starts AddNotes the same way, also with no extras.
        mBinding.relativeAddNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent = new Intent(getApplicationContext(), AddNotes.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.equipment_select_action);
        onInit();
    }
}
