/*
 * Generated-style data binding for a list row that shows an icon looked up by name, a title text
 * and a click listener on the row container. Each setter stores its value, sets its own bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes a snapshot of the
 * flags, clears them and updates only the views whose bits are set. Bit 0x8 comes from
 * invalidateAll and forces every view to update.
 */
package com.velnerel.sjbjw.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import adapter.ClickBindings
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The bindings array comes from mapBindings with four slots. Slot 3 is the view registered under
 * iv_arrow in sViewsWithIds, and the constructor casts each slot to the view type it expects.
 */
class MineItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: Array<View>, bindings: Array<Any?>
) : MineItemBinding(
    bindingComponent,
    root[0],
    0,
    bindings[1] as ImageView,
    bindings[0] as LinearLayout,
    bindings[3] as ImageView,
    bindings[2] as TextView
) {
    /**
     * The value -1 sets every bit. The init block then replaces it through invalidateAll with 8.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: Array<View>) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * mapBindings has already read the view tags, so they are reset to null here. invalidateAll
     * runs last so the first binding pass fills every view.
     */
    init {
        this.icon.tag = null
        this.item.tag = null
        this.title.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 8 hits every mask in executeBindings, because 8 and 0x9, 8 and 0xa, and 8 and 0xc
            // are all nonzero.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any setter
     * call.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 7, 1 and 4 go to onclick, imageName and name. Any other id leaves all state alone and
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            onclick = (variable as View.OnClickListener?)
        } else if (1 == variableId) {
            setImageName(variable as String?)
        } else if (4 == variableId) {
            setName(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnclick(onclick: View.OnClickListener?) {
        this.mOnclick = onclick
        synchronized(this) {
            // Bit 0x1 marks only the click listener as changed, so the next pass leaves the icon
            // and title alone.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setImageName(imageName: String?) {
        this.mImageName = imageName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setName(name: String?) {
        this.mName = name
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, boundInstance: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs during binding
            // then sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var imageDrawable: Drawable? = null
        var iconAndroidDrawable: Int
        val onclick = this.mOnclick
        val imageName = this.mImageName
        val name = this.mName
        // 0x9 is the onclick bit 0x1 plus the full-invalidate bit 0x8.
        val dirtyFlagsAndOnclick = dirtyFlags and 0x9L
        // 0xa is 0x2 for imageName plus 0x8. For example, after only setImageName, the flags equal
        // 0x2 and only the icon is updated.
        if (dirtyFlags and 0xaL != 0L) {
            // The image name is looked up as a drawable resource of the app
            if (imageName == null) {
                imageDrawable = null
            } else {
                // The name is resolved against drawables in the app's own package. A null name
                // clears the icon instead.
                iconAndroidDrawable = this.icon.context.resources
                    .getIdentifier(imageName, "drawable", this.icon.context.packageName)
                imageDrawable =
                    AppCompatResources.getDrawable(this.icon.context, iconAndroidDrawable)
            }
            this.icon.setImageDrawable(imageDrawable)
        }
        if (dirtyFlagsAndOnclick != 0L) {
            ClickBindings.bindClick(this.item, onclick)
        }
        // 0xc is 0x4 for name plus 0x8, so only a name change or a full invalidate updates the
        // title.
        if (dirtyFlags and 0xcL != 0L) {
            TextViewBindingAdapter.setText(this.title, name)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps iv_arrow to slot 3, the fourth argument that the constructor casts to ImageView.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(com.velnerel.sjbjw.R.id.iv_arrow, 3)
        }
    }
}
