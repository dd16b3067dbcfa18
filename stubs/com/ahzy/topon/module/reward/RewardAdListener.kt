// Stand-in for the TopOn module's rewarded-ad callback.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo

interface RewardAdListener {
    fun onReward(entity: ATAdInfo?)
}
