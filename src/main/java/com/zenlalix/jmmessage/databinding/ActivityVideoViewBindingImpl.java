/*
 * Concrete binding for activity_video_view. The public constructor walks the inflated tree into
 * four slots: slot 0 is the root RelativeLayout, slot 1 the VideoView, slot 2 the WebView and slot
 * 3 the ProgressBar. It hands slots 1 to 3 to the parent. A single dirty flag under the instance
 * lock tracks whether the first pass has run.
 */
package com.zenlalix.jmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public class ActivityVideoViewBindingImpl extends ActivityVideoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so three ids take slots 1 to 3 and mapBindings gets a size
        // of 4.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.pb, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once, and the private constructor only reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is crossed: pb comes from slot 3 but is passed first, to match the parent's
        // parameters, and a wrong index fails the casts.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (VideoView) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root layout's tag after mapping, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout needs.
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
        // The layout has no variables, so input is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to data, so clearing the flag under the lock completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
