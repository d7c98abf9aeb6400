/*
 * Writes the vibration switch's checked state to preferences under "ON_OFF_VIBRATION" on every
 * change. writeBoolean takes the value before the key.
 */
package app.settings.listener;

import android.widget.CompoundButton;

import app.settings.AppUtils;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public VibrationToggleListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppUtils.INSTANCE.getPreferences().writeBoolean(isChecked, "ON_OFF_VIBRATION");
    }
}
