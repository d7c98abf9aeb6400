package app.jalnetor;

import android.view.View;
import android.widget.RadioButton;

import app.settings.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RadioClickListener implements View.OnClickListener {
    public final RadioButton[] radioButtons;
    public final SizeAdjustView panel;

    public RadioClickListener(RadioButton[] radioButtonArr, SizeAdjustView settingView) {
        this.radioButtons = radioButtonArr;
        this.panel = settingView;
    }

    /**
     * buttons[0] puts the box at the left, buttons[1] near the middle, and any other view at the far right.
     * buttons needs at least two entries.
     */
    @Override
    public final void onClick(View clicked) {
        RadioButton[] buttons = this.radioButtons;
        Intrinsics.checkNotNullParameter(buttons, "$rb");
        SizeAdjustView panel = this.panel;
        Intrinsics.checkNotNullParameter(panel, "this$0");
        if (clicked == buttons[0]) {
            panel.radioPosition = 0;
            panel.leftValue = 0;
        } else {
            RadioButton centerButton = buttons[1];
            int width = panel.percentBase;
            if (clicked == centerButton) {
                panel.radioPosition = 1;
                // Integer math on percentBase: with 1000, buttons[1] gives 500 - 150 = 350 and the
                // third position 1000 - 300 = 700.
                panel.leftValue = width / 2 - ((width * 3) / 20);
            } else {
                panel.radioPosition = 2;
                panel.leftValue = width - (((width * 3) / 20) * 2);
            }
        }
        AppPreferences settings = panel.settings;
        Intrinsics.checkNotNull(settings);
        // Both values are saved before the view updates, and setLeftOffset then writes "st3_left"
        // again with the same value.
        settings.writeInt(panel.radioPosition, "position_radio");
        settings.writeInt(panel.leftValue, "st3_left");
        JalneTorSettingsView settingsView = panel.settingsView;
        Intrinsics.checkNotNull(settingsView);
        settingsView.getViewEdge().getViewGradient().setLeftOffset(panel.leftValue);
    }
}
