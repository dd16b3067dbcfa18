/*
 * Shows the mine page by plugging a Koin-provided MineViewModel into the shared mine screen base.
 * Once the activity exists, it wires the page's data binding to this fragment and that view model.
 */
package com.velnerel.sjbjw.module.mine

import android.os.Bundle
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.velnerel.sjbjw.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import helper.ActivityHelper

class MineFragment : AhzyMineFragment() {

    private val mineViewModel by viewModel<MineViewModel>()

    override fun createTextView() = TextView(requireContext())

    /**
     * Returns the same instance that is bound to the layout, so the base class and the layout
     * share one view model.
     */
    override fun getViewModel(): BaseViewModel = mineViewModel


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setImmersive(requireActivity())
        ActivityHelper.setStatusBarLightMode(requireActivity())

        (binding as FragmentMineBinding).lifecycleOwner = this
        (binding as FragmentMineBinding).page = this
        (binding as FragmentMineBinding).viewModel = mineViewModel
    }

}
