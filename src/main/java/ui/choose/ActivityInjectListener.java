/*
 * Registered by InjectableActivity, it runs once when the activity's context becomes available.
 * The injected flag blocks repeats. It then casts the generated component to
 * SeeMoreAllItemInjector and calls inject.
 */
package ui.choose;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity inj = this.activity;
        if (!inj.injected) {
            inj.injected = true;
            SeeMoreAllItemInjector injector = (SeeMoreAllItemInjector) inj.generatedComponent();
            injector.inject();
        }
    }
}
