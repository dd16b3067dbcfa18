/*
 * Counts rewards in the IntRef shared with the dialog and unlocks sending after the third reward.
 */
package com.velnerel.sjbjw.module.choose_file

import com.ahzy.topon.module.reward.SimpleRewardListener
import com.anythink.core.api.ATAdInfo
import com.velnerel.sjbjw.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class RewardCountListener(
    private val binding: DialogAdBinding,
    private val activity: ChooseFileActivity,
    private val dialog: CommonBindDialog<DialogAdBinding>,
    private val index: Ref.IntRef
) : SimpleRewardListener() {
    override fun onReward(entity: ATAdInfo?) {
        index.element++
        if (index.element == 3) {
            dialog.dismiss()
            activity.checkWifiAndSend()
        }
        binding.tvNumber.text = "看广告解锁\n ${index.element}/3"
    }
}
