/*
 * Concrete binding for the inspection layout. It finds all 24 views in one pass, using the slots
 * recorded in sViewsWithIds, and passes them to the parent constructor as typed fields. No
 * variables or observed fields are bound, so the rebinding logic tracks a single dirty bit.
 * invalidateAll sets that bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

public class ActivityAddEditManageInspectionBindingImpl extends ActivityAddEditManageInspectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root RelativeLayout,
        // which needs no entry, so the id-mapped views fill slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtDate, 3);
        sViewsWithIds.put(R.id.spCustomer, 4);
        sViewsWithIds.put(R.id.spLocation, 5);
        sViewsWithIds.put(R.id.llOnDemand, 6);
        sViewsWithIds.put(R.id.switchOnDemand, 7);
        sViewsWithIds.put(R.id.llClientArea, 8);
        sViewsWithIds.put(R.id.spArea, 9);
        sViewsWithIds.put(R.id.rcvAddedArea, 10);
        sViewsWithIds.put(R.id.spInspector_type, 11);
        sViewsWithIds.put(R.id.llInspector, 12);
        sViewsWithIds.put(R.id.spInspector, 13);
        sViewsWithIds.put(R.id.spRatingScale, 14);
        sViewsWithIds.put(R.id.spScoringScale, 15);
        sViewsWithIds.put(R.id.llShowFollowUpContent, 16);
        sViewsWithIds.put(R.id.spServiceLevelAgreement, 17);
        sViewsWithIds.put(R.id.etSLARecipient, 18);
        sViewsWithIds.put(R.id.spJobClass, 19);
        sViewsWithIds.put(R.id.spEmployee, 20);
        sViewsWithIds.put(R.id.llBottomBar, 21);
        sViewsWithIds.put(R.id.txtCancel, 22);
        sViewsWithIds.put(R.id.txtSave, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddEditManageInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root plus 23 id-mapped views. mapBindings walks the tree once,
        // so no later findViewById calls are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditManageInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's alphabetical parameter order, not slot order.
        // For example, etSLARecipient is the first argument but sits at slot 18, and progressBar
        // at slot 1 is passed seventh.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because no variable or field can add other flags.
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
            // Accepts any id and value and stores nothing, returning true for every call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because this layout has no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
