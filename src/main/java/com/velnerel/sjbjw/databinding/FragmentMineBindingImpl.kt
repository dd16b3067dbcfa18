/*
 * Binds the mine screen to a MineFragment page and a MineViewModel, and drives six included item
 * bindings. It wires click handlers and shows the user's avatar, name and status, plus the VIP
 * prompt text. Setters, LiveData field changes and invalidateAll OR bits into mDirtyFlags under a
 * lock. executeBindings snapshots and clears those bits, then updates only the views whose mask
 * matched. A page change rewires the listeners, view-model and LiveData changes refresh the
 * profile and VIP text, and a full refresh also writes fixed item labels and ad-switch visibility;
 * every pass ends by running the included bindings.
 */
package com.velnerel.sjbjw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ahzy.common.data.bean.User
import com.ahzy.common.util.AdSwitchHelper
import com.velnerel.sjbjw.BR
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.module.mine.MineFragment
import com.velnerel.sjbjw.module.mine.MineViewModel

import adapter.ClickBindings

import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The superclass gets fixed slots of the mapped view array: six included MineItemBinding slots and
 * the ImageViews at slots 3 and 19. The 8 is the count of local observable fields, matching ids 0
 * to 7 in onFieldChange.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(
    bindingComponent, root, 8,
    bindings[17] as MineItemBinding?,
    bindings[15] as MineItemBinding?,
    bindings[14] as MineItemBinding?,
    bindings[3] as ImageView?,
    bindings[19] as ImageView?,
    bindings[13] as MineItemBinding?,
    bindings[16] as MineItemBinding?,
    bindings[18] as MineItemBinding?
) {

    /**
     * mapBindings walks root into a 20-slot array. It uses sIncludes to turn included layouts into
     * child bindings and sViewsWithIds to find views that only carry an id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))

    companion object {

        // Static layout maps shared by every instance and filled once by the init block below.
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            val inc = ViewDataBinding.IncludedLayouts(20)
            sIncludes = inc
            // Slot 11 holds five mine_item includes bound into slots 13, 14, 15, 16 and 18; slot
            // 12 holds the single one bound into slot 17.
            inc.setIncludes(11, arrayOf("mine_item", "mine_item", "mine_item", "mine_item", "mine_item"), intArrayOf(13, 14, 15, 16, 18), intArrayOf(R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item))
            inc.setIncludes(12, arrayOf("mine_item"), intArrayOf(17), intArrayOf(R.layout.mine_item))
            val viewsWithIds = SparseIntArray()
            sViewsWithIds = viewsWithIds
            // R.id.img_icon is found by id and stored in slot 19; no binding expression in this
            // class writes to it.
            viewsWithIds.put(R.id.img_icon, 19)
        }
    }

    /**
     * Cached listeners, one per fragment click method. executeBindings creates each one on first
     * use and afterwards only swaps its target fragment, so views keep receiving the same listener
     * object.
     */
    private var mPageCloseAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageGotoBuyVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl8? = null

    /**
     * Pending-change bits: 0x1 feedBack, 0x2 privacy, 0x4 oUser, 0x8 vipPrompt, 0x10 contract,
     * 0x20 update, 0x40 account, 0x80 link, 0x100 page, 0x200 viewModel, 0x400 full refresh. It
     * starts as all ones until the constructor's invalidateAll sets it to 0x400; every write
     * happens under synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    /**
     * Views that have binding expressions but no id; each is pulled from its slot in the init
     * block below.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView10: TextView
    private val mboundView11: LinearLayout
    private val mboundView12: LinearLayout
    private val mboundView2: ImageView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: TextView
    private val mboundView7: RelativeLayout
    private val mboundView8: TextView
    private val mboundView9: CardView

    init {
        // setContainedBinding links each include to this parent binding. The views' layout tags
        // are cleared with setTag(null), and setRootTag then ties root to this binding.
        setContainedBinding(this.account as ViewDataBinding?)
        setContainedBinding(this.contract as ViewDataBinding?)
        setContainedBinding(this.feedBack as ViewDataBinding?)
        this.imgHead.setTag(null)
        setContainedBinding(this.link as ViewDataBinding?)

        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)

        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)

        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.setTag(null)

        this.mboundView11 = bindings[11] as LinearLayout
        this.mboundView11.setTag(null)

        this.mboundView12 = bindings[12] as LinearLayout
        this.mboundView12.setTag(null)

        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)

        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)

        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)

        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)

        this.mboundView7 = bindings[7] as RelativeLayout
        this.mboundView7.setTag(null)

        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)

        this.mboundView9 = bindings[9] as CardView
        this.mboundView9.setTag(null)
        setContainedBinding(this.privacy as ViewDataBinding?)
        setContainedBinding(this.update as ViewDataBinding?)
        setRootTag(root)
        // Schedules the first full bind; nothing from the page or view model appears until a pass
        // runs.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags. 0x400 is part of every mask executeBindings tests
            // against the stored flags, so the next pass redraws everything.
            mDirtyFlags = 0x400L
        }
        // Each include keeps its own flags, so it must be invalidated separately.
        link.invalidateAll()
        feedBack.invalidateAll()
        contract.invalidateAll()
        privacy.invalidateAll()
        account.invalidateAll()
        update.invalidateAll()
        requestRebind()
    }

    /**
     * True if this binding or any of the six includes has pending work. Own flags are read under
     * the lock, the includes are asked in order, and the first true ends the scan.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (link!!.hasPendingBindings()) {
            return true
        }
        if (feedBack!!.hasPendingBindings()) {
            return true
        }
        if (contract!!.hasPendingBindings()) {
            return true
        }
        if (privacy!!.hasPendingBindings()) {
            return true
        }
        if (account!!.hasPendingBindings()) {
            return true
        }
        return if (update!!.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Each onChange helper reacts only to BR._all and ignores single-field notifications. It ORs
     * its own bit into mDirtyFlags and returns true so a rebind follows.
     */
    private fun onChangeFeedBack(feedBack: MineItemBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangePrivacy(privacy: MineItemBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Bit 0x4 is part of mask 0x604, so a new user value refreshes the avatar, the name and the
     * status-based visibility.
     */
    private fun onChangeViewModelOUser(ViewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Bit 0x8 is part of mask 0x608, so only the VIP prompt text is refreshed.
     */
    private fun onChangeViewModelVipPrompt(ViewModelVipPrompt: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * The include bits 0x10, 0x20, 0x40 and 0x80, like 0x1 and 0x2, appear in none of the masks
     * executeBindings tests. They only keep hasPendingBindings true until the next pass clears
     * them.
     */
    private fun onChangeContract(contract: MineItemBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeUpdate(update: MineItemBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeAccount(account: MineItemBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeLink(link: MineItemBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Routes a change by the local field id it was registered under; ids 2 and 3 match the
     * updateLiveDataRegistration calls in executeBindings. Any other id returns false, so no
     * rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFeedBack(`object` as MineItemBinding?, fieldId)
            1 -> return onChangePrivacy(`object` as MineItemBinding?, fieldId)
            2 -> return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
            3 -> return onChangeViewModelVipPrompt(`object` as LiveData<String>?, fieldId)
            4 -> return onChangeContract(`object` as MineItemBinding?, fieldId)
            5 -> return onChangeUpdate(`object` as MineItemBinding?, fieldId)
            6 -> return onChangeAccount(`object` as MineItemBinding?, fieldId)
            7 -> return onChangeLink(`object` as MineItemBinding?, fieldId)
        }
        return false
    }

    /**
     * super stores the owner for this binding's own LiveData registrations, which need an owner to
     * be observed. Each include gets the same owner so its LiveData follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        link!!.setLifecycleOwner(lifecycleOwner)
        feedBack!!.setLifecycleOwner(lifecycleOwner)
        contract!!.setLifecycleOwner(lifecycleOwner)
        privacy!!.setLifecycleOwner(lifecycleOwner)
        account!!.setLifecycleOwner(lifecycleOwner)
        update!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 0x100 combines with 0x400 into mask 0x500, so the next pass rebuilds all click wiring.
     * Property id 8 is the same id setVariable accepts for the page.
     */
    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Bit 0x200 is part of masks 0x604 and 0x608, so a new view model re-registers both LiveData
     * and refreshes the user and VIP views. Id 10 matches setVariable.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 8 or 10, telling the caller the variable does not belong
     * to this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        if (8 == variableId) {
            setPage(value as MineFragment?)
        } else if (10 == variableId) {
            setViewModel(value as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Snapshots and clears the flags under the lock. Changes that arrive during the pass set fresh
     * bits and schedule another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Page and view model are read once, and the rest of the pass uses these locals.
        val pagev = this.mPage
        val viewModel = this.mViewModel

        var pageGotoBuyVipListener: OnClickListenerImpl? = null
        var pageOnClickPolicyListener: OnClickListenerImpl1? = null
        var pageCloseListener: OnClickListenerImpl2? = null
        var pageOnClickLoginListener: OnClickListenerImpl3? = null
        var pageOnClickContactListener: OnClickListenerImpl4? = null
        var pageOnClickAccountSettingListener: OnClickListenerImpl5? = null
        var pageOnClickFeedbackListener: OnClickListenerImpl6? = null
        var pageOnClickAgreementListener: OnClickListenerImpl7? = null
        var pageOnClickUpdateListener: OnClickListenerImpl8? = null
        // Listeners are prepared only when the page or full-refresh bit is set and the page is
        // non-null. With a null page every local stays null, and the views below receive null
        // listeners.
        if ((dirtyFlags and 0x500L) != 0L && pagev != null) {
            pageGotoBuyVipListener = (mPageGotoBuyVipAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageGotoBuyVipAndroidViewViewOnClickListener = it }).setValue(pagev)
            pageOnClickPolicyListener = (mPageOnClickPolicyAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnClickPolicyAndroidViewViewOnClickListener = it }).setValue(pagev)
            pageCloseListener = (mPageCloseAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mPageCloseAndroidViewViewOnClickListener = it }).setValue(pagev)
            pageOnClickLoginListener = (mPageOnClickLoginAndroidViewViewOnClickListener
                ?: OnClickListenerImpl3().also { mPageOnClickLoginAndroidViewViewOnClickListener = it }).setValue(pagev)
            pageOnClickContactListener = (mPageOnClickContactAndroidViewViewOnClickListener
                ?: OnClickListenerImpl4().also { mPageOnClickContactAndroidViewViewOnClickListener = it }).setValue(pagev)
            pageOnClickAccountSettingListener = (mPageOnClickAccountSettingAndroidViewViewOnClickListener
                ?: OnClickListenerImpl5().also { mPageOnClickAccountSettingAndroidViewViewOnClickListener = it }).setValue(pagev)
            pageOnClickFeedbackListener = (mPageOnClickFeedbackAndroidViewViewOnClickListener
                ?: OnClickListenerImpl6().also { mPageOnClickFeedbackAndroidViewViewOnClickListener = it }).setValue(pagev)
            pageOnClickAgreementListener = (mPageOnClickAgreementAndroidViewViewOnClickListener
                ?: OnClickListenerImpl7().also { mPageOnClickAgreementAndroidViewViewOnClickListener = it }).setValue(pagev)
            pageOnClickUpdateListener = (mPageOnClickUpdateAndroidViewViewOnClickListener
                ?: OnClickListenerImpl8().also { mPageOnClickUpdateAndroidViewViewOnClickListener = it }).setValue(pagev)
        }

        var adSwitchDisabled = false
        if ((dirtyFlags and 0x400L) != 0L) {
            // AdSwitchHelper is read only on a full refresh, so visibility tied to it changes only
            // after invalidateAll.
            adSwitchDisabled = !AdSwitchHelper.isEnabled()
        }

        var userIsNull = false
        var notUserMStatus = false
        var viewModelUserValue: LiveData<User>? = null
        var viewModelUserValueGetValue: User? = null
        var stringUserAvatarUrl: String? = null
        var viewModelVipValueGetValue: String? = null
        // The outer mask 0x60c covers view model, full refresh, oUser and vipPrompt. The inner
        // masks split it so only the affected LiveData is re-read.
        if ((dirtyFlags and 0x60cL) != 0L) {
            if ((dirtyFlags and 0x604L) != 0L) {
                viewModelUserValue = viewModel?.oUser
                // Re-registers slot 2 on the current oUser, so a replaced view model or LiveData
                // instance is the one observed.
                updateLiveDataRegistration(2, viewModelUserValue)
                viewModelUserValueGetValue = viewModelUserValue?.value
                userIsNull = viewModelUserValueGetValue == null
                // 0x1000: no user, show the login prompt; 0x800: user present, resolve the display name
                if ((dirtyFlags and 0x604L) != 0L) {
                    dirtyFlags = if (userIsNull) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
                }
                var userMStatus = false
                if (viewModelUserValueGetValue != null) {
                    // A null user leaves userMStatus false, so notUserMStatus is true and
                    // setVisible gets true for mboundView9. A user whose mStatus is true gives
                    // false.
                    userMStatus = viewModelUserValueGetValue.mStatus
                    stringUserAvatarUrl = viewModelUserValueGetValue.avatarUrl
                }
                notUserMStatus = !userMStatus
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val viewModelVipValue: LiveData<String>? = viewModel?.vipPrompt
                // Slot 3 tracks vipPrompt; with a null view model the registration gets null and
                // the text becomes null.
                updateLiveDataRegistration(3, viewModelVipValue)
                viewModelVipValueGetValue = viewModelVipValue?.value
            }
        }

        var useUsername = false
        var userNameText: String? = null
        // 0x800 exists only in the local copy and is set when a user exists. oUser is looked up
        // and registered again so the name is resolved from that same user value.
        if ((dirtyFlags and 0x800L) != 0L) {
            if (viewModel != null) {
                viewModelUserValue = viewModel.oUser
            }
            updateLiveDataRegistration(2, viewModelUserValue)
            if (viewModelUserValue != null) {
                viewModelUserValueGetValue = viewModelUserValue.value
            }
            userNameText = viewModelUserValueGetValue?.nickName
            val nickNameIsNull = userNameText == null
            // 0x4000: no nickname, fall back to the username
            dirtyFlags = if (nickNameIsNull) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
            useUsername = nickNameIsNull
        }
        // The username is read only when the nickname was missing. Example: nickName null and
        // username "abc" sets 0x4000 and yields "abc"; nickName "nick" sets 0x2000 and keeps
        // "nick".
        val stringUserUsername = if ((dirtyFlags and 0x4000L) != 0L && viewModelUserValueGetValue != null) viewModelUserValueGetValue.username else null
        // Without a user, 0x800 is unset and the name is cleared here; the next step supplies the
        // fixed label.
        if ((dirtyFlags and 0x800L) != 0L) {
            if (useUsername) {
                userNameText = stringUserUsername
            }
        } else {
            userNameText = null
        }
        // userDirtyFlags gates the avatar, name and status views. When the user is null the name
        // becomes the fixed label string. When the mask is unset the name is null, but those views
        // are not touched.
        val userDirtyFlags = dirtyFlags and 0x604L
        if (userDirtyFlags != 0L) {
            if (userIsNull) {
                userNameText = "一键登录"
            }
        } else {
            userNameText = null
        }

        // The six items' labels and icon names, and the ad-switch visibility, are written only on
        // a full refresh. The includes apply their new values in their own pass at the end.
        if ((dirtyFlags and 0x400L) != 0L) {
            account!!.imageName = "mine_account"
            account!!.name = "账户管理"
            contract!!.imageName = "mine_contract"
            contract!!.name = "用户协议"
            feedBack!!.name = "意见反馈"
            feedBack!!.imageName = "mine_feed_back"
            ClickBindings.setVisible(this.imgHead, adSwitchDisabled)
            link!!.name = "联系我们"
            link!!.imageName = "mine_link"
            ClickBindings.setVisible(mboundView12, adSwitchDisabled)
            ClickBindings.setVisible(mboundView4, adSwitchDisabled)
            ClickBindings.setVisible(mboundView5, adSwitchDisabled)
            ClickBindings.setVisible(mboundView6, adSwitchDisabled)
            ClickBindings.setVisible(mboundView7, adSwitchDisabled)
            privacy!!.imageName = "mine_privacy"
            privacy!!.name = "隐私政策"
            update!!.imageName = "mine_update"
            update!!.name = "版本更新"
        }
        if ((dirtyFlags and 0x500L) != 0L) {
            // Each include receives its listener through its onclick variable (its own bind
            // would clear a listener set on its root directly).
            account!!.setOnclick(pageOnClickAccountSettingListener)
            contract!!.setOnclick(pageOnClickAgreementListener)
            feedBack!!.setOnclick(pageOnClickFeedbackListener)
            link!!.setOnclick(pageOnClickContactListener)
            // The ImageViews at slots 1 and 2 share the close listener, and the views at slots 4
            // and 5 both route to onClickLogin.
            ClickBindings.bindClick(mboundView1, pageCloseListener)
            ClickBindings.bindClick(mboundView10, pageGotoBuyVipListener)
            ClickBindings.bindClick(mboundView2, pageCloseListener)
            ClickBindings.bindClick(mboundView4, pageOnClickLoginListener)
            ClickBindings.bindClick(mboundView5, pageOnClickLoginListener)
            privacy!!.setOnclick(pageOnClickPolicyListener)
            update!!.setOnclick(pageOnClickUpdateListener)
        }
        if (userDirtyFlags != 0L) {
            // A null avatarUrl, including the no-user case, is passed through with the default
            // avatar drawable as the last argument.
            ClickBindings.setImage(this.imgHead, stringUserAvatarUrl,
                AppCompatResources.getDrawable(imgHead.context, R.drawable.ic_default_avatar)
            )
            // mboundView4 receives the nickname, the username or the fixed label, depending on the
            // branches above.
            TextViewBindingAdapter.setText(mboundView4, userNameText)
            ClickBindings.setVisible(mboundView9, notUserMStatus)
        }

        if ((dirtyFlags and 0x608L) != 0L) {
            // A null view model or an unset LiveData value yields null text.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelVipValueGetValue)
        }

        // The includes run after their variables were set above, so labels and listeners take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.link)
        ViewDataBinding.executeBindingsOn(this.feedBack)
        ViewDataBinding.executeBindingsOn(this.contract)
        ViewDataBinding.executeBindingsOn(this.privacy)
        ViewDataBinding.executeBindingsOn(this.account)
        ViewDataBinding.executeBindingsOn(this.update)
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Target fragment; it is kept between passes and replaced by setValue.
         */
        private var value: MineFragment? = null

        /**
         * Returns null for a null fragment, so a listener is handed out only while it has a
         * target; onClick relies on that through !!.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Passes the clicked view to MineFragment.gotoBuyVip.
         */
        override fun onClick(arg0: View) {
            this.value!!.gotoBuyVip(arg0)
        }
    }


    /**
     * Same cached-target pattern; clicks go to onClickPolicy.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickPolicy(arg0)
        }
    }


    /**
     * Same pattern, forwarding to close; the two ImageViews at slots 1 and 2 both use this one.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.close(arg0)
        }
    }


    /**
     * Same pattern, forwarding to onClickLogin for the views at slots 4 and 5.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickLogin(arg0)
        }
    }


    /**
     * Same pattern, forwarding to onClickContact through the link include's onclick variable.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickContact(arg0)
        }
    }


    /**
     * Same pattern, forwarding to onClickAccountSetting through the account include.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickAccountSetting(arg0)
        }
    }


    /**
     * Same pattern, forwarding to onClickFeedback through the feedBack include.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickFeedback(arg0)
        }
    }


    /**
     * Same pattern, forwarding to onClickAgreement through the contract include.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickAgreement(arg0)
        }
    }


    /**
     * Same pattern, forwarding to onClickUpdate through the update include.
     */
    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickUpdate(arg0)
        }
    }


}
