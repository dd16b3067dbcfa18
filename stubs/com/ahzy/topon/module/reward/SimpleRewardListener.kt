// Stand-in for the TopOn module's empty rewarded-ad listener, for subclasses to override.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo

open class SimpleRewardListener : RewardAdListener {
    override fun onReward(entity: ATAdInfo?) {}
}
