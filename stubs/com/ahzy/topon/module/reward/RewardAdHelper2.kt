// Stand-in for the TopOn module's rewarded-ad helper: shows no ad and reports the reward at once.
@file:Suppress("UNUSED_PARAMETER")

package com.ahzy.topon.module.reward

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

class RewardAdHelper2(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val listener: RewardAdListener
) {
    fun show(placementId: String) {
        listener.onReward(null)
    }

    companion object {
        @JvmStatic
        fun show(helper: RewardAdHelper2, placementId: String) {
            helper.show(placementId)
        }
    }
}
