// Stand-in for the base library's "mine" page model. Sign-in is a stand-in too: nobody is
// signed in until a sign-in service sets oUser.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel
import helper.PremiumState

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    /** Starts set to null (nobody signed in), so the labels mapped from it have a value. */
    val oUser = MutableLiveData<User>(null)

    val vipPrompt: LiveData<String> =
        oUser.map { if (it?.mStatus == true || PremiumState.isPremium()) "会员已开通" else "开通会员，传输无广告" }
}
