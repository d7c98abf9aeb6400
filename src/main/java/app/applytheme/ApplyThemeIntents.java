/*
 * Reads back the theme object that the apply button stores under this key, or null if the intent
 * has none.
 */
package app.applytheme;

import android.content.Intent;

import app.data.entity.AppliedTheme;

public final class ApplyThemeIntents {
    public static AppliedTheme getApplyThemeDto(Intent intent) {
        return intent.getParcelableExtra("KEY_INTENT_THEME_APPLY_DTO", AppliedTheme.class);
    }
}
