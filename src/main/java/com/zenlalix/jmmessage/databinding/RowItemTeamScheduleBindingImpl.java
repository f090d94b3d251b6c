/*
 * Concrete binding for row_item_team_schedule. The public constructor asks mapBindings for seven
 * slots using the id table below. The private constructor hands the six TextViews to the
 * superclass in parameter order, keeps the root LinearLayout, records itself on the root and
 * schedules a first pass through invalidateAll. The dirty flag, guarded by the instance lock, is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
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
public class RowItemTeamScheduleBindingImpl extends RowItemTeamScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices follow this table, not the field order: txtLocation sits in slot 1 and
        // Status1 in slot 2, while slot 0 is the root.
        sViewsWithIds.put(R.id.txtLocation, 1);
        sViewsWithIds.put(R.id.Status1, 2);
        sViewsWithIds.put(R.id.txtEmp, 3);
        sViewsWithIds.put(R.id.txtSchedule, 4);
        sViewsWithIds.put(R.id.txtCompled, 5);
        sViewsWithIds.put(R.id.txtStatus, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemTeamScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowItemTeamScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the first parameter is Status1, whose id maps to slot 2, so bindings[2]
        // goes first; txtStatus maps to 6 and goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so the flag
        // stays set until that pass runs.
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
            // Every id is reported as set, and the value is dropped.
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
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
