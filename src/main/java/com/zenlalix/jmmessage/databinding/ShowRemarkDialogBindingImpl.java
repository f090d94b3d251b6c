/*
 * Builds the concrete remark dialog binding from the array that mapBindings fills. The six
 * id-carrying views sit in slots 1 to 6 and the root RelativeLayout in slot 0. The private
 * constructor reorders the slots into the parent's parameter order, clears the root tag, records
 * the binding on the root and calls invalidateAll. Because nothing is bound, executeBindings only
 * resets the dirty word, which hasPendingBindings reads under the same lock.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.jmmessage.R;

@SuppressWarnings("unchecked")
public class ShowRemarkDialogBindingImpl extends ShowRemarkDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 plus the root at 0 need seven entries, hence the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.edtRemark, 3);
        sViewsWithIds.put(R.id.linearBottom, 4);
        sViewsWithIds.put(R.id.linearSend, 5);
        sViewsWithIds.put(R.id.pb, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShowRemarkDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShowRemarkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order against slot order: edtRemark is 3, img is 2, linear is 1, linearBottom
        // is 4, linearSend is 5 and pb is 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The word goes from all ones to 0x1, and a rebind is scheduled. hasPendingBindings stays
        // true until that pass clears it.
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
        // The method returns true for every id, and no value is kept.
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
