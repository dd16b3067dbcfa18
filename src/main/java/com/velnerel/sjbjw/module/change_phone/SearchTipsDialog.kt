package com.velnerel.sjbjw.module.change_phone

import com.velnerel.sjbjw.databinding.DialogSearchTipsBinding
import com.velnerel.sjbjw.module.base.MYBaseDialogFragment

/** Tips for when the new phone is not found; "知道了" closes it. */
class SearchTipsDialog : MYBaseDialogFragment<DialogSearchTipsBinding>() {

    override fun initView() {
        binding.tvKnow.setOnClickListener { dismiss() }
    }
}
