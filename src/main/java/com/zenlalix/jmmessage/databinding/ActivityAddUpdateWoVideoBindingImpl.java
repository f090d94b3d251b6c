/*
 * Builds the work-order video binding by filling a slot array from the inflated tree and passing
 * the typed views to the abstract parent. The static id table decides which slot each view lands
 * in, and the private constructor reads the slots in the parent's parameter order. Pending work is
 * tracked in a single long under the instance lock. Because no variables or observed fields exist,
 * a binding pass only clears that flag.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

@SuppressWarnings("unchecked")
public class ActivityAddUpdateWoVideoBindingImpl extends ActivityAddUpdateWoVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 11, while slots 0 and 1 are the two container views. For example,
        // R.id.rbAfterWork maps to 7, so bindings[7] is cast to RadioButton and passed as the
        // rbAfterWork argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.videoWO, 4);
        sViewsWithIds.put(R.id.rgOptions, 5);
        sViewsWithIds.put(R.id.rbBeforeWork, 6);
        sViewsWithIds.put(R.id.rbAfterWork, 7);
        sViewsWithIds.put(R.id.edtRemark, 8);
        sViewsWithIds.put(R.id.txtSave, 9);
        sViewsWithIds.put(R.id.txtRetake, 10);
        sViewsWithIds.put(R.id.txtCancel, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityAddUpdateWoVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 through 11: the two containers plus ten id entries. A new id
        // entry would also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateWoVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of numeric order so that each view lands at its matching
        // parameter. videoWO is slot 4 but the last argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that was used to find this container, leaving the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching this binding to the root lets a later bind or getBinding on that view find
        // this instance.
        setRootTag(root);
        // Runs after the all-ones field initializer, so the flag becomes 1 and the first binding
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the value to 1 under the lock makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a binding pass is still pending. The flag is read inside the
            // same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping the value, because there is nothing to
            // bind it to.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields there is no id to match, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
