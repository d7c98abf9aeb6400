/*
 * Holds direct references to the editor's views. ActivityCreateThemeBindingImpl finds them by slot
 * number and hands them to this constructor once. The fields are final and marked @NonNull, so
 * after construction each one names a single view for the binding's whole lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for the theme editor (activity_create_theme), with the names DeepEditActivity uses: the
 * img_deep_edit button is imgDone, img_preview is imgChooseImage and the view_avatar container is
 * tvAction.
 */
public abstract class ActivityCreateThemeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frBanner;
    @NonNull
    public final ImageView iconAllow;
    @NonNull
    public final ImageView iconDeny;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgDone;
    @NonNull
    public final ImageView imgChooseImage;
    @NonNull
    public final ImageView imgRingtone;
    @NonNull
    public final ImageView imvCamera;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RecyclerView recyclerIconCall;
    @NonNull
    public final TextView tvApply;
    /**
     * The subclass casts slot 9 (view_avatar) to RelativeLayout, so changing that view's type in
     * the layout throws ClassCastException when the binding is built.
     */
    @NonNull
    public final RelativeLayout tvAction;

    /**
     * The parameter order is the contract with ActivityCreateThemeBindingImpl, which passes views
     * by position and not by slot order. For example, imgBack comes from slot 19 yet is the fifth
     * view here. Adding or reordering a parameter means editing that call as well.
     */
    public ActivityCreateThemeBinding(Object _bindingComponent, View _root, FrameLayout frBanner,
                              ImageView iconAllow, ImageView iconDeny, ImageView imgAvatar,
                              ImageView imgBack, ImageView imgBackground, ImageView imgDone,
                              ImageView imgChooseImage, ImageView imgRingtone, ImageView imvCamera,
                              PlayerView playerView, RecyclerView recyclerIconCall, TextView tvApply,
                              RelativeLayout tvAction) {
        // The 0 is the number of observable local fields. This binding observes none, which
        // matches the subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.frBanner = frBanner;
        this.iconAllow = iconAllow;
        this.iconDeny = iconDeny;
        this.imgAvatar = imgAvatar;
        this.imgBack = imgBack;
        this.imgBackground = imgBackground;
        this.imgDone = imgDone;
        this.imgChooseImage = imgChooseImage;
        this.imgRingtone = imgRingtone;
        this.imvCamera = imvCamera;
        this.playerView = playerView;
        this.recyclerIconCall = recyclerIconCall;
        this.tvApply = tvApply;
        this.tvAction = tvAction;
    }
}
