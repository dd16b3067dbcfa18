/*
 * Shows a rewarded ad when the ad button is tapped. Each tap builds a new RewardAdHelper2 and
 * RewardCountListener, but both share the same IntRef, so rewards add up across taps.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.View
import com.ahzy.topon.module.reward.RewardAdHelper2
import com.velnerel.sjbjw.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class RewardAdClickListener(
    private val binding: DialogAdBinding,
    private val activity: ChooseFileActivity,
    private val dialog: CommonBindDialog<DialogAdBinding>,
    private val index: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        RewardAdHelper2.show(
            RewardAdHelper2(
                dialog.requireActivity(),
                activity,
                RewardCountListener(
                    binding,
                    activity,
                    dialog,
                    index
                )
            ), "YOUR_REWARD_PLACEMENT_ID"
        )
    }
}
