/*
 * Base dialog fragment that inflates a data binding, hands it to initView and returns its root as
 * the dialog content. The dialog it builds has no window background and cannot be cancelled by
 * touch or by the default cancel handling; keys go to DialogKeyListener. Coroutines started on the
 * fragment run in a MainScope that is cancelled when the fragment detaches.
 */
package com.velnerel.sjbjw.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.arch.DialogKeyListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.ahzy.base.arch.DataBindingInflater

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    lateinit var binding: VB

    /**
     * Backs coroutineContext, so any launch on the fragment uses this scope's job.
     */
    val scope = MainScope()

    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set before initView, so subclasses can use binding there.
        binding = DataBindingInflater.inflate(this, inflater, container)
        initView()
        return binding.root
    }

    abstract fun initView()

    /**
     * The theme passed here is the one DialogFragment reports for this fragment.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogKeyListener(this@MYBaseDialogFragment, 0)) // 按键监听
        }
    }

    final override fun onDetach() {
        super.onDetach()
        // Cancels the MainScope job, which stops any coroutines still running once the fragment
        // leaves its activity.
        cancel()
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
