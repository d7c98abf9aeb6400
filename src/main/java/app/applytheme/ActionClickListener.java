package app.applytheme;

import android.view.View;

import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity;

import app.dialog.ExitDialog;

/**
 * One listener serves two targets. Kind 0 expects an ApplyThemeActivity and finishes it; any other
 * kind expects an ExitDialog and dismisses it. A mismatched target throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ApplyThemeActivity activity = (ApplyThemeActivity) this.target;
                int i = ApplyThemeActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            default:
                ExitDialog ed = (ExitDialog) this.target;
                int i2 = ExitDialog.DEFAULT_VALUE;
                ed.dismiss();
                return;
        }
    }
}
