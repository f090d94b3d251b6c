/*
 * Concrete binding for issue_tracking_list that finds fourteen views by id once, at construction,
 * keeps the root RelativeLayout privately and tracks a dirty flag. The public constructor has
 * mapBindings fill a fifteen-slot array, and the private one casts each slot to its widget type in
 * the parent's parameter order. Because setVariable stores nothing and onFieldChange reports no
 * change, executeBindings only clears the flag and no view is written during a rebind.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class IssueTrackingListBindingImpl extends IssueTrackingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order in which the ids are listed here, with slot 0 kept for the
        // root; these numbers decide which array entry the private constructor casts for each
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearFilter, 1);
        sViewsWithIds.put(R.id.spinnerCustomer, 2);
        sViewsWithIds.put(R.id.spinnerClient, 3);
        sViewsWithIds.put(R.id.spinnerType, 4);
        sViewsWithIds.put(R.id.spinnerSubType, 5);
        sViewsWithIds.put(R.id.spinnerStatus, 6);
        sViewsWithIds.put(R.id.linearTimeFrom, 7);
        sViewsWithIds.put(R.id.txtStartDate, 8);
        sViewsWithIds.put(R.id.txtEndDate, 9);
        sViewsWithIds.put(R.id.txtClear, 10);
        sViewsWithIds.put(R.id.txtApply, 11);
        sViewsWithIds.put(R.id.nsvWO, 12);
        sViewsWithIds.put(R.id.recyclerIssues, 13);
        sViewsWithIds.put(R.id.pb, 14);
    }
    /**
     * Taken from slot 0; the parent class has no public field for the root, so it is held here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IssueTrackingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen ids; sIncludes is null, so no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IssueTrackingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order and the parameter order differ: spinnerClient is the sixth parameter but
        // sits in slot 3, while spinnerCustomer follows it and sits in slot 2, so each cast must
        // use the slot mapped above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag on the root, then setRootTag marks the root with this binding so
        // a bind lookup on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag goes from all ones to 0x1 here and to 0 after executeBindings, which ends the
        // pending state.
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
            // True from construction or invalidateAll until executeBindings has run.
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
        // super was given a local field count of 0, so nothing is observed and there is no change
        // to report.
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
