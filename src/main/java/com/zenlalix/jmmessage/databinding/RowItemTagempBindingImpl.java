/*
 * Connects the three id'd views of a row to RowItemTagempBinding and tracks whether a binding pass
 * is pending. mapBindings fills a four-slot array: slot 0 is the CardView root and slots 1 to 3
 * are the ids in the static block. The private constructor casts those slots, tags the root and
 * calls invalidateAll. executeBindings clears mDirtyFlags under the lock that hasPendingBindings
 * also takes.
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
 * Declares no variables and observes no fields, so the dirty flag is its only state.
 */
public class RowItemTagempBindingImpl extends RowItemTagempBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the bindings indexes cast in the private constructor, with slot 0 kept
        // for the root.
        sViewsWithIds.put(R.id.imgStatus, 1);
        sViewsWithIds.put(R.id.txtEmp, 2);
        sViewsWithIds.put(R.id.btnAssign, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * This initializer runs before the constructor body, so invalidateAll replaces the -1 with 1.
     */
    private long mDirtyFlags = -1L;

    public RowItemTagempBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the largest slot, 3, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowItemTagempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAssign is slot 3, imgStatus slot 1 and txtEmp slot 2, in the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Throws ClassCastException unless the layout root is a CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares the lock with hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout has no variable ids, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
