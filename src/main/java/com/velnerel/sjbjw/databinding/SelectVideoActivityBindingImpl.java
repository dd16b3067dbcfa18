/*
 * Concrete binding for select_video_activity that walks the inflated tree once and stores the six
 * identified views. It declares no variables and observes no fields, so its rebind cycle only sets
 * and clears a single dirty bit. The constructor maps views to slots, tags the root, then calls
 * invalidateAll, which sets the bit and schedules a rebind. executeBindings later just zeroes the
 * flags. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.velnerel.sjbjw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectVideoActivityBindingImpl extends SelectVideoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the layout root, so the
        // ids take slots 1 to 6 and mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.img_back, 1);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.title, 2);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.ensure, 3);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.recycle_view, 4);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.tv_select_file_size, 5);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.back, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectVideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array whose slots hold the root at
        // 0 and the view for each mapped id; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field order, not slot order: back comes from slot 6 and imgBack
        // from slot 1, as set in the id table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so that setRootTag can then store this binding on the root,
        // and a later bind call on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer right after super returns, so every dirty bit is set at
        // this point; invalidateAll narrows that to 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it marks a full rebind;
                // hasPendingBindings reports true until executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
