/*
 * Binds equipment_maintenance_request with no variables, collecting seventeen views once and then
 * keeping only a dirty flag. The public constructor has mapBindings set each view with an id into
 * the slot that sViewsWithIds names, with the root LinearLayout in slot 0. The private constructor
 * then passes slots 1 to 16 to the parent in its field-name order. invalidateAll marks a rebind as
 * pending and asks for it, executeBindings clears the mark, and hasPendingBindings reads it.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class EquipmentMaintenanceRequestBindingImpl extends EquipmentMaintenanceRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 each appear once: pb has 1 and linearCancel has the highest, 16.
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.linearbody, 2);
        sViewsWithIds.put(R.id.spinnerItemType, 3);
        sViewsWithIds.put(R.id.edtQty, 4);
        sViewsWithIds.put(R.id.edtRate, 5);
        sViewsWithIds.put(R.id.edtCost, 6);
        sViewsWithIds.put(R.id.edtAmountNoteOptional, 7);
        sViewsWithIds.put(R.id.txtAddUpdate, 8);
        sViewsWithIds.put(R.id.linearAddUsage, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.txtTotalQty, 11);
        sViewsWithIds.put(R.id.txtTotalCost, 12);
        sViewsWithIds.put(R.id.recyclerViewMaintenance, 13);
        sViewsWithIds.put(R.id.linearFooter, 14);
        sViewsWithIds.put(R.id.linearSave, 15);
        sViewsWithIds.put(R.id.linearCancel, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EquipmentMaintenanceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 plus sixteen mapped ids, which is just enough for linearCancel at slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EquipmentMaintenanceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, edtAmountNoteOptional is the first argument but comes from slot 7, and
        // txtTotalQty, the last, comes from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all views are assigned, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true without keeping the value, since there are no variables to receive it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
