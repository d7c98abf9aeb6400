package com.belvarex.themes.dialercolor3.ui.component.call

import androidx.activity.viewModels
import app.base.BaseActivity
import app.databinding.CallScreenBinding
import com.belvarex.themes.dialercolor3.R

/**
 * The in-call screen, shown with the applied theme.
 */
class CallActivity : BaseActivity<CallScreenBinding>() {
    val viewModel: CallActivityViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_call
}
