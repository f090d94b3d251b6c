/*
 * Builds the equipment transfer row's binding in three steps. It maps seventeen view IDs to array
 * slots, lets mapBindings fill those slots from the inflated row, and hands the views to the
 * EquipmentTransferRowBinding constructor, keeping slot 0 for the root LinearLayout. The row has
 * no variables or observed fields, so after construction the only state is mDirtyFlags.
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class EquipmentTransferRowBindingImpl extends EquipmentTransferRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in alphabetical ID order, from btnApprove at 1 to txtStock at 17, and
        // the constructor below passes them in that same sequence.
        sViewsWithIds.put(R.id.btnApprove, 1);
        sViewsWithIds.put(R.id.btnReject, 2);
        sViewsWithIds.put(R.id.linearCard, 3);
        sViewsWithIds.put(R.id.relativeBottomsheet, 4);
        sViewsWithIds.put(R.id.relativePre, 5);
        sViewsWithIds.put(R.id.relativeRequested, 6);
        sViewsWithIds.put(R.id.txtCustomerName, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.txtEquipment, 9);
        sViewsWithIds.put(R.id.txtLocationName, 10);
        sViewsWithIds.put(R.id.txtPreCustomerName, 11);
        sViewsWithIds.put(R.id.txtPreLocationName, 12);
        sViewsWithIds.put(R.id.txtPreStock, 13);
        sViewsWithIds.put(R.id.txtPreUpdate, 14);
        sViewsWithIds.put(R.id.txtRequested, 15);
        sViewsWithIds.put(R.id.txtStatus, 16);
        sViewsWithIds.put(R.id.txtStock, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EquipmentTransferRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen IDs; every slot number in sViewsWithIds must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EquipmentTransferRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. btnApprove and btnReject are read as
        // TextView, so a Button there passes because Button extends TextView. The three relative
        // IDs must be RelativeLayouts, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that mapBindings has read it. setRootTag then records
        // this binding on root, so a later bind on the same view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass instead of running it inline, so
        // the call from the constructor does not bind during construction.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
