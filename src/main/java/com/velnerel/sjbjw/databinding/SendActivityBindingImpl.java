/*
 * Concrete binding for send_activity that owns five included send_item_merge bindings and keeps
 * their state in step with its own. Construction maps ten slots, registers each child as
 * contained, tags the root and invalidates everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all five children. onFieldChange
 * dispatches by local slot to one handler per child, and each handler ORs its own bit into
 * mDirtyFlags under the instance lock. setVariable accepts only variable id 8 and routes it to
 * setPage.
 */
package com.velnerel.sjbjw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.sjbjw.BR;
import com.selrorel.module.transmission.SendActivity;

public class SendActivityBindingImpl extends SendActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the length of the bindings array; only slot 1 has includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The five send_item_merge includes sit under the LinearLayout in slot 1 and fill slots 2
        // to 6. Each name, slot and layout id is paired by position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"send_item_merge", "send_item_merge", "send_item_merge", "send_item_merge", "send_item_merge"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.velnerel.sjbjw.R.layout.send_item_merge, com.velnerel.sjbjw.R.layout.send_item_merge, com.velnerel.sjbjw.R.layout.send_item_merge, com.velnerel.sjbjw.R.layout.send_item_merge, com.velnerel.sjbjw.R.layout.send_item_merge});
        // Views outside the includes take slots 7 to 9, after the root (0), the inner LinearLayout
        // (1) and the five includes (2 to 6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.tv_cancel, 7);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.rate, 8);
        sViewsWithIds.put(com.velnerel.sjbjw.R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, one per child binding, which matches
        // cases 0 to 4 in onFieldChange. The arguments follow field order: addressItem comes from
        // slot 4, appItem from 6, imgItem from 2, musicItem from 5 and videoItem from 3.
        super(bindingComponent, root, 5
            , (com.velnerel.sjbjw.databinding.SendItemMergeBinding) bindings[4]
            , (com.velnerel.sjbjw.databinding.SendItemMergeBinding) bindings[6]
            , (com.velnerel.sjbjw.databinding.SendItemMergeBinding) bindings[2]
            , (com.velnerel.sjbjw.databinding.SendItemMergeBinding) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.velnerel.sjbjw.databinding.SendItemMergeBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Sets this binding as the container of each child; the base class uses that link when a
        // child requests a rebind.
        setContainedBinding(this.addressItem);
        setContainedBinding(this.appItem);
        setContainedBinding(this.imgItem);
        setContainedBinding(this.musicItem);
        setContainedBinding(this.videoItem);
        setRootTag(root);
        // Each child is already contained at this point, so the invalidation below resets all five
        // children along with this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, above the five child bits 0x1 to 0x10 used by the
                // onChange handlers. The assignment replaces any bits set before.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the children here means one call marks the whole tree dirty, not just this
        // layout.
        addressItem.invalidateAll();
        appItem.invalidateAll();
        imgItem.invalidateAll();
        musicItem.invalidateAll();
        videoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any child still has unexecuted
            // bindings; children are checked in field order and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        if (appItem.hasPendingBindings()) {
            return true;
        }
        if (imgItem.hasPendingBindings()) {
            return true;
        }
        if (musicItem.hasPendingBindings()) {
            return true;
        }
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id is ignored, and false is returned so the
        // caller can tell it was not handled.
        if (8 == variableId) {
            setPage((SendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable SendActivity Page) {
        // Only stores the reference; this method neither changes mDirtyFlags nor requests a
        // rebind.
        this.mPage = Page;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding, so any lifecycle-aware observation
        // inside the children follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
        appItem.setLifecycleOwner(lifecycleOwner);
        imgItem.setLifecycleOwner(lifecycleOwner);
        musicItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child is tracked under: 0 address, 1 image, 2 music, 3 video,
        // 4 app; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressItem((com.velnerel.sjbjw.databinding.SendItemMergeBinding) object, fieldId);
            case 1 :
                return onChangeImgItem((com.velnerel.sjbjw.databinding.SendItemMergeBinding) object, fieldId);
            case 2 :
                return onChangeMusicItem((com.velnerel.sjbjw.databinding.SendItemMergeBinding) object, fieldId);
            case 3 :
                return onChangeVideoItem((com.velnerel.sjbjw.databinding.SendItemMergeBinding) object, fieldId);
            case 4 :
                return onChangeAppItem((com.velnerel.sjbjw.databinding.SendItemMergeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressItem(com.velnerel.sjbjw.databinding.SendItemMergeBinding AddressItem, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to every property, marks the slot dirty; any other fieldId
            // returns false, so the change does not count as handled.
            case BR._all: {
                synchronized(this) {
                    // Bit 0x1 belongs to addressItem; image, music, video and app use 0x2, 0x4,
                    // 0x8 and 0x10 in the handlers below, so flags from several children can
                    // combine, e.g. 0x1 | 0x8 = 0x9.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImgItem(com.velnerel.sjbjw.databinding.SendItemMergeBinding ImgItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMusicItem(com.velnerel.sjbjw.databinding.SendItemMergeBinding MusicItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoItem(com.velnerel.sjbjw.databinding.SendItemMergeBinding VideoItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppItem(com.velnerel.sjbjw.databinding.SendItemMergeBinding AppItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the order image, video,
        // address, music, app.
        executeBindingsOn(imgItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(addressItem);
        executeBindingsOn(musicItem);
        executeBindingsOn(appItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
