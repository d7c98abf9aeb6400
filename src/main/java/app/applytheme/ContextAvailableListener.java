package app.applytheme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextAvailableListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag limits injectApplyTheme to one call per activity, even if the context becomes available
        // again.
        if (!activity.injected) {
            activity.injected = true;
            // The component must implement ApplyThemeInjector, or this cast throws.
            ApplyThemeInjector injector = (ApplyThemeInjector) activity.generatedComponent();
            injector.injectApplyTheme();
        }
    }
}
