/*
 * Builds the concrete binding for equipment_transfer_dialog. It maps the inflated tree once into
 * an array indexed by a fixed id table and passes those views to the parent constructor in its
 * field order. With no variables or observable fields, the dirty flag only records that a pass is
 * due. requestRebind leads the base class to call executeBindings, which clears the flag, and
 * hasPendingBindings reads it under the same lock.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class EquipmentTransferDialogBindingImpl extends EquipmentTransferDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the twenty ids take slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearHead, 1);
        sViewsWithIds.put(R.id.linearForm, 2);
        sViewsWithIds.put(R.id.txtCurrent, 3);
        sViewsWithIds.put(R.id.linearCurrent, 4);
        sViewsWithIds.put(R.id.txtCustomerName, 5);
        sViewsWithIds.put(R.id.txtLocationName, 6);
        sViewsWithIds.put(R.id.txtStockArea, 7);
        sViewsWithIds.put(R.id.txtTransfer, 8);
        sViewsWithIds.put(R.id.linearTransferPending, 9);
        sViewsWithIds.put(R.id.txtReqCustomerName, 10);
        sViewsWithIds.put(R.id.txtReqLocationName, 11);
        sViewsWithIds.put(R.id.txtReqStockArea, 12);
        sViewsWithIds.put(R.id.linearTransferTo, 13);
        sViewsWithIds.put(R.id.spCustomer, 14);
        sViewsWithIds.put(R.id.spLocation, 15);
        sViewsWithIds.put(R.id.spStockArea, 16);
        sViewsWithIds.put(R.id.linearBottom, 17);
        sViewsWithIds.put(R.id.linearCancel1, 18);
        sViewsWithIds.put(R.id.linearSave, 19);
        sViewsWithIds.put(R.id.pb, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EquipmentTransferDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root plus the twenty ids in the table, so a new id in slot
        // 21 would need 22 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EquipmentTransferDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are chosen by the table. For example, bindings[17] holds the R.id.linearBottom
        // view and becomes linearBottom. The view types must match these casts or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is cast to RelativeLayout, so the layout's top-level view must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits; this call narrows them to 0x1 and
        // schedules the first pass.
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
        // No variables exist here, so any id is accepted and the value is discarded.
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
            // Clearing the flags is all the pass does, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
