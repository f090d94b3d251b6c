/*
 * Binds one inspection step (the area) and a list of rating choices onto a card row. The row has a
 * step-name label with a minimum and maximum, a tooltip icon, a rating text field and a rating
 * spinner. setRatingList and setArea store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears the flags, then pushes only the value groups
 * whose bits are set into the views through the app's binding adapter functions. The constructor
 * maps the layout's eight views and calls invalidateAll, so the first pass applies every value.
 * setModel and setRatingsList only store their value.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.BR;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel;
import com.zenlalix.jmmessage.utils.databindingadapters.SpinnerBindingsKt;
import com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt;

import java.util.List;

public class InspectionAreaListItemBindingImpl extends InspectionAreaListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to their slots in the bindings array
        // (5, 6 and 7). Slots 0 to 4 are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLayout, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.barrier2, 7);
    }

    /**
     * Bits: 0x2 means ratingList changed, 0x8 means area changed and 0x10 means invalidate all.
     * The initial -1 is replaced by invalidateAll in the constructor. Every access is guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public InspectionAreaListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of view slots (indices 0 to 7) that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InspectionAreaListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Argument order must match the parent constructor. Slot 0 is the cvMain card, 1 is
        // tvService, 2 is tooltip, 3 is etRating and 4 is spRating. The 0 is the count of
        // observable local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[6]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.cvMain.setTag(null);
        this.etRating.setTag(null);
        this.spRating.setTag(null);
        this.tooltip.setTag(null);
        this.tvService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is part of both masks, 0x18 and 0x12, so the next
            // executeBindings refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including before the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel) variable);
        } else if (BR.ratingList == variableId) {
            setRatingList((java.util.List<com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>) variable);
        } else if (BR.ratingsList == variableId) {
            setRatingsList((com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail) variable);
        } else if (BR.area == variableId) {
            setArea((com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel Model) {
        // Only stored: no dirty bit, no notification and no rebind, so setting the model alone
        // refreshes nothing.
        this.mModel = Model;
    }

    @Override
    public void setRatingList(@Nullable List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> ratingList) {
        this.mRatingList = ratingList;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-run only the spinner entries block (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratingList);
        super.requestRebind();
    }

    @Override
    public void setRatingsList(@Nullable com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail ratingsList) {
        // Only stored, like the model; executeBindings never reads it.
        this.mRatingsList = ratingsList;
    }

    @Override
    public void setArea(@Nullable com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe Area) {
        this.mArea = Area;
        synchronized (this) {
            // Bit 0x8 selects the area block (mask 0x18) and leaves the spinner entries untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> ratingList = mRatingList;
        com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe area = mArea;

        // Example: after only setArea the flags are 0x8. 0x8 & 0x18 is nonzero, so this block
        // runs, while 0x8 & 0x12 is 0, so the spinner block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.Integer areaRatingMaximumNumber = null;
            java.lang.String areaRatingNumberValue2 = null;
            java.lang.Integer areaRatingID = null;
            java.lang.Integer areaRatingMinimumNumber = null;
            java.lang.String areaRatingType = null;
            java.lang.String areaDescription = null;
            java.lang.String areaStepName = null;
            java.lang.String areaStepNameTrim = null;
            // With a null area every local stays null, and each adapter below receives null.
            if (area != null) {
                // read area.ratingMaximumNumber
                areaRatingMaximumNumber = area.getRatingMaximumNumber();
                // read area.ratingNumberValue
                areaRatingNumberValue2 = area.getRatingNumberValue();
                // read area.ratingType
                areaRatingType = area.getRatingType();
                // read area.ratingID
                areaRatingID = area.getRatingID();
                // read area.ratingMinimumNumber
                areaRatingMinimumNumber = area.getRatingMinimumNumber();
                // read area.description
                areaDescription = area.getDescription();
                // read area.stepName
                areaStepName = area.getStepName();
            }

            if (areaRatingNumberValue2 == null) {
                areaRatingNumberValue2 = null;
            }
            // Trims only a non-null step name; for example, "  Kitchen " becomes "Kitchen".
            if (areaStepName != null) {
                // read area.stepName.trim()
                areaStepNameTrim = areaStepName.trim();
            }

            // The same ratingType string is passed to the visibility adapter of both the text
            // field and the spinner.
            TextViewDataBindingKt.setVisibility(this.etRating, areaRatingType);
            // The skipped string resource is resolved on each pass and passed to the adapter
            // together with the rating value and rating id.
            TextViewDataBindingKt.setRatingText(this.etRating, areaRatingNumberValue2, areaRatingID, this.etRating.getResources().getString(R.string.skipped));
            TextViewDataBindingKt.setVisibility(this.spRating, areaRatingType);
            TextViewDataBindingKt.setToolTipVisibility(this.tooltip, areaDescription);
            com.zenlalix.jmmessage.utils.databindingadapters.TextViewDataBindingKt.setTextWithRating(this.tvService, areaStepNameTrim, areaRatingMinimumNumber, areaRatingMaximumNumber);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs for bit 0x2 (list set) or 0x10 (invalidate all). A null list is passed through
            // as is.
            SpinnerBindingsKt.setEntries(this.spRating, ratingList);
        }
    }
}
