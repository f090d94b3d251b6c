/*
 * Concrete binding for equipment_allocation_dialog. Its public constructor calls mapBindings to
 * fill a 14-slot array from the inflated tree: slot 0 is the root RelativeLayout and slots 1 to 13
 * come from sViewsWithIds. The private constructor casts each slot to its view type for the parent
 * fields. No layout variables exist, so binding work reduces to a dirty-flag word. invalidateAll
 * sets it and schedules a rebind, executeBindings later clears it, and hasPendingBindings reports
 * whether it is nonzero, with every access synchronized on this object.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class EquipmentAllocationDialogBindingImpl extends EquipmentAllocationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number is the index the private constructor reads. For example, linearHead
        // takes slot 1, and bindings[1] is the fifth view argument, stored as linearHead.
        sViewsWithIds.put(R.id.linearHead, 1);
        sViewsWithIds.put(R.id.linearForm, 2);
        sViewsWithIds.put(R.id.txtCurrent, 3);
        sViewsWithIds.put(R.id.linearCurrent, 4);
        sViewsWithIds.put(R.id.txtAllocation, 5);
        sViewsWithIds.put(R.id.txtTransfer, 6);
        sViewsWithIds.put(R.id.linearTransferTo, 7);
        sViewsWithIds.put(R.id.spAllocation, 8);
        sViewsWithIds.put(R.id.txtReqAllocation, 9);
        sViewsWithIds.put(R.id.linearBottom, 10);
        sViewsWithIds.put(R.id.linearCancel1, 11);
        sViewsWithIds.put(R.id.linearSave, 12);
        sViewsWithIds.put(R.id.pb, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EquipmentAllocationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus thirteen id entries numbered up to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EquipmentAllocationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag this binding has, so any nonzero value means a
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the method only clears the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
