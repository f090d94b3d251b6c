/*
 * Concrete binding for row_item_tags_list. The constructor locates the root LinearLayout and the
 * CheckBox through mapBindings, hands the CheckBox to the superclass and then marks itself dirty.
 * The layout binds no variables and observes no fields, so each binding pass only clears the
 * single dirty bit. hasPendingBindings reports true from invalidateAll until the next
 * executeBindings.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class RowItemTagsListBindingImpl extends RowItemTagsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the CheckBox in slot 1 of the bindings array; slot 0 holds the root, so mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(R.id.checkboxTag, 1);
    }
    /**
     * Starts with every bit set, but Java runs this initializer before the constructor body, so
     * the invalidateAll call there narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowItemTagsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowItemTagsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root view once the root has been found, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under the instance lock, so a change made on one thread is
        // seen by hasPendingBindings and executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x01L;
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
        // Every variable id is reported as accepted, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so nothing is observed; false tells the
        // base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
