/*
 * Binds equipment_allocation_row with no variables, finding ten views once and tracking one dirty
 * flag. mapBindings puts each view with an id in the slot sViewsWithIds assigns and puts the root
 * LinearLayout in slot 0. The private constructor then hands slots 1 to 9 to the parent in name
 * order. invalidateAll and executeBindings set and clear the flag around a rebind, which changes
 * no view.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class EquipmentAllocationRowBindingImpl extends EquipmentAllocationRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearCard takes slot 1 because slot 0 belongs to the root LinearLayout.
        sViewsWithIds.put(R.id.linearCard, 1);
        sViewsWithIds.put(R.id.txtEquipment, 2);
        sViewsWithIds.put(R.id.txtEmpName, 3);
        sViewsWithIds.put(R.id.txtReqEmpName, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.txtStatus, 6);
        sViewsWithIds.put(R.id.relativeBottomsheet, 7);
        sViewsWithIds.put(R.id.btnApprove, 8);
        sViewsWithIds.put(R.id.btnReject, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EquipmentAllocationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine ids, so a slot at or above 10 would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EquipmentAllocationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnApprove, the first argument, is slot 8, and linearCard, the third, is
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer left the flag at all ones after super() returned. This call sets it to
        // 1, which stays until executeBindings zeroes it.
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
                // Any nonzero flag, including the 1 set by the constructor, means a rebind is
                // pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
