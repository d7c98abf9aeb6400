/*
 * Pairs a stored theme record with whether it is the applied one.
 */
package theme

import app.data.entity.AppliedTheme

data class ThemeUseState(
    val isApplied: Boolean,
    val themeApplyDTO: AppliedTheme
)
