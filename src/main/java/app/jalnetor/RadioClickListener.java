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
     * rb[0] puts the box at the left, rb[1] near the middle, and any other view at the far right.
     * rb needs at least two entries.
     */
    @Override
    public final void onClick(View p1) {
        RadioButton[] rb = this.radioButtons;
        Intrinsics.checkNotNullParameter(rb, "$rb");
        SizeAdjustView vw = this.panel;
        Intrinsics.checkNotNullParameter(vw, "this$0");
        if (p1 == rb[0]) {
            vw.stepValue = 0;
            vw.leftValue = 0;
        } else {
            RadioButton radio2 = rb[1];
            int num1 = vw.percentBase;
            if (p1 == radio2) {
                vw.stepValue = 1;
                // Integer math on percentBase: with 1000, rb[1] gives 500 - 150 = 350 and the
                // third position 1000 - 300 = 700.
                vw.leftValue = num1 / 2 - ((num1 * 3) / 20);
            } else {
                vw.stepValue = 2;
                vw.leftValue = num1 - (((num1 * 3) / 20) * 2);
            }
        }
        AppPreferences settings = vw.settings;
        Intrinsics.checkNotNull(settings);
        // Both values are saved before the view updates, and setLeftOffset then writes "st3_left"
        // again with the same value.
        settings.writeInt(vw.stepValue, "position_radio");
        settings.writeInt(vw.leftValue, "st3_left");
        JalneTorSettingsView view = vw.baseSettingActivity;
        Intrinsics.checkNotNull(view);
        view.getViewEdge().getViewGradient().setLeftOffset(vw.leftValue);
    }
}
