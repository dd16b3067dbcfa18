/*
 * Implements the category row binding for a layout whose top level is several sibling views.
 * mapBindings collects those views and the five id'd views into one array, the constructor casts
 * the slots into the base fields, and setRootTag tags every top-level view. The binding evaluates
 * no expressions, so after construction its only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package com.velnerel.sjbjw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectItemMergeBindingImpl extends SelectItemMergeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.card_item, 1);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.img_type, 2);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.item_title, 3);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.tv_scan, 4);
        // iv_all takes the last slot even though ivAll is the fourth base field, which is why the
        // constructor reads slot 5 before slot 4.
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.iv_all, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // merge layout: bound to the array of its top-level views
    public SelectItemMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 6 is the root plus five id'd views, slots 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectItemMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the base's root view, so the array needs at least one element.
        super(bindingComponent, root[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Passing the whole array stores this binding on each top-level view, not only on the
        // first.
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
        // Synchronized with the writes in invalidateAll and executeBindings, so the long flag is
        // read whole and up to date.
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
            // No expressions are bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
