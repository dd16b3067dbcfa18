/*
 * Connects the main layout to a MainActivity page. setPage stores the page, raises dirty bit 0x1
 * and schedules a rebind. executeBindings later consumes the dirty bits and attaches four click
 * listeners. They forward taps on the install button and on the change-phone, mine and
 * transmit-file images to skip_code, skip_change_phone, skip_mine and skip_choose_file.
 * mDirtyFlags is the state shared, under this object's lock, by the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.velnerel.sjbjw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ClickBindings;

/**
 * Dirty bit 0x1 is the page and 0x2 is full invalidation. The view model is stored only: no
 * expression of activity_main reads it.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // RL1 and tv_app_name have ids but no expressions: slots 5 and 6 of the 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.RL1, 5);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.tv_app_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageSkipChangePhoneAndroidViewViewOnClickListener;
    /**
     * Each holder is created the first time a non-null page is bound and reused on later passes.
     * Only the page it forwards to changes, through setValue.
     */
    private OnClickListenerImpl1 mPageSkipCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageSkipChooseFileAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageSkipMineAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-element array. Slot 0 is the root
        // LinearLayout and slots 1 to 4 are the views that carry click expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The views are now held in fields, so their tags are cleared.
        this.btnInstall.setTag(null);
        this.ivChangePhone.setTag(null);
        this.ivMine.setTag(null);
        this.ivTransmitFile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones starting
        // value with exactly 0x2 before the first executeBindings.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so a pending page bit is dropped. That loses nothing, because
     * 0x2 alone already passes the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. Any non-zero value, such as 0x1 after
     * setPage, means a pass is still owed.
     */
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
        // Id 8 sets the page and id 10 the view model. Other ids return false.
        if (8 == variableId) {
            setPage((com.velnerel.sjbjw.module.main.MainActivity) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.velnerel.sjbjw.module.main.MainViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The page is stored before the bit is raised, so the pass that requestRebind schedules reads
     * the new page. notifyPropertyChanged(8) informs observers of variable 8.
     */
    @Override
    public void setPage(@Nullable com.velnerel.sjbjw.module.main.MainActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Neither raises a dirty bit nor schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.velnerel.sjbjw.module.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false: with zero local fields there is no change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting inside the lock means a setPage arriving during this pass sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velnerel.sjbjw.module.main.MainActivity page = mPage;
        android.view.View.OnClickListener pageSkipChangePhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageSkipCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageSkipChooseFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageSkipMineAndroidViewViewOnClickListener = null;

        // 0x3 is 0x1 (page) plus 0x2 (full invalidation). With a null page the listeners stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (page != null) {
                    // Example: the first pass with page A builds the holder. A later setPage(B)
                    // reuses that holder, and setValue(B) retargets it and returns it unchanged.
                    pageSkipChangePhoneAndroidViewViewOnClickListener = (((mPageSkipChangePhoneAndroidViewViewOnClickListener == null) ? (mPageSkipChangePhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageSkipChangePhoneAndroidViewViewOnClickListener).setValue(page));
                    pageSkipCodeAndroidViewViewOnClickListener = (((mPageSkipCodeAndroidViewViewOnClickListener == null) ? (mPageSkipCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageSkipCodeAndroidViewViewOnClickListener).setValue(page));
                    pageSkipChooseFileAndroidViewViewOnClickListener = (((mPageSkipChooseFileAndroidViewViewOnClickListener == null) ? (mPageSkipChooseFileAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageSkipChooseFileAndroidViewViewOnClickListener).setValue(page));
                    pageSkipMineAndroidViewViewOnClickListener = (((mPageSkipMineAndroidViewViewOnClickListener == null) ? (mPageSkipMineAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageSkipMineAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // The views are updated whenever either bit is set, so a page reset to null also reaches
        // the views, as null listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindings.bindClick(this.btnInstall, pageSkipCodeAndroidViewViewOnClickListener);
            ClickBindings.bindClick(this.ivChangePhone, pageSkipChangePhoneAndroidViewViewOnClickListener);
            ClickBindings.bindClick(this.ivMine, pageSkipMineAndroidViewViewOnClickListener);
            ClickBindings.bindClick(this.ivTransmitFile, pageSkipChooseFileAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that clicks are forwarded to; it is replaced on each pass that has a non-null
         * page.
         */
        private com.velnerel.sjbjw.module.main.MainActivity value;
        /**
         * Returns null for a null page, so the caller gets no listener to bind.
         */
        public OnClickListenerImpl setValue(com.velnerel.sjbjw.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skip_change_phone(arg0); 
        }
    }
    /**
     * Same shape, forwarding the install button's click to skip_code.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnerel.sjbjw.module.main.MainActivity value;
        public OnClickListenerImpl1 setValue(com.velnerel.sjbjw.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skip_code(arg0); 
        }
    }
    /**
     * Same shape, forwarding the transmit-file image's click to skip_choose_file.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnerel.sjbjw.module.main.MainActivity value;
        public OnClickListenerImpl2 setValue(com.velnerel.sjbjw.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skip_choose_file(arg0); 
        }
    }
    /**
     * Same shape, forwarding the mine image's click to skip_mine.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.velnerel.sjbjw.module.main.MainActivity value;
        public OnClickListenerImpl3 setValue(com.velnerel.sjbjw.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skip_mine(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
