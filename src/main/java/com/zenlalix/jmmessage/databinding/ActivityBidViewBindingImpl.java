/*
 * Builds the concrete binding for activity_bid_view by mapping its view tree into 18 slots and
 * casting them into the base class fields. The static id table fixes which slot each view lands
 * in, slots 0 and 1 hold the untagged-by-id containers, and the constructor clears their tags,
 * registers itself on the root and marks itself dirty. With no variables or observable fields in
 * the layout, a rebind pass only resets the dirty flag.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class ActivityBidViewBindingImpl extends ActivityBidViewBinding  {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, starting at 2 because slots 0 and 1 are
     * taken by the root LinearLayout and a RelativeLayout that have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtCustomerName, 4);
        sViewsWithIds.put(R.id.txtLocationName, 5);
        sViewsWithIds.put(R.id.txtBidName, 6);
        sViewsWithIds.put(R.id.txtBidType, 7);
        // txtStatus sits in slot 8, between the header text views and the edit fields, so the edit
        // fields occupy slots 9 to 16.
        sViewsWithIds.put(R.id.txtStatus, 8);
        sViewsWithIds.put(R.id.edtTotalSqft, 9);
        sViewsWithIds.put(R.id.edtSuggestedBid, 10);
        sViewsWithIds.put(R.id.edtFte, 11);
        sViewsWithIds.put(R.id.edtActualBid, 12);
        sViewsWithIds.put(R.id.edtGrossMargin, 13);
        sViewsWithIds.put(R.id.edtActualMargin, 14);
        sViewsWithIds.put(R.id.edtMargin, 15);
        sViewsWithIds.put(R.id.edtActualMarginPer, 16);
        sViewsWithIds.put(R.id.txtGoToBids, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * RelativeLayout in slot 1, reached by mapBindings without an id; its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBidViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, the highest being txtGoToBids; adding a view means
        // raising this size and extending the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBidViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the table: for example, edtActualBid is passed
        // bindings[12], and txtStatus, the last argument, is passed bindings[8]. Zero observable
        // local fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so a later lookup from that view finds this instance.
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is locked and the rebind request is not, which keeps requestRebind
                // from running while the lock is held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has run once after the latest
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Does no view work; zeroing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
