/*
 * Concrete binding for R.layout.row_item_bid_areas_list with a RelativeLayout root. mapBindings
 * scans the inflated tree into a thirteen-slot array using the id table. The private constructor
 * casts slots 1 to 12 into the parent's fields and slot 0 into mboundView0. mDirtyFlags, guarded
 * by the object's lock, shows whether the single scheduled pass is still pending; the pass itself
 * writes nothing to the views.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class RowItemBidAreasListBindingImpl extends RowItemBidAreasListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so twelve ids give the size 13 used in the constructor.
        // A new id needs both a slot here and a larger size there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowBG, 1);
        sViewsWithIds.put(R.id.imgBidImages, 2);
        sViewsWithIds.put(R.id.imgOption, 3);
        sViewsWithIds.put(R.id.imgShowActivity, 4);
        sViewsWithIds.put(R.id.imgUp, 5);
        sViewsWithIds.put(R.id.imgDown, 6);
        sViewsWithIds.put(R.id.imgSpace, 7);
        sViewsWithIds.put(R.id.rowFG, 8);
        sViewsWithIds.put(R.id.txtTitle1, 9);
        sViewsWithIds.put(R.id.txtTitle2, 10);
        sViewsWithIds.put(R.id.txtTitle3, 11);
        sViewsWithIds.put(R.id.txtTitle4, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowItemBidAreasListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowItemBidAreasListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical order: imgBidImages is slot 2, imgDown slot
        // 6, imgOption 3, imgShowActivity 4, imgSpace 7 and imgUp 5. Then come rowBG from slot 1,
        // rowFG from 8 and the titles from 9 to 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's mapping tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, as the layout has no variables to track separately.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
