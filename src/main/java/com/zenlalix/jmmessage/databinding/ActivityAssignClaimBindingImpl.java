/*
 * Binds the assign-claim screen's views to typed fields. A static table maps each view resource id
 * to a slot in an object array, mapBindings fills that array from the inflated root, and the
 * constructor casts each slot into the matching superclass field. No variables or observable
 * fields are bound, so a rebind only clears the dirty flag. The flag starts with all bits set,
 * becomes 1 after invalidateAll in the constructor, and becomes 0 once executeBindings runs.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

public class ActivityAssignClaimBindingImpl extends ActivityAssignClaimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot. Slots 0 and 1 are left out because the root
        // and content layouts are found by their tags, not by id. For example, R.id.spCustomer
        // goes to slot 5, which the constructor later casts to the first Spinner argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.HS1, 4);
        sViewsWithIds.put(R.id.spCustomer, 5);
        sViewsWithIds.put(R.id.spLocation, 6);
        sViewsWithIds.put(R.id.spEmp, 7);
        sViewsWithIds.put(R.id.chkOpenSchedule, 8);
        sViewsWithIds.put(R.id.chkTeamSchedule, 9);
        sViewsWithIds.put(R.id.chkFixedRate, 10);
        sViewsWithIds.put(R.id.edtAmount, 11);
        sViewsWithIds.put(R.id.rDate, 12);
        sViewsWithIds.put(R.id.txtDate, 13);
        sViewsWithIds.put(R.id.txtTime, 14);
        sViewsWithIds.put(R.id.llSTime, 15);
        sViewsWithIds.put(R.id.chkLateAlert, 16);
        sViewsWithIds.put(R.id.rb5min, 17);
        sViewsWithIds.put(R.id.rb10min, 18);
        sViewsWithIds.put(R.id.rb30min, 19);
        sViewsWithIds.put(R.id.rbCustom, 20);
        sViewsWithIds.put(R.id.eDate, 21);
        sViewsWithIds.put(R.id.txtEDate, 22);
        sViewsWithIds.put(R.id.txtETime, 23);
        sViewsWithIds.put(R.id.llETime, 24);
        sViewsWithIds.put(R.id.chkEarlyAlert, 25);
        sViewsWithIds.put(R.id.rb5minE, 26);
        sViewsWithIds.put(R.id.rb10minE, 27);
        sViewsWithIds.put(R.id.rb30minE, 28);
        sViewsWithIds.put(R.id.rbCustomE, 29);
        sViewsWithIds.put(R.id.edtRemark, 30);
        sViewsWithIds.put(R.id.btnAssign, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ActivityAssignClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: one slot for each index from 0 through 31, the highest being
        // btnAssign at 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAssignClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the slot the id table gave that view. A wrong index gives a ClassCastException, or
        // puts the wrong view in a field when the types agree.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Button) bindings[31]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root layout, and its tag is cleared once it has been located.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so that a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings and executeBindings read and write this same flag under this
                // object's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing it, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
