/*
 * Builds the concrete binding for equipment_select_action. It walks the inflated tree once,
 * collects the views whose ids appear in a fixed id-to-slot table, and hands them to the parent
 * constructor. There are no variables or observable fields, so the dirty-flag cycle only marks
 * that a pass is due and then clears the flag without touching any view. After requestRebind the
 * base class calls executeBindings, and hasPendingBindings reads the same flag under the same
 * lock.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class EquipmentSelectActionBindingImpl extends EquipmentSelectActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSerialNumber, 1);
        sViewsWithIds.put(R.id.txtDesc, 2);
        sViewsWithIds.put(R.id.txtQuestion, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.relativeAddUsage, 5);
        sViewsWithIds.put(R.id.imgAddUsage, 6);
        sViewsWithIds.put(R.id.txtAddUsage, 7);
        sViewsWithIds.put(R.id.imgNext, 8);
        sViewsWithIds.put(R.id.imgrelocate, 9);
        sViewsWithIds.put(R.id.txtrelocate, 10);
        sViewsWithIds.put(R.id.imgNextRelocate, 11);
        sViewsWithIds.put(R.id.relativeAddNote, 12);
        sViewsWithIds.put(R.id.imgaddnote, 13);
        sViewsWithIds.put(R.id.txtadnote, 14);
        sViewsWithIds.put(R.id.imgNextNote, 15);
        sViewsWithIds.put(R.id.imgscan, 16);
        sViewsWithIds.put(R.id.txtScan, 17);
        sViewsWithIds.put(R.id.imgNextScan, 18);
        sViewsWithIds.put(R.id.imgreport, 19);
        sViewsWithIds.put(R.id.txtReport, 20);
        sViewsWithIds.put(R.id.imgNextReport, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EquipmentSelectActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the root in slot 0 plus the 21 ids in the table, so adding an id
        // to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EquipmentSelectActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the table. For example, bindings[4] is the view with
        // R.id.card_view and becomes cardView. A slot whose view has a different type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit; it narrows the flags to one bit
        // and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so the value is dropped and true is returned for every
        // id.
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
            // Clearing the flags is the whole pass, because with no variables there is nothing to
            // push into the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll lowers this to 0x1, which still counts
     * as pending until executeBindings stores 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
