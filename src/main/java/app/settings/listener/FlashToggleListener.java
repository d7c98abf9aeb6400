/*
 * Writes the flash switch's checked state to preferences under "ON_OFF_FLASH" on every change.
 * writeBoolean takes the value before the key.
 */
package app.settings.listener;

import android.widget.CompoundButton;

import app.settings.AppUtils;

public final class FlashToggleListener implements CompoundButton.OnCheckedChangeListener {
    public FlashToggleListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppUtils.INSTANCE.getPreferences().writeBoolean(isChecked, "ON_OFF_FLASH");
    }
}
