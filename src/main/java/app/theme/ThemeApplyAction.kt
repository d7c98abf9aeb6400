package app.theme

import android.content.Intent
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity

class ThemeApplyAction(
    private val fragment: ScreenThemeFragment,
    private val themeApplyData: AppliedTheme
) : AdCallback() {

    override fun onDismissed() {
        fragment.startActivity(
            Intent(fragment.requireContext(), ApplyThemeActivity::class.java).apply {
                putExtra("KEY_INTENT_THEME_APPLY_DTO", themeApplyData)
            }
        )
    }
}
