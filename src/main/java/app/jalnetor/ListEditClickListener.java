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

    /**
     * Toggles edit mode for the color list. The label and the adapter both follow the new value of
     * changed.
     */
    @Override 
    public final void onClick(View view) {
        int changed = DordaVoActivity.defaultValue;
        DordaVoActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // toggle edit mode and switch the button label accordingly
        this$0.changed = true ^ this$0.changed;
        // changed is already flipped here, so a missing viewMainSetting throws after the mode has
        // switched.
        if (this$0.changed) {
            JalneTorSettingsView viewMainSetting = this$0.viewMainSetting;
            if (viewMainSetting != null) {
                viewMainSetting.getTxtEdit().setText(this$0.getString(R.string.done));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewMainSetting");
                throw null;
            }
        } else {
            JalneTorSettingsView viewMainSetting2 = this$0.viewMainSetting;
            if (viewMainSetting2 != null) {
                viewMainSetting2.getTxtEdit().setText(this$0.getString(R.string.edit));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewMainSetting");
                throw null;
            }
        }
        ColorAdapter colorAdapter = this$0.colorAdapter;
        Intrinsics.checkNotNull(colorAdapter);
        // The adapter keeps its own copy of the mode. notifyDataSetChanged rebinds every row so
        // all rows show it.
        colorAdapter.editMode = this$0.changed;
        colorAdapter.notifyDataSetChanged();
    }
}
