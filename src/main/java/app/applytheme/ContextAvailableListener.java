package app.applytheme;

import android.content.Context;

import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextAvailableListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag limits onReady to one call per activity, even if the context becomes available
        // again.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            // The component must implement ReadyCallback, and the activity must be an
            // ApplyThemeActivity, or these casts throw.
            ReadyCallback readyCallback = (ReadyCallback) hiltBaseActivity.generatedComponent();
            ApplyThemeActivity applyThemeActivity = (ApplyThemeActivity) hiltBaseActivity;
            readyCallback.onReady();
        }
    }
}
