/*
 * Builds the concrete list-row binding. mapBindings walks the inflated tree once and stores each
 * view that has an id in the slot sViewsWithIds gives it, and the private constructor casts those
 * slots into the base fields. Only mDirtyFlags changes afterwards: invalidateAll sets it and
 * schedules a pass, hasPendingBindings reads it, and executeBindings clears it, all under the
 * object's lock.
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
public class PtoReuestListRowBindingImpl extends PtoReuestListRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLeaveTitle, 1);
        sViewsWithIds.put(R.id.txtStatus, 2);
        sViewsWithIds.put(R.id.linearTime, 3);
        sViewsWithIds.put(R.id.txtFromDate, 4);
        sViewsWithIds.put(R.id.txtToDate, 5);
        sViewsWithIds.put(R.id.linearHours, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.edtHours, 8);
        sViewsWithIds.put(R.id.linearActions, 9);
        sViewsWithIds.put(R.id.txtEdit, 10);
        // Slots follow layout order from 1 to 11, with slot 0 the root LinearLayout, which is why
        // mapBindings gets 12 slots. Adding another view with an id here means raising that count
        // too.
        sViewsWithIds.put(R.id.txtDelete, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PtoReuestListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PtoReuestListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's name order: slot 8 (edtHours) first, then 9, 6, 3, 7,
        // 11, 10, 4, 1, 2 and finally 5 (txtToDate).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags go from -1 to 1 and a first pass is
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
            // Any nonzero value counts as pending, whether it is the start value -1 or the bit 1.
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
