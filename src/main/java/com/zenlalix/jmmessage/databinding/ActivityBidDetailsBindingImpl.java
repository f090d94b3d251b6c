/*
 * Builds the concrete binding for activity_bid_details by mapping the inflated view tree into an
 * array of slots and casting those slots into the typed fields of the base class. sViewsWithIds
 * assigns each view id a slot, and mapBindings fills a 30-slot array from it. The private
 * constructor passes the slots to the superclass in that class's parameter order and then
 * registers itself on the root. The layout declares no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings update no views, and the dirty flag is the only
 * state that changes.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class ActivityBidDetailsBindingImpl extends ActivityBidDetailsBinding  {

    /**
     * Null because the layout has no included sub-layouts whose bindings mapBindings would have to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 0 and 1 are absent here
     * because they hold the two container views reached without ids, so named views start at slot
     * 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.progressBar maps to slot 2, which the constructor casts as the
        // progressBar argument; changing a slot number here also requires changing the matching
        // bindings[...] index below.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtCustomerName, 4);
        sViewsWithIds.put(R.id.txtLocationName, 5);
        sViewsWithIds.put(R.id.txtBidName, 6);
        sViewsWithIds.put(R.id.txtBidType, 7);
        sViewsWithIds.put(R.id.rgType, 8);
        sViewsWithIds.put(R.id.rbQuickBid, 9);
        sViewsWithIds.put(R.id.rbDetailBid, 10);
        sViewsWithIds.put(R.id.edtTotalSqft, 11);
        sViewsWithIds.put(R.id.llSelectTemplate, 12);
        sViewsWithIds.put(R.id.edtSelectTemplate, 13);
        sViewsWithIds.put(R.id.spinnerTemplate, 14);
        sViewsWithIds.put(R.id.llSelectLocation, 15);
        sViewsWithIds.put(R.id.edtSelectLocation, 16);
        sViewsWithIds.put(R.id.spinnerLocation, 17);
        sViewsWithIds.put(R.id.txtBidAreas, 18);
        sViewsWithIds.put(R.id.txtCalculate, 19);
        sViewsWithIds.put(R.id.edtSuggestedBid, 20);
        sViewsWithIds.put(R.id.edtFte, 21);
        sViewsWithIds.put(R.id.edtActualBid, 22);
        sViewsWithIds.put(R.id.edtGrossMargin, 23);
        sViewsWithIds.put(R.id.edtActualMargin, 24);
        sViewsWithIds.put(R.id.edtMargin, 25);
        sViewsWithIds.put(R.id.edtActualMarginPer, 26);
        sViewsWithIds.put(R.id.txtSave, 27);
        sViewsWithIds.put(R.id.txtCancel, 28);
        sViewsWithIds.put(R.id.txtGoToBids, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container in slot 1, which has no entry in sViewsWithIds; the constructor clears its tag
     * after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBidDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 is one more than the highest slot, 29, which belongs to
        // txtGoToBids; a new id needs both a table entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityBidDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with sViewsWithIds. For example, edtActualBid is the first view
        // argument and takes bindings[22], the slot that R.id.edtActualBid maps to. The 0 is the
        // count of observable local fields, and this layout has none.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this container for mapping, leaving the view's tag empty for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that looking up a binding from that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-bits-set initial flag with 1 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, but requestRebind runs outside it, so
        // scheduling never holds the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag, and is read
            // under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since no variable exists to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag to 0, after which
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
