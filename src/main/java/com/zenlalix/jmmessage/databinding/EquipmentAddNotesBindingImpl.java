/*
 * Binds equipment_add_notes without variables, finding fifteen views once and keeping a single
 * dirty flag. The public constructor has mapBindings place each view with an id in the slot
 * sViewsWithIds assigns, with the root LinearLayout in slot 0. The private constructor then passes
 * slots 1 to 14 to the parent in field-name order. invalidateAll marks a rebind as pending, and
 * executeBindings, which writes nothing to the views, clears it.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

/**
 * This binding declares no variables. It only holds view references.
 */
public class EquipmentAddNotesBindingImpl extends EquipmentAddNotesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        // Slot numbers belong to this layout alone: linearAddNote is 7 here but 2 in
        // EquipmentAddMaintenancceBindingImpl, so the tables cannot be copied between the two.
        sViewsWithIds.put(R.id.spinnerType, 2);
        sViewsWithIds.put(R.id.edtNotes, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.linearUploadMedia, 5);
        sViewsWithIds.put(R.id.linearSaveNote, 6);
        sViewsWithIds.put(R.id.linearAddNote, 7);
        sViewsWithIds.put(R.id.linearAddMedia, 8);
        sViewsWithIds.put(R.id.imgSelected, 9);
        sViewsWithIds.put(R.id.videoView, 10);
        sViewsWithIds.put(R.id.edtMediaNotes, 11);
        sViewsWithIds.put(R.id.linearRetake, 12);
        sViewsWithIds.put(R.id.linearSaveMedia, 13);
        sViewsWithIds.put(R.id.linearCancel1, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EquipmentAddNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EquipmentAddNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter, edtMediaNotes, comes from slot 11, and the last,
        // videoView, comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.VideoView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only after executeBindings has zeroed the flag.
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
            // Zeroing the flag under the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
