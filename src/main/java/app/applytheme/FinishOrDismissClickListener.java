/*
 * A single click listener serving two targets. Kind 0 casts the target to the apply-theme activity
 * and finishes it. Any other kind casts the target to an exit dialog and dismisses it.
 */
package app.applytheme;

import android.view.View;

import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity;

import app.dialog.ExitDialog;

public final class FinishOrDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FinishOrDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ApplyThemeActivity activity = (ApplyThemeActivity) this.target;
                activity.finish();
                return;
            default:
                // A target that does not match its kind throws ClassCastException when the click
                // happens.
                ExitDialog dialog = (ExitDialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}
