/*
 * Wires the change-phone layout's image view and two text views to the page passed to setPage.
 * Setting the page raises a dirty flag and requests a rebind. executeBindings then takes the flags
 * under a lock, wraps the page in three cached click listeners and passes them to
 * ClickBindings.bindClick. A null page produces null listeners, so the three views are bound with
 * no click target.
 */
package com.velnerel.sjbjw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ClickBindings;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mPageBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClicknewAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickoldAndroidViewViewOnClickListener;

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of four views indexed by the number in
        // their tags. Both tables are null because the layout has no includes and no views that
        // are found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been picked up; setRootTag then records the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 1 so that the first pass binds even before setPage has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones starting value and any pending
                // page flag. The 0x3 mask in executeBindings still matches 0x2, so a full pass
                // still runs.
                mDirtyFlags = 0x2L;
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
        // 8 is BR.page. Any other id, such as BR.viewModel (10), returns false and nothing is
        // stored.
        if (8 == variableId) {
            setPage((com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity Page) {
        // The field is written before the flag is raised, so a rebind triggered by the flag sees
        // the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(8) tells observers of this binding that page changed, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because the binding observes no fields (the local field count passed to
        // super is 0), so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are swapped to 0 under the lock, a setPage that arrives during this
        // pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity page = mPage;
        android.view.View.OnClickListener pageBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClicknewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickoldAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (page != null) {
                    // Each listener is created once and reused; setValue only points it at the
                    // current page, so later rebinds allocate nothing.
                    pageBackAndroidViewViewOnClickListener = (((mPageBackAndroidViewViewOnClickListener == null) ? (mPageBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageBackAndroidViewViewOnClickListener).setValue(page));
                    pageOnClicknewAndroidViewViewOnClickListener = (((mPageOnClicknewAndroidViewViewOnClickListener == null) ? (mPageOnClicknewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClicknewAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickoldAndroidViewViewOnClickListener = (((mPageOnClickoldAndroidViewViewOnClickListener == null) ? (mPageOnClickoldAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickoldAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // For example, right after construction the flags are 0x2 and page is null, so all three
        // listeners stay null and bindClick receives null for each view.
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindings.bindClick(this.mboundView1, pageBackAndroidViewViewOnClickListener);
            ClickBindings.bindClick(this.mboundView2, pageOnClicknewAndroidViewViewOnClickListener);
            ClickBindings.bindClick(this.mboundView3, pageOnClickoldAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity value;
        /**
         * Returns null for a null page, so the caller installs no listener rather than one whose
         * onClick would call a method on null.
         */
        public OnClickListenerImpl setValue(com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity value;
        public OnClickListenerImpl1 setValue(com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicknew(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity value;
        public OnClickListenerImpl2 setValue(com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickold(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
