/*
 * Toggles the colour list's edit mode in DordaVoActivity: it flips the activity's changed flag,
 * relabels the settings view's edit button to done or edit to match, then pushes the flag into the
 * ColorAdapter and refreshes it.
 */
package app.jalnetor;

import android.view.View;

import app.adapter.ColorAdapter;
import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.component.edge.DordaVoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ListEditClickListener implements View.OnClickListener {
    public final DordaVoActivity activity;

    public ListEditClickListener(DordaVoActivity dordaVoActivity) {
        this.activity = dordaVoActivity;
    }

    @Override 
    public final void onClick(View view) {
        DordaVoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // toggle edit mode and switch the button label accordingly
        activity.changed = true ^ activity.changed;
        // If viewMainSetting was never assigned, the Kotlin uninitialized-property error is
        // thrown, so the throw null after it is never reached.
        if (activity.changed) {
            JalneTorSettingsView settingsView = activity.viewMainSetting;
            if (settingsView != null) {
                settingsView.getTxtEdit().setText(activity.getString(R.string.done));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewMainSetting");
                throw null;
            }
        } else {
            JalneTorSettingsView settingsView = activity.viewMainSetting;
            if (settingsView != null) {
                settingsView.getTxtEdit().setText(activity.getString(R.string.edit));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewMainSetting");
                throw null;
            }
        }
        ColorAdapter colorAdapter = activity.colorAdapter;
        // The adapter must exist when the button is clicked; otherwise this check throws.
        // notifyDataSetChanged rebinds every row so that all rows pick up the new mode.
        Intrinsics.checkNotNull(colorAdapter);
        colorAdapter.editMode = activity.changed;
        colorAdapter.notifyDataSetChanged();
    }
}
