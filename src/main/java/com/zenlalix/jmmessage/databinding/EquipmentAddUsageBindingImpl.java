/*
 * Concrete binding for equipment_add_usage. The public constructor has mapBindings walk the
 * inflated tree into a 14-slot array: slot 0 is the root RelativeLayout and slots 1 to 13 are the
 * views keyed in sViewsWithIds. It then passes those slots to the parent constructor as typed
 * views. With no layout variables, the rebind cycle only moves a dirty-flag word: invalidateAll
 * sets it, requestRebind later runs executeBindings, which clears it, and hasPendingBindings reads
 * it, all under a lock on this binding.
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

public class EquipmentAddUsageBindingImpl extends EquipmentAddUsageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot chosen here must match the index the private constructor reads. For example,
        // txtSerialNumber goes to slot 1, and bindings[1] is the argument stored as
        // txtSerialNumber.
        sViewsWithIds.put(R.id.txtSerialNumber, 1);
        sViewsWithIds.put(R.id.txtDesc, 2);
        sViewsWithIds.put(R.id.txtusedAt, 3);
        sViewsWithIds.put(R.id.spinnerCustomer, 4);
        sViewsWithIds.put(R.id.spinnerLocation, 5);
        sViewsWithIds.put(R.id.txtusedDetails, 6);
        sViewsWithIds.put(R.id.txtDatePicker, 7);
        sViewsWithIds.put(R.id.edtAmount, 8);
        sViewsWithIds.put(R.id.txtUsage, 9);
        sViewsWithIds.put(R.id.edtAmountNoteOptional, 10);
        sViewsWithIds.put(R.id.linearAddUsage, 11);
        sViewsWithIds.put(R.id.linearViewUsage, 12);
        sViewsWithIds.put(R.id.pb, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EquipmentAddUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at slot 0 plus the thirteen id slots, the highest being
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EquipmentAddUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id gets true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
