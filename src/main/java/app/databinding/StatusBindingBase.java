package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the permission dialog: the status button of each permission row and the exit text.
 * Each button is named after the action PermissionDialog runs on its click: overlay (default
 * phone app, tv_status_phone), settings (microphone, tv_status_record), storage
 * (tv_status_storage), audio (system settings, tv_status_system_setting), cancel (tv_exits).
 */
public abstract class StatusBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView overlayButton;
    @NonNull
    public final TextView settingsButton;
    @NonNull
    public final TextView storageButton;
    @NonNull
    public final TextView audioButton;

    public StatusBindingBase(Object _bindingComponent, View _root, TextView cancelButton,
                             TextView overlayButton, TextView settingsButton,
                             TextView storageButton, TextView audioButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.overlayButton = overlayButton;
        this.settingsButton = settingsButton;
        this.storageButton = storageButton;
        this.audioButton = audioButton;
    }
}
