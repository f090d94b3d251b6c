/*
 * Supplies the concrete bid-area detail binding. A static table gives each of eighteen view ids a
 * slot from 2 to 19, mapBindings fills a twenty-slot array from the inflated root, and the
 * constructor casts the slots into the superclass fields. Slots 0 and 1 hold the root and content
 * layouts, which are kept in private fields. Nothing is bound by variable or observed field, so a
 * rebind simply resets the dirty flag that invalidateAll set.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

public class ActivityBidAreaDetailBindingImpl extends ActivityBidAreaDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.imgDelete gets slot 14, and the constructor passes bindings[14] as the
        // superclass imgDelete argument.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtAreaPer, 5);
        sViewsWithIds.put(R.id.txtSqft, 6);
        sViewsWithIds.put(R.id.txtWeeklyMinutes, 7);
        sViewsWithIds.put(R.id.txtMonthlyMinutes, 8);
        sViewsWithIds.put(R.id.txtFloorType, 9);
        sViewsWithIds.put(R.id.txtCleaningFre, 10);
        sViewsWithIds.put(R.id.txtFreType, 11);
        sViewsWithIds.put(R.id.imgShowActivity, 12);
        sViewsWithIds.put(R.id.imgEdit, 13);
        sViewsWithIds.put(R.id.imgDelete, 14);
        sViewsWithIds.put(R.id.txtAddPhoto, 15);
        sViewsWithIds.put(R.id.txtViewPhoto, 16);
        sViewsWithIds.put(R.id.txtSave, 17);
        sViewsWithIds.put(R.id.txtCancel, 18);
        sViewsWithIds.put(R.id.txtBackToBid, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ActivityBidAreaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is one past the highest slot, which is 19 for txtBackToBid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBidAreaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, so the list reads 14, 13, 12, 2, 3 and so
        // on rather than ascending. Editing the id table means editing the matching index here
        // too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 and 1 are found by tag rather than id, and clearing the tags afterwards leaves
        // them free.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still due. Right after construction the flag is 1,
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
