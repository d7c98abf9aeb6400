package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the permission dialog: the status button of each permission row and the exit text.
 * Each button is named after the permission of its row: phone (default phone app,
 * tv_status_phone), record audio (microphone, tv_status_record), storage (tv_status_storage),
 * write settings (system settings, tv_status_system_setting), cancel (tv_exits).
 */
public abstract class StatusBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView phoneButton;
    @NonNull
    public final TextView recordAudioButton;
    @NonNull
    public final TextView storageButton;
    @NonNull
    public final TextView writeSettingsButton;

    public StatusBindingBase(Object _bindingComponent, View _root, TextView cancelButton,
                             TextView phoneButton, TextView recordAudioButton,
                             TextView storageButton, TextView writeSettingsButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.phoneButton = phoneButton;
        this.recordAudioButton = recordAudioButton;
        this.storageButton = storageButton;
        this.writeSettingsButton = writeSettingsButton;
    }
}
