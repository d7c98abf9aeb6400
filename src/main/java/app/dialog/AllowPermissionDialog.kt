package app.dialog

import android.content.Context
import base.BaseDialog
import com.belvarex.themes.dialercolor3.R
import app.databinding.TwoTextViewBinding as DialogAllowPermissionBinding

class AllowPermissionDialog(context: Context) :
    BaseDialog<DialogAllowPermissionBinding>(context) {
    /**
     * Optional hook that stays null until a caller assigns it.
     */
    var callback: (() -> Unit)? = null
    override val layoutRes: Int
        get() = R.layout.dialog_allow_permission

    /**
     * Only the click listeners in initListener need setting up.
     */
    override fun initView() {}

    override fun initListener() {

        // Each listener is given this dialog instance.
        binding.tvDismiss.setOnClickListener(AllowClickListener(this))
        binding.tvSetting.setOnClickListener(DenyClickListener(this))
    }


}
