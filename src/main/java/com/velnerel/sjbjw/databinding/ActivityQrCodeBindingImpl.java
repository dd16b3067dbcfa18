/*
 * Binds the QR code screen. btnNext gets a listener that calls the page's skip_choose_file, and
 * ivBack is bound directly to the QrCodeActivity passed to setPage. mDirtyFlags uses bit 1 for a
 * page change and bit 2 for a full invalidation, and executeBindings rebinds both clicks when
 * either is set. The view model is stored but never read here. No fields are observed, so
 * onFieldChange always returns false.
 */
package com.velnerel.sjbjw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ClickBindings;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Only tv_name is found by id, in slot 3, while slots 0 to
        // 2 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.tv_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageSkipChooseFileAndroidViewViewOnClickListener;

    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 is ivBack, 2 is btnNext and
        // 3 is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 2 alone, which falls inside the 0x6 mask used by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 11 goes to setViewmoddle and id 8 goes to setPage; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewmoddle((com.velnerel.sjbjw.module.qr_code.QrCodeViewModel) variable);
        }
        else if (8 == variableId) {
            setPage((com.velnerel.sjbjw.module.qr_code.QrCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.velnerel.sjbjw.module.qr_code.QrCodeActivity Page) {
        // Setting bit 1 makes the next executeBindings rebind both click targets. For example, the
        // flags become 0x2, and 0x2 & 0x6 is nonzero.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmoddle(@Nullable com.velnerel.sjbjw.module.qr_code.QrCodeViewModel Viewmoddle) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mViewmoddle.
        this.mViewmoddle = Viewmoddle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set during the run cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velnerel.sjbjw.module.qr_code.QrCodeActivity page = mPage;
        android.view.View.OnClickListener pageSkipChooseFileAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null page the listener stays null, and ivBack receives the null page.
                if (page != null) {
                    pageSkipChooseFileAndroidViewViewOnClickListener = (((mPageSkipChooseFileAndroidViewViewOnClickListener == null) ? (mPageSkipChooseFileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageSkipChooseFileAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindings.bindClick(this.btnNext, pageSkipChooseFileAndroidViewViewOnClickListener);
            // ivBack gets the page object itself, not a wrapper listener.
            ClickBindings.bindClick(this.ivBack, page);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls skip_choose_file on this page. setValue returns null rather than the
         * listener for a null page, so a listener is only bound once a page is set.
         */
        private com.velnerel.sjbjw.module.qr_code.QrCodeActivity value;
        public OnClickListenerImpl setValue(com.velnerel.sjbjw.module.qr_code.QrCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skip_choose_file(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
