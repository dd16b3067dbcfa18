/*
 * Binds the choose-file screen: it maps the inflated view tree into fields, hosts six included
 * select_item_merge bindings, and wires four click targets to the ChooseFileActivity given to
 * setPage. mDirtyFlags holds the state. Bits 0 to 5 mark an included binding as changed, bit 6
 * marks a new page and bit 7 marks a full invalidation. setPage and invalidateAll set bits and
 * request a rebind. executeBindings later copies and clears the bits, rebuilds the listeners only
 * when bit 6 or 7 is set, and then runs each included binding, which reports its own changes back
 * through onFieldChange.
 */
package com.velnerel.sjbjw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ClickBindings;

public class ActivityChooseFileBindingImpl extends ActivityChooseFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives which slots of the 18-slot bindings array are included layouts. Containers at 3
        // and 4 each host two select_item_merge layouts and containers at 5 and 6 host one each,
        // so the six included bindings fill slots 9 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"select_item_merge", "select_item_merge"},
            new int[] {9, 10},
            new int[] {com.velnerel.sjbjw.R.layout.select_item_merge, com.velnerel.sjbjw.R.layout.select_item_merge});
        sIncludes.setIncludes(4, 
            new String[] {"select_item_merge", "select_item_merge"},
            new int[] {11, 12},
            new int[] {com.velnerel.sjbjw.R.layout.select_item_merge, com.velnerel.sjbjw.R.layout.select_item_merge});
        sIncludes.setIncludes(5, 
            new String[] {"select_item_merge"},
            new int[] {13},
            new int[] {com.velnerel.sjbjw.R.layout.select_item_merge});
        sIncludes.setIncludes(6, 
            new String[] {"select_item_merge"},
            new int[] {14},
            new int[] {com.velnerel.sjbjw.R.layout.select_item_merge});
        // Views found by resource id rather than by binding tag go into slots 15 to 17 of the
        // bindings array, and mapBindings reads this table to place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.send_layout, 15);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.tv_chooose_file, 16);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.tv_time, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 receive the page's onClick listener in executeBindings;
     * mboundView3 to mboundView6 only host included layouts.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private OnClickListenerImpl mPageGoToSendFileSafeAndroidViewViewOnClickListener;
    /**
     * The listener fields are created on first use in executeBindings and then reused, with
     * setValue pointing them at the current page.
     */
    private OnClickListenerImpl1 mPageOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageGoToSendFileCommonAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills an array of 18 slots, indexes 0 to 17, which the
     * private constructor then casts into fields.
     */
    public ActivityChooseFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChooseFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local fields, one per included binding, and it matches the
        // localFieldId cases 0 to 5 in onFieldChange. Each cast assumes the layout put the
        // matching view type at that index.
        super(bindingComponent, root, 6
            , (com.velnerel.sjbjw.databinding.SelectItemMergeBinding) bindings[14]
            , (com.velnerel.sjbjw.databinding.SelectItemMergeBinding) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.velnerel.sjbjw.databinding.SelectItemMergeBinding) bindings[9]
            , (com.velnerel.sjbjw.databinding.SelectItemMergeBinding) bindings[13]
            , (com.velnerel.sjbjw.databinding.SelectItemMergeBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.velnerel.sjbjw.databinding.SelectItemMergeBinding) bindings[10]
            );
        // setContainedBinding ties each included binding to this one, so that its changes reach
        // onFieldChange.
        setContainedBinding(this.addressItem);
        setContainedBinding(this.appItem);
        // Clearing the tags drops the markers the inflated layout carried for mapBindings, which
        // leaves each view's tag free for other use.
        this.btCommon.setTag(null);
        this.btSafe.setTag(null);
        setContainedBinding(this.imgItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.messageItem);
        setContainedBinding(this.musicItem);
        setContainedBinding(this.videoItem);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // This runs last, after every field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with bit 7 alone, not ORed. executeBindings treats bit 7
                // like a page change, so every click target is rebound, and each included binding
                // is invalidated before one rebind is requested.
                mDirtyFlags = 0x80L;
        }
        imgItem.invalidateAll();
        videoItem.invalidateAll();
        musicItem.invalidateAll();
        appItem.invalidateAll();
        messageItem.invalidateAll();
        addressItem.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit, or any included binding has pending
     * work. It checks the six children in a fixed order and stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgItem.hasPendingBindings()) {
            return true;
        }
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        if (musicItem.hasPendingBindings()) {
            return true;
        }
        if (appItem.hasPendingBindings()) {
            return true;
        }
        if (messageItem.hasPendingBindings()) {
            return true;
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted, and it goes to setPage through an unchecked cast that throws
     * ClassCastException for a wrong type. Any other id leaves the state untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setPage((com.velnerel.sjbjw.module.choose_file.ChooseFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The page is stored before bit 6 is set, so the next executeBindings sees the new value.
     * notifyPropertyChanged(8) informs observers of this binding. A null page is accepted, and
     * null listeners are bound on the next pass.
     */
    @Override
    public void setPage(@Nullable com.velnerel.sjbjw.module.choose_file.ChooseFileActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all six included bindings so they observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imgItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
        musicItem.setLifecycleOwner(lifecycleOwner);
        appItem.setLifecycleOwner(lifecycleOwner);
        messageItem.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks which included binding changed, in the order of the flag mapping below.
     * Any other id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageItem((com.velnerel.sjbjw.databinding.SelectItemMergeBinding) object, fieldId);
            case 1 :
                return onChangeAppItem((com.velnerel.sjbjw.databinding.SelectItemMergeBinding) object, fieldId);
            case 2 :
                return onChangeAddressItem((com.velnerel.sjbjw.databinding.SelectItemMergeBinding) object, fieldId);
            case 3 :
                return onChangeImgItem((com.velnerel.sjbjw.databinding.SelectItemMergeBinding) object, fieldId);
            case 4 :
                return onChangeMusicItem((com.velnerel.sjbjw.databinding.SelectItemMergeBinding) object, fieldId);
            case 5 :
                return onChangeVideoItem((com.velnerel.sjbjw.databinding.SelectItemMergeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this binding's bit and returns true; other field ids from the child are
     * ignored. The five handlers below follow the same pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeMessageItem(com.velnerel.sjbjw.databinding.SelectItemMergeBinding MessageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppItem(com.velnerel.sjbjw.databinding.SelectItemMergeBinding AppItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressItem(com.velnerel.sjbjw.databinding.SelectItemMergeBinding AddressItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgItem(com.velnerel.sjbjw.databinding.SelectItemMergeBinding ImgItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicItem(com.velnerel.sjbjw.databinding.SelectItemMergeBinding MusicItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItem(com.velnerel.sjbjw.databinding.SelectItemMergeBinding VideoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during the run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velnerel.sjbjw.module.choose_file.ChooseFileActivity page = mPage;
        // The listeners default to null, so a null page binds null listeners to all four views.
        android.view.View.OnClickListener pageGoToSendFileSafeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageGoToSendFileCommonAndroidViewViewOnClickListener = null;

        // 0xc0 covers bits 6 and 7. For example, setPage alone leaves 0x40, and 0x40 & 0xc0 is
        // nonzero, so the listeners are rebuilt. A change in messageItem leaves 0x1, and 0x1 &
        // 0xc0 is 0, so the click wiring is skipped.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (page != null) {
                    // Each cached listener is created once; after that, setValue points it at the
                    // current page and returns it.
                    pageGoToSendFileSafeAndroidViewViewOnClickListener = (((mPageGoToSendFileSafeAndroidViewViewOnClickListener == null) ? (mPageGoToSendFileSafeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageGoToSendFileSafeAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickAndroidViewViewOnClickListener = (((mPageOnClickAndroidViewViewOnClickListener == null) ? (mPageOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickAndroidViewViewOnClickListener).setValue(page));
                    pageGoToSendFileCommonAndroidViewViewOnClickListener = (((mPageGoToSendFileCommonAndroidViewViewOnClickListener == null) ? (mPageGoToSendFileCommonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageGoToSendFileCommonAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ClickBindings.bindClick(this.btCommon, pageGoToSendFileCommonAndroidViewViewOnClickListener);
            ClickBindings.bindClick(this.btSafe, pageGoToSendFileSafeAndroidViewViewOnClickListener);
            // mboundView1 and mboundView2 share one listener, which calls the page's onClick.
            ClickBindings.bindClick(this.mboundView1, pageOnClickAndroidViewViewOnClickListener);
            ClickBindings.bindClick(this.mboundView2, pageOnClickAndroidViewViewOnClickListener);
        }
        // The included bindings run on every pass, whatever the flags, so their own pending
        // changes are applied after this binding's.
        executeBindingsOn(imgItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(musicItem);
        executeBindingsOn(appItem);
        executeBindingsOn(messageItem);
        executeBindingsOn(addressItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls goToSendFile_safe on this page. setValue returns null instead of the
         * listener when the page is null, so the listener is only handed out with a page set.
         */
        private com.velnerel.sjbjw.module.choose_file.ChooseFileActivity value;
        public OnClickListenerImpl setValue(com.velnerel.sjbjw.module.choose_file.ChooseFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToSendFile_safe(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding each click to the page's onClick method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnerel.sjbjw.module.choose_file.ChooseFileActivity value;
        public OnClickListenerImpl1 setValue(com.velnerel.sjbjw.module.choose_file.ChooseFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding each click to the page's goToSendFile_common method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnerel.sjbjw.module.choose_file.ChooseFileActivity value;
        public OnClickListenerImpl2 setValue(com.velnerel.sjbjw.module.choose_file.ChooseFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToSendFile_common(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): messageItem
        flag 1 (0x2L): appItem
        flag 2 (0x4L): addressItem
        flag 3 (0x8L): imgItem
        flag 4 (0x10L): musicItem
        flag 5 (0x20L): videoItem
        flag 6 (0x40L): page
        flag 7 (0x80L): null
    flag mapping end*/
}
