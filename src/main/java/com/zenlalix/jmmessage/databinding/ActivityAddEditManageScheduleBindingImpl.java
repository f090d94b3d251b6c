/*
 * Connects the views of the schedule add/edit screen to typed references; the screen binds no data
 * variables and no expressions. The constructor walks the inflated tree once through mapBindings.
 * sViewsWithIds tells it which array slot each identified view goes into, and the parent
 * constructor then receives those slots as typed views. The remaining methods only keep the dirty
 * flag: invalidateAll marks one pending bind, executeBindings clears it without touching any view,
 * and hasPendingBindings reports whether that clear has happened. Every read and write of
 * mDirtyFlags inside these methods holds the lock on this.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class ActivityAddEditManageScheduleBindingImpl extends ActivityAddEditManageScheduleBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent because it holds the
     * root RelativeLayout, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.spCustomer, 2);
        sViewsWithIds.put(R.id.spLocation, 3);
        sViewsWithIds.put(R.id.txtStartDate, 4);
        sViewsWithIds.put(R.id.txtStartTime, 5);
        sViewsWithIds.put(R.id.txtEndDate, 6);
        sViewsWithIds.put(R.id.txtEndTime, 7);
        sViewsWithIds.put(R.id.edtNote, 8);
        sViewsWithIds.put(R.id.rgScheduleType, 9);
        sViewsWithIds.put(R.id.rbIndividual, 10);
        sViewsWithIds.put(R.id.rbOpen, 11);
        sViewsWithIds.put(R.id.rbTeam, 12);
        sViewsWithIds.put(R.id.spOpenType, 13);
        sViewsWithIds.put(R.id.spEmp, 14);
        sViewsWithIds.put(R.id.spJobClass, 15);
        sViewsWithIds.put(R.id.rcvEmpList, 16);
        sViewsWithIds.put(R.id.spAutoClockOut, 17);
        sViewsWithIds.put(R.id.edtAutoClockOutHours, 18);
        sViewsWithIds.put(R.id.chkFixedRate, 19);
        sViewsWithIds.put(R.id.edtFixAmount, 20);
        sViewsWithIds.put(R.id.chkLateAlert, 21);
        sViewsWithIds.put(R.id.rgLateIn, 22);
        sViewsWithIds.put(R.id.rb5min, 23);
        sViewsWithIds.put(R.id.rb10min, 24);
        sViewsWithIds.put(R.id.rb30min, 25);
        sViewsWithIds.put(R.id.rbCustom, 26);
        sViewsWithIds.put(R.id.edtCustomIn, 27);
        sViewsWithIds.put(R.id.edtLatCustom, 28);
        sViewsWithIds.put(R.id.chkEarlyAlert, 29);
        sViewsWithIds.put(R.id.rgEarlyOut, 30);
        sViewsWithIds.put(R.id.rb5minE, 31);
        sViewsWithIds.put(R.id.rb10minE, 32);
        sViewsWithIds.put(R.id.rb30minE, 33);
        sViewsWithIds.put(R.id.rbCustomE, 34);
        sViewsWithIds.put(R.id.edtCustomOut, 35);
        sViewsWithIds.put(R.id.edtEarlyCustom, 36);
        sViewsWithIds.put(R.id.spBreakRule, 37);
        sViewsWithIds.put(R.id.chkSuppressRules, 38);
        sViewsWithIds.put(R.id.llSuppressRules, 39);
        sViewsWithIds.put(R.id.chkApplyRules, 40);
        sViewsWithIds.put(R.id.llScheduleRules, 41);
        sViewsWithIds.put(R.id.chkClockIn, 42);
        sViewsWithIds.put(R.id.linearClockIn, 43);
        sViewsWithIds.put(R.id.edtInBefore, 44);
        sViewsWithIds.put(R.id.edtInAfter, 45);
        sViewsWithIds.put(R.id.chkClockOut, 46);
        sViewsWithIds.put(R.id.linearClockOut, 47);
        sViewsWithIds.put(R.id.edtInBeforeOut, 48);
        sViewsWithIds.put(R.id.edtInAfterOut, 49);
        sViewsWithIds.put(R.id.chkShiftDuartion, 50);
        sViewsWithIds.put(R.id.linearShift, 51);
        sViewsWithIds.put(R.id.edtMinShift, 52);
        sViewsWithIds.put(R.id.edtMaxShift, 53);
        // btnSave takes slot 54, the highest, which is why the constructor asks mapBindings for 55
        // slots (0 through 54). A new id added here must also raise that count.
        sViewsWithIds.put(R.id.btnSave, 54);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAddEditManageScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This public entry point maps the tree into an array and passes it to the private
        // constructor, which does the typing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditManageScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must stay paired with its slot. For example, the Button from slot 54 comes first, and
        // slot 1 (progressBar) is passed as a plain View. The local field count is 0 because
        // nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[54]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[1]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root. Its tag is cleared once mapping has read it, and setRootTag then
        // stores this binding on the root view so the binding can be looked up from that view
        // later.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending bind so that the first frame goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any existing flags with the single bit this layout uses.
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, since nothing else sets
            // the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the id and value are ignored and the call reports true
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
