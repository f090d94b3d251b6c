/*
 * Creates the row binding from an inflated item view. A static id-to-slot table guides mapBindings
 * in filling an array whose slots the private constructor casts into the superclass fields. The
 * root RelativeLayout occupies slot 0. A single dirty flag is set on construction by invalidateAll
 * and cleared by executeBindings, which has no expressions to evaluate.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class ActivityHistoryRowBindingImpl extends ActivityHistoryRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1. For example, R.id.imgMedia maps to 5,
        // making bindings[5] the ImageView passed first below.
        sViewsWithIds.put(R.id.relative1, 1);
        sViewsWithIds.put(R.id.txtType, 2);
        sViewsWithIds.put(R.id.txtActivities, 3);
        sViewsWithIds.put(R.id.relativeImg, 4);
        sViewsWithIds.put(R.id.imgMedia, 5);
        sViewsWithIds.put(R.id.txtMediaCount, 6);
        sViewsWithIds.put(R.id.txtCreatedBy, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityHistoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root plus the eight listed ids, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the superclass parameters. For example, bindings[2], the type
        // text, is passed last as txtType.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The mapping tag on the root is dropped. setRootTag then stores this binding on it, so a
        // later bind() on the row view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation sets the one flag bit and schedules a rebind, since nothing
                // finer-grained is tracked.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flag; after that, hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
