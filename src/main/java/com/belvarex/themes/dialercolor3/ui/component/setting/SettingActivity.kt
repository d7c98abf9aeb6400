/*
 * Shows the settings screen: it fills the title with the saved language name and two switches with
 * the stored flash and vibration flags, then hands each row, the icon and both switches to
 * separate listener objects. The shared isSettingVisible flag is set in initViews and cleared in
 * onDestroy, and appOpenPending decides whether onResume turns app-open resume handling back on.
 */
package com.belvarex.themes.dialercolor3.ui.component.setting

import app.base.BaseActivity
import com.ads.mia.admob.AppOpenManager
import com.belvarex.themes.dialercolor3.R
import app.databinding.SettingsBinding
import app.theme.edit.DeepEditOrLanguageClickListener
import app.theme.edit.RingtoneOrBackClickListener
import app.theme.edit.BackOrPolicyClickListener
import app.theme.edit.PreviewOrShareClickListener
import app.settings.listener.DialogClickListener
import app.settings.listener.FeedbackClickListener
import app.settings.listener.FlashToggleListener
import app.settings.listener.VibrationToggleListener
import app.settings.AppUtils

class SettingActivity : BaseActivity<SettingsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initViews() {
        isSettingVisible = true
        // The language name comes from the private "data" preferences file and falls back to
        // "English" when nothing is stored.
        val lang = getSharedPreferences("data", MODE_PRIVATE).getString("Language_Local", "English")
        binding.tvTitle.text = lang

        val flashOn = AppUtils.preferences.readBoolean("ON_OFF_FLASH", false)
        binding.swFirst.isChecked = flashOn

        // Vibration defaults to on and flash to off until the user has toggled them.
        val vibrationOn = AppUtils.preferences.readBoolean("ON_OFF_VIBRATION", true)
        binding.swSecond.isChecked = vibrationOn
    }

    override fun initData() {
        binding.imvIcon.setOnClickListener(RingtoneOrBackClickListener(this, 1))
        binding.relaySecond.setOnClickListener(DeepEditOrLanguageClickListener(this, 1))
        binding.relayFifth.setOnClickListener(PreviewOrShareClickListener(this, 1))
        binding.relayFirst.setOnClickListener(FeedbackClickListener(this))
        binding.relayFourth.setOnClickListener(DialogClickListener(this))
        binding.swFirst.setOnCheckedChangeListener(FlashToggleListener())
        binding.swSecond.setOnCheckedChangeListener(VibrationToggleListener())

        binding.relayThird.setOnClickListener(BackOrPolicyClickListener(this, 1))
    }

    @JvmField
    var appOpenPending: Boolean = false
    /**
     * Back only finishes this activity and skips the base implementation.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        isSettingVisible = false
    }


    override fun onResume() {
        super.onResume()
        // Resume handling is re-enabled only while appOpenPending is set, and nothing in this
        // class clears it again.
        if (appOpenPending) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
    }

    companion object {
        @JvmField
        var isSettingVisible: Boolean = false
    }
}
