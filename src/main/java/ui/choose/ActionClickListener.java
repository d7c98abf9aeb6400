/*
 * Handles clicks for two screens, picked by the action number given at construction. Action 0
 * closes a SeeMoreAllItemActivity. Any other value confirms the language choice on a
 * LanguageActivity. That step stores the choice in two places: the activity's getPrefs store,
 * through PreferencesHelper, and a separate private "data" file. It then reads the code back to
 * set the process default locale and the activity's resource configuration. Last, it starts the
 * main screen or onboarding and closes the task's activities.
 */
package ui.choose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreAllItemActivity;
import com.belvarex.themes.dialercolor3.ui.component.language.LanguageActivity;
import com.belvarex.themes.dialercolor3.ui.component.onboarding.OnBoardingActivity;
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity;

import app.base.BaseActivity;
import language.LanguageItem;
import app.settings.ActivityNavigator;
import app.settings.PreferencesHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 means close, and any other value means confirm the
     * language.
     */
    public final int action;
    /**
     * Must be a SeeMoreAllItemActivity when action is 0 and a LanguageActivity otherwise, or the
     * casts in onClick throw ClassCastException.
     */
    public final BaseActivity target;

    public ActionClickListener(BaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity target = this.target;
        switch (this.action) {
            case 0:
                // Closes the see-more screen.
                Activity seeMoreActivity = (SeeMoreAllItemActivity) target;
                seeMoreActivity.finish();
                return;
            default:
                // Saves the selected language, applies its locale and moves on; shows a toast when
                // nothing is selected.
                LanguageActivity languageActivity = (LanguageActivity) target;
                LanguageItem languageItem = languageActivity.selectedLanguage;
                // No selection, or an empty name, shows the toast.
                if (languageItem == null || Intrinsics.areEqual(languageItem.name, "")) {
                    Toast.makeText(languageActivity, languageActivity.getResources().getString(R.string.please_select_language), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Flags that a language has been chosen, in the same preference store that later
                // holds the code.
                SharedPreferences selectionPrefs = languageActivity.getPrefs();
                PreferencesHelper.INSTANCE.putPreference("KEY_SELECT_LANGUAGE", Boolean.TRUE, selectionPrefs);
                SharedPreferences codePrefs = languageActivity.getPrefs();
                LanguageItem languageForCode = languageActivity.selectedLanguage;
                // Stores the code, reading selectedLanguage again; the check above has already
                // shown it is non-null.
                PreferencesHelper.INSTANCE.putPreference("KEY_LANGUAGE", languageForCode != null ? languageForCode.code : null, codePrefs);
                LanguageItem languageForName = languageActivity.selectedLanguage;
                String languageName = String.valueOf(languageForName != null ? languageForName.name : null);
                SharedPreferences.Editor editor = languageActivity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                editor.putString("Language_Local", languageName);
                // commit writes synchronously, so the file is saved before finishAffinity closes
                // the screens.
                editor.commit();
                // Reads the code back from the store just written; "en" is used only when the key
                // is absent, and a stored "fr", for example, becomes new Locale("fr").
                String languageCode = languageActivity.getPrefs().getString("KEY_LANGUAGE", "en");
                // An empty stored code keeps the current default locale but still pushes it into
                // the resources configuration.
                if (Intrinsics.areEqual(languageCode, "")) {
                    Locale deviceLocale = Locale.getDefault();
                    Locale.setDefault(deviceLocale);
                    Configuration deviceConfig = new Configuration();
                    deviceConfig.locale = deviceLocale;
                    languageActivity.getResources().updateConfiguration(deviceConfig, languageActivity.getResources().getDisplayMetrics());
                } else if (!Intrinsics.areEqual(languageCode, "")) {
                    Locale chosenLocale = new Locale(languageCode);
                    Locale.setDefault(chosenLocale);
                    Configuration chosenConfig = new Configuration();
                    chosenConfig.locale = chosenLocale;
                    languageActivity.getResources().updateConfiguration(chosenConfig, languageActivity.getResources().getDisplayMetrics());
                }
                // isSettingVisible picks the next screen: the main screen when opened from settings,
                // onboarding otherwise.
                if (SettingActivity.isSettingVisible) {
                    ActivityNavigator.INSTANCE.startMainActivity(languageActivity);
                } else {
                    Intent intent = new Intent(languageActivity, OnBoardingActivity.class);
                    intent.putExtra("key_tracking_screen_from", "LanguageActivity");
                    languageActivity.startActivity(intent);
                }
                // finishAffinity closes this activity and those below it with the same affinity,
                // so Back does not return to the language screen.
                languageActivity.finishAffinity();
                return;
        }
    }
}
