/*
 * Ad callback that, when performAction runs, opens ApplyThemeActivity with the chosen AppliedTheme
 * under the extra key that the fragment also uses when it skips the ad.
 */
package app.theme

import android.content.Intent
import app.data.entity.AppliedTheme
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity
import adcallback.AdCallback

class ThemeApplyAction(
    private val fragment: ScreenThemeFragment,
    private val themeApplyData: AppliedTheme
) : AdCallback() {

    override fun performAction() {
        // requireContext throws if the fragment is detached when this callback fires.
        fragment.startActivity(
            Intent(fragment.requireContext(), ApplyThemeActivity::class.java).apply {
                putExtra("KEY_INTENT_THEME_APPLY_DTO", themeApplyData)
            }
        )
    }
}
