/*
 * Binds the equipment_add_maintenancce layout with no variables, gathering sixteen views once and
 * then tracking only whether a rebind is pending. mapBindings walks the tree from root and places
 * each view in the array slot that sViewsWithIds gives its id, with slot 0 for the root
 * LinearLayout. The private constructor then hands slots 1 to 15 to the parent in its alphabetical
 * parameter order. invalidateAll and executeBindings set and clear the dirty flag around a rebind.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class EquipmentAddMaintenancceBindingImpl extends EquipmentAddMaintenancceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 15 and never repeat, and slot 0 is left to the root.
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.linearAddNote, 2);
        sViewsWithIds.put(R.id.spinnerType, 3);
        sViewsWithIds.put(R.id.edtTitle, 4);
        sViewsWithIds.put(R.id.edtNotes, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.linearUploadMedia, 7);
        sViewsWithIds.put(R.id.linearSaveNote, 8);
        sViewsWithIds.put(R.id.linearAddMedia, 9);
        sViewsWithIds.put(R.id.imgSelected, 10);
        sViewsWithIds.put(R.id.videoView, 11);
        sViewsWithIds.put(R.id.edtMediaNotes, 12);
        sViewsWithIds.put(R.id.linearRetake, 13);
        sViewsWithIds.put(R.id.linearSaveMedia, 14);
        sViewsWithIds.put(R.id.linearCancel1, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EquipmentAddMaintenancceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen entries above, and every mapped slot must be below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EquipmentAddMaintenancceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered on the way in: edtMediaNotes is the first parameter but sits
        // in slot 12, and edtNotes, the second, sits in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.VideoView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind only after the views are in place.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered because the parent was given 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
