package app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's dialogs. The binding is inflated when the dialog is built, so binding() can be
 * used before the first show; setupViews and then bindViews run when it is first shown.
 */
abstract class BaseDialog<VB : ViewDataBinding>(context: Context) : Dialog(context) {

    private val mBinding: VB = DataBindingUtil.inflate(
        LayoutInflater.from(context), getLayoutResId(), null, false
    )

    abstract fun getLayoutResId(): Int

    abstract fun setupViews()

    open fun bindViews() {}

    fun binding(): VB = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupViews()
        bindViews()
    }
}
