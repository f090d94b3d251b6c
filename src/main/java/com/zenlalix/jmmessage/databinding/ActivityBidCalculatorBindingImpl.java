/*
 * Gives the bid calculator screen its views as named fields and tracks a one-bit dirty state. The
 * public constructor has mapBindings walk the root view and fill a 22-slot array using
 * sViewsWithIds. The private constructor casts those slots into the superclass fields, tags the
 * root, and calls invalidateAll to mark the binding dirty and ask for a rebind. The layout
 * declares no variables, so executeBindings only clears mDirtyFlags. hasPendingBindings is
 * therefore true only between an invalidateAll and the next pass.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class ActivityBidCalculatorBindingImpl extends ActivityBidCalculatorBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The ids take slots 1 to 21, and
        // slot 0 is left for the root view; a new id view needs the next free slot and a larger
        // array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.txtBidName, 3);
        sViewsWithIds.put(R.id.edtTotalSqft, 4);
        sViewsWithIds.put(R.id.edtHourlyLaborRate, 5);
        sViewsWithIds.put(R.id.edtWeeklyEmpHrs, 6);
        sViewsWithIds.put(R.id.edtFte, 7);
        sViewsWithIds.put(R.id.edtTotalLaborHrs, 8);
        sViewsWithIds.put(R.id.edtTotalWeeklyLaborHrs, 9);
        sViewsWithIds.put(R.id.edtMonthlyLaborCost, 10);
        sViewsWithIds.put(R.id.edtSupplyRate, 11);
        sViewsWithIds.put(R.id.edtMonthlySupplyCost, 12);
        sViewsWithIds.put(R.id.edtOverheadRate, 13);
        sViewsWithIds.put(R.id.edtMonthlyOverheadCost, 14);
        sViewsWithIds.put(R.id.edtMonthlyTotalCost, 15);
        sViewsWithIds.put(R.id.edtGrossMargin, 16);
        sViewsWithIds.put(R.id.edtMonthGrossMargin, 17);
        sViewsWithIds.put(R.id.edtSuggestedBidAmount, 18);
        sViewsWithIds.put(R.id.txtCancel, 19);
        sViewsWithIds.put(R.id.txtGoToBids, 20);
        sViewsWithIds.put(R.id.txtUpdateBid, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBidCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the 21 id slots plus the root at slot 0. If it were smaller than the
        // highest slot plus one, that slot could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBidCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in slot order: slot 7 (edtFte) goes first and slot 16 (edtGrossMargin)
        // second. This list must keep the order of the superclass constructor's parameters, or a
        // view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root sits at slot 0 and must be a LinearLayout in the layout. Any other root type
        // makes this cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests never meets a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. Any
                // non-zero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same monitor that invalidateAll and executeBindings use to
        // write it.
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
            // Returns true for any id and value and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the count passed to super is
        // 0), so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
