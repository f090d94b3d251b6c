/*
 * Wires the new assign claim screen's views into its parent binding. The static table gives each
 * view id a slot from 2 to 52. mapBindings fills a 53-slot array from the root, where a
 * LinearLayout and a RelativeLayout take slots 0 and 1, and the private constructor casts each
 * slot to the type the parent constructor expects. No variables or observable fields feed this
 * binding, so the dirty flag only records that a rebind was requested, and executeBindings clears
 * it without touching any view.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

public class ActivityNewAssignClaimBindingImpl extends ActivityNewAssignClaimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2 because slots 0 and 1 hold the LinearLayout and RelativeLayout kept
        // here as mboundView0 and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.HS1, 4);
        sViewsWithIds.put(R.id.spCustomer, 5);
        sViewsWithIds.put(R.id.spLocation, 6);
        sViewsWithIds.put(R.id.llSTime, 7);
        sViewsWithIds.put(R.id.txtStartDate, 8);
        sViewsWithIds.put(R.id.txtStartTime, 9);
        sViewsWithIds.put(R.id.llETime, 10);
        sViewsWithIds.put(R.id.txtEndDate, 11);
        sViewsWithIds.put(R.id.txtEndTime, 12);
        sViewsWithIds.put(R.id.edtNote, 13);
        sViewsWithIds.put(R.id.rgScheduleType, 14);
        sViewsWithIds.put(R.id.rbIndividual, 15);
        sViewsWithIds.put(R.id.rbOpen, 16);
        sViewsWithIds.put(R.id.rbTeam, 17);
        sViewsWithIds.put(R.id.spEmp, 18);
        sViewsWithIds.put(R.id.rcvEmpList, 19);
        sViewsWithIds.put(R.id.chkFixedRate, 20);
        sViewsWithIds.put(R.id.edtFixAmount, 21);
        sViewsWithIds.put(R.id.chkLateAlert, 22);
        sViewsWithIds.put(R.id.rgLateIn, 23);
        sViewsWithIds.put(R.id.rb5min, 24);
        sViewsWithIds.put(R.id.rb10min, 25);
        sViewsWithIds.put(R.id.rb30min, 26);
        sViewsWithIds.put(R.id.rbCustom, 27);
        sViewsWithIds.put(R.id.edtCustomIn, 28);
        sViewsWithIds.put(R.id.edtLatCustom, 29);
        sViewsWithIds.put(R.id.chkEarlyAlert, 30);
        sViewsWithIds.put(R.id.rgEarlyOut, 31);
        sViewsWithIds.put(R.id.rb5minE, 32);
        sViewsWithIds.put(R.id.rb10minE, 33);
        sViewsWithIds.put(R.id.rb30minE, 34);
        sViewsWithIds.put(R.id.rbCustomE, 35);
        sViewsWithIds.put(R.id.edtCustomOut, 36);
        sViewsWithIds.put(R.id.edtEarlyCustom, 37);
        sViewsWithIds.put(R.id.chkApplyRules, 38);
        sViewsWithIds.put(R.id.llScheduleRules, 39);
        sViewsWithIds.put(R.id.chkClockIn, 40);
        sViewsWithIds.put(R.id.linearClockIn, 41);
        sViewsWithIds.put(R.id.edtInBefore, 42);
        sViewsWithIds.put(R.id.edtInAfter, 43);
        sViewsWithIds.put(R.id.chkClockOut, 44);
        sViewsWithIds.put(R.id.linearClockOut, 45);
        sViewsWithIds.put(R.id.edtInBeforeOut, 46);
        sViewsWithIds.put(R.id.edtInAfterOut, 47);
        sViewsWithIds.put(R.id.chkShiftDuartion, 48);
        sViewsWithIds.put(R.id.linearShift, 49);
        sViewsWithIds.put(R.id.edtMinShift, 50);
        sViewsWithIds.put(R.id.edtMaxShift, 51);
        sViewsWithIds.put(R.id.btnAssign, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout from slot 1 is held only so its tag can be cleared; no public field
     * exposes it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityNewAssignClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is one more than the highest slot, 52 for btnAssign, so every index the constructor
        // reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityNewAssignClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. The first
        // argument is bindings[4], the slot R.id.HS1 maps to, and the second is bindings[52] for
        // R.id.btnAssign. Changing a table entry without changing the matching index here hands
        // the parent the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Button) bindings[52]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after all fields exist, setting the flag to 0x1 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write with, so a
        // concurrent reset is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, since no variable supplies any view
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
