/*
 * Builds the concrete pto_schedule_dialog binding. mapBindings walks the inflated tree once and
 * stores each view that has an id in the slot sViewsWithIds gives it, and the private constructor
 * casts those slots into the base fields. Afterwards only mDirtyFlags changes: invalidateAll sets
 * it and schedules a pass, hasPendingBindings reads it, and executeBindings clears it, each inside
 * synchronized(this).
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * The layout has no binding variables or observed fields, so a binding pass only clears the dirty
 * flag.
 */
public class PtoScheduleDialogBindingImpl extends PtoScheduleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLabel, 1);
        sViewsWithIds.put(R.id.linearAssign, 2);
        sViewsWithIds.put(R.id.spEmp, 3);
        sViewsWithIds.put(R.id.linearReassign, 4);
        sViewsWithIds.put(R.id.txtStartDate, 5);
        sViewsWithIds.put(R.id.txtEndDate, 6);
        sViewsWithIds.put(R.id.linearCancel1, 7);
        sViewsWithIds.put(R.id.linearSend, 8);
        // Slot 0 is the root LinearLayout, and the nine views with ids take slots 1 to 9 in layout
        // order, hence 10 slots for mapBindings.
        sViewsWithIds.put(R.id.txtAssign, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PtoScheduleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PtoScheduleDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's name order: slot 2 (linearAssign) first, then 7, 4,
        // 8, 3, 9, 6, 1, and slot 5 (txtStartDate) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the field initializer, so the flags drop from -1 to 1 before a first pass is
        // requested.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data here, so clearing the flags is the whole pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
