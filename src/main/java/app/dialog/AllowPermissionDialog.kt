/*
 * Shows a permission prompt whose dismiss and settings buttons get deny and allow click listeners,
 * each constructed with this dialog so they can act on it.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.TwoTextViewBinding
import com.belvarex.themes.dialercolor3.R

class AllowPermissionDialog(context: Context) :
    BaseDialog<TwoTextViewBinding>(context) {
    var callback: (() -> Unit)? = null
    override fun getLayoutResId(): Int = R.layout.dialog_allow_permission

    /**
     * Only the click listeners in bindViews need setting up.
     */
    override fun setupViews() {}

    override fun bindViews() {

        binding().tvDismiss.setOnClickListener(DenyClickListener(this))
        binding().tvSetting.setOnClickListener(AllowClickListener(this))
    }


}
