/*
 * Wires the buttons of the ad-unlock dialog. goVip goes to ClickRouter with code 1, imgClose goes
 * to ActionClickListener with code 2, and goAd starts a rewarded ad that counts into the shared
 * index.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Dialog
import android.view.View
import com.ahzy.base.arch.ActionClickListener
import com.velnerel.sjbjw.databinding.DialogAdBinding
import com.velnerel.sjbjw.module.change_phone.ClickRouter
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class BindAdDialogInitializer(
    private val dialog: CommonBindDialog<DialogAdBinding>,
    private val activity: ChooseFileActivity,
    private val index: Ref.IntRef
) : (DialogAdBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogAdBinding, self: Dialog) {
        // the ad option is offered only when the "pop_video_vip" switch is 0
        binding.goAd.visibility = if (com.ahzy.common.util.OnlineConfigUtil.getIntConfig("pop_video_vip") == 0) View.VISIBLE else View.GONE
        binding.goVip.setOnClickListener(ClickRouter(dialog, 1))
        // The same IntRef is passed on, so rewards from repeated taps add up toward one total.
        binding.goAd.setOnClickListener(RewardAdClickListener(binding, activity, dialog, index))
        binding.imgClose.setOnClickListener(ActionClickListener(dialog, 2))
    }
}
