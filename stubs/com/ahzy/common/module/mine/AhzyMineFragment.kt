// Stand-in for the base library's "mine" page: shows the app's fragment_mine layout and gives
// its handlers. Services of the maker (sign-in, feedback desk) are not here: those handlers say so.
package com.ahzy.common.module.mine

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.module.vip.VipActivity
import util.ToastUtil

abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    abstract fun createTextView(): TextView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)

    private fun showText(title: String, text: String) {
        val view = createTextView().apply {
            this.text = text
            setPadding(48, 32, 48, 0)
        }
        AlertDialog.Builder(requireContext()).setTitle(title).setView(view)
            .setPositiveButton("知道了", null).show()
    }

    private fun sendMail(subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + subject)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtil.show(requireContext(), "没有可发送邮件的应用")
        }
    }

    fun close(v: View) {
        requireActivity().finish()
    }

    fun onClickLogin(v: View) {
        ToastUtil.show(requireContext(), "登录服务不可用")
    }

    fun gotoBuyVip(v: View) {
        startActivity(Intent(requireContext(), VipActivity::class.java))
    }

    fun onClickPolicy(v: View) {
        showText("隐私政策", getString(R.string.privacy_policy))
    }

    fun onClickAgreement(v: View) {
        showText("用户协议", getString(R.string.user_agreement))
    }

    fun onClickFeedback(v: View) {
        sendMail("意见反馈")
    }

    fun onClickContact(v: View) {
        sendMail("联系我们")
    }

    fun onClickAccountSetting(v: View) {
        onClickLogin(v)
    }

    fun onClickUpdate(v: View) {
        val info = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        showText("版本更新", "当前版本 " + info.versionName)
    }
}
