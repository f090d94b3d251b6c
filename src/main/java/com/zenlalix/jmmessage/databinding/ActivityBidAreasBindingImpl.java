/*
 * Connects the eight ID-bearing views of the bid areas layout to the parent binding's fields, with
 * the root layout in slot 0. The single variable, total, is stored by setTotal, which sets dirty
 * bit 0x1, notifies observers and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes the flags under the lock and writes total into txtTotal when either bit is
 * set. hasPendingBindings shares that lock.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * One variable, total (BR.total), shown as the text of txtTotal. Bit 0 marks total dirty, bit 1 a
 * full rebind.
 */
public class ActivityBidAreasBindingImpl extends ActivityBidAreasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the super constructor's parameter order; the private
        // constructor must cast each slot to the matching view type.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.txtTotal, 3);
        sViewsWithIds.put(R.id.rcvBidAreaList, 4);
        sViewsWithIds.put(R.id.txtAddBidArea, 5);
        sViewsWithIds.put(R.id.txtBackToBid, 6);
        sViewsWithIds.put(R.id.txtCancel, 7);
        sViewsWithIds.put(R.id.txtSave, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBidAreasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root slot plus the eight ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBidAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example, slot 1
        // (toolbar) is the third argument and slot 3 (txtTotal) is the last.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; executeBindings masks with 0x3, so txtTotal is
                // rewritten even if total never changed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.total is accepted; any other id returns false to report that this layout has no
        // such variable. A value that is not a String fails the cast.
        if (com.zenlalix.jmmessage.BR.total == variableId) {
            setTotal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Uses OR so that a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zenlalix.jmmessage.BR.total);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setTotal call during the
            // pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTotal is read outside the lock, so it may hold a value set after the flags were taken.
        String total = mTotal;
        // Example: after construction the flags are 0x2, so txtTotal gets a null total; after
        // setTotal("100") the flags are 0x1 and the text becomes "100"; with flags of 0 nothing is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotal, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
