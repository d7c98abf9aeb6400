/*
 * Shows the no-network layout with one retry control; tapping it runs the caller's onRetry
 * callback first, then dismisses the dialog.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.RetryBindingBase
import com.belvarex.themes.dialercolor3.R

class NoNetworkDialog(context: Context, val onRetry: () -> Unit) :
    BaseDialog<RetryBindingBase>(context) {

    override fun getLayoutResId(): Int = R.layout.dialog_no_network

    override fun setupViews() {}

    override fun bindViews() {
        binding().tvRetry.setOnClickListener {
            onRetry()
            dismiss()
        }
    }
}
