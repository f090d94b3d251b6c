/*
 * Fills one inspection row's views from an Inspection item, using a dirty-flag long so that views
 * are only rewritten after something changes. setInspection stores the item, sets bit 0x1 and asks
 * for a rebind. invalidateAll sets bit 0x2 instead, and the constructor uses it to force a first
 * pass. executeBindings takes and clears the flags under the object lock, reads the client name,
 * date and step counts from the item, and hands them to view adapters. Each method reads and
 * writes mDirtyFlags only inside synchronized(this).
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.BR;
import com.zenlalix.jmmessage.R;

public class OpenInspectionListItemBindingImpl extends OpenInspectionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvOnDemand and btnClaim are looked up by id, into slots 5 and 6 of the array built
        // by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOnDemand, 5);
        sViewsWithIds.put(R.id.btnClaim, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OpenInspectionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6. The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpenInspectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 1 is clLayout, slot
        // 2 tvDate, slot 3 tvTotal, slot 4 tvClient, and slot 0 is the CardView root. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each view that receives a value has its tag cleared once it has been found.
        this.clLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClient.setTag(null);
        this.tvDate.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit. It narrows the flags to 0x2, so the
        // first pass updates all views even before any inspection is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "inspection" variable
        if (BR.inspection == variableId) {
            setInspection((com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspection(@Nullable com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection Inspection) {
        // The item is stored first, then bit 0x1 is marked. A null item is accepted, and in the
        // next pass every value handed to the adapters becomes null or 0.
        this.mInspection = Inspection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inspection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection inspection = mInspection;
        java.lang.Integer inspectionTotalCompletedSteps = null;
        java.lang.String inspectionTotalCompletedSteps1 = null;
        java.lang.Integer inspectionTotalSteps = null;
        java.lang.String inspectionDate = null;
        java.lang.String inspectionClientName = null;
        java.lang.String inspectionTotalSteps1 = null;
        int inspectionTotalStepsInt0Inspectio = 0;

        // Mask 0x3 covers both the inspection bit and the invalidateAll bit, and either one makes
        // all four values be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (inspection != null) {
                    // read inspection.totalCompletedSteps
                    inspectionTotalCompletedSteps = inspection.getTotalCompletedSteps();
                    // read inspection.inspectionDate
                    inspectionDate = inspection.getInspectionDate();
                    // read inspection.totalSteps
                    inspectionTotalSteps = inspection.getTotalSteps();
                    // read inspection.clientName
                    inspectionClientName = inspection.getClientName();
                }


                if (inspectionTotalCompletedSteps != null) {
                    // read inspection.totalCompletedSteps.toString()
                    inspectionTotalCompletedSteps1 = inspectionTotalCompletedSteps.toString();
                }


                if (inspectionTotalSteps != null) {
                    // read inspection.totalSteps.toString()
                    inspectionTotalSteps1 = inspectionTotalSteps.toString();
                }
                // safeUnbox turns a null totalSteps into 0. For example, totalSteps 5 gives 5 and
                // a missing count gives 0, and that int goes to setVisibility.
                inspectionTotalStepsInt0Inspectio = androidx.databinding.ViewDataBinding.safeUnbox(inspectionTotalSteps);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.setVisibility(this.clLayout, inspectionTotalStepsInt0Inspectio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, inspectionClientName);
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.dueDate(this.tvDate, inspectionDate);
            // The step counts reach the adapter as strings, so 3 and 5 arrive as "3" and "5".
            // Either one is null when the item or that count is null.
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.totalStatus(this.tvTotal, inspectionTotalCompletedSteps1, inspectionTotalSteps1);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspection
        flag 1 (0x2L): null
    flag mapping end*/
}
