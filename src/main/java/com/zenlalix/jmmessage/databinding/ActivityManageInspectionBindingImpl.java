/*
 * Concrete binding for activity_manage_inspection. Its constructor walks the inflated tree once
 * and places each id-bearing view into a 15-slot array. It then passes the slots to the parent
 * class's typed fields and stores itself on the root view. The layout has no variables and no
 * observed fields, so the rebind cycle only sets and clears mDirtyFlags. invalidateAll marks the
 * flag, requestRebind schedules executeBindings, executeBindings clears the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public class ActivityManageInspectionBindingImpl extends ActivityManageInspectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings here, so mapBindings has nothing to descend into.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.linearFilter, 3);
        sViewsWithIds.put(R.id.spinnerCustomer, 4);
        sViewsWithIds.put(R.id.spinnerClient, 5);
        sViewsWithIds.put(R.id.spinnerStatus, 6);
        sViewsWithIds.put(R.id.linearTimeFrom, 7);
        sViewsWithIds.put(R.id.txtStartDate, 8);
        sViewsWithIds.put(R.id.txtEndDate, 9);
        sViewsWithIds.put(R.id.txtClear, 10);
        sViewsWithIds.put(R.id.txtApply, 11);
        sViewsWithIds.put(R.id.llRow, 12);
        sViewsWithIds.put(R.id.nsvWO, 13);
        sViewsWithIds.put(R.id.rcvManageInspectionList, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityManageInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 id entries above. A new view id needs a new map entry and a
        // larger count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityManageInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in parameter order, not slot order. For example, R.id.spinnerClient
        // maps to slot 5 and becomes the seventh argument, while spinnerCustomer (slot 4) comes
        // eighth. The map, these casts and the parent's parameter list must agree.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (NestedScrollView) bindings[13]
            , (View) bindings[1]
            , (RecyclerView) bindings[14]
            , (Spinner) bindings[5]
            , (Spinner) bindings[4]
            , (Spinner) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Slot 0 always holds the root that was passed in, here cast to the layout's top-level
        // RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root. This lets a later bind on the same view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass of executeBindings, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is written here and cleared in executeBindings.
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses. It stands for "everything needs
                // binding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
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
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. There are no binding expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
