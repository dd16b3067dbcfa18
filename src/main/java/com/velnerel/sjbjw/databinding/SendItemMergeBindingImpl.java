/*
 * Concrete binding for send_item_merge, built from an array of top-level root views rather than a
 * single root. It stores the four identified views plus the LinearLayout in slot 0, and it has no
 * variables or observed fields. Its dirty state is one bit: the constructor sets it through
 * invalidateAll, which also schedules a rebind, and executeBindings clears it. All access to
 * mDirtyFlags is under the instance lock.
 */
package com.velnerel.sjbjw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SendItemMergeBindingImpl extends SendItemMergeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the LinearLayout, so the four ids take slots 1 to 4 and mapBindings is
        // asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.img_type, 1);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.item_title, 2);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.tv_scan, 3);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.img_all, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // merge layout: bound to the array of its top-level views
    public SendItemMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks every root in the array and fills the slots by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SendItemMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view becomes the binding's root; the arguments follow field order, so
        // imgAll comes from slot 4 and imgType from slot 1.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the LinearLayout so it is not taken for another binding's
        // root.
        this.mboundView0.setTag(null);
        // Tags every root view in the array with this binding, so bind on any of them finds this
        // instance.
        setRootTag(root);
        // After the field initializer set every dirty bit, this narrows the flags to 0x1 and
        // queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it marks a full rebind.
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
            // With no expressions to evaluate, a rebind only clears the flags, and
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
