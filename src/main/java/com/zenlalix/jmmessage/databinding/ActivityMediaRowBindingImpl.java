/*
 * Concrete binding for activity_media_row. Construction maps the inflated tree once into a 7-slot
 * array, passes the typed slots to the parent, and records the binding on the root. No variables
 * or observed fields exist, so each rebind only sets and clears a dirty flag.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class ActivityMediaRowBindingImpl extends ActivityMediaRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no bound sub-layouts.
        sIncludes = null;
        // View id to array slot. Slot 0 is the root, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardReload1, 1);
        sViewsWithIds.put(R.id.txtNote, 2);
        sViewsWithIds.put(R.id.imgInfo, 3);
        sViewsWithIds.put(R.id.imgPic, 4);
        sViewsWithIds.put(R.id.relativeOtherPic, 5);
        sViewsWithIds.put(R.id.imgPicOther, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMediaRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids. Adding a view id means raising this count and
        // adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMediaRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers. For example, imgInfo
        // comes from slot 3 but is the second argument, and txtNote from slot 2 is the last.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // The row's root is a LinearLayout, cast from slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag used during mapping, then setRootTag stores this binding on the root so
        // binding the same row view again returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bind pass pending, which executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the scheduled bind has not run yet.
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
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag. No views change, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
