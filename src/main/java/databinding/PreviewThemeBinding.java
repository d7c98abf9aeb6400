/*
 * Holds typed references to the views of the theme preview layout. A subclass constructor fills
 * them once, and they cannot be reassigned afterwards. The views arrive already found, so this
 * class only stores them. The nested native ad layout is kept as its own ShimmerFrameBinding
 * rather than as a plain view, so its shimmer views are reached through that binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.databinding.ShimmerFrameBinding;

/**
 * Base for the theme preview screen (activity_preview_theme): the image or video background, the
 * caller avatar, the call icons, the back button and the native ad frame with its shimmer.
 */
public abstract class PreviewThemeBinding extends ViewDataBinding {
    /**
     * This is the binding of the included ad layout, not a single view.
     */
    @NonNull
    public final ShimmerFrameBinding layoutNativeAd;
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final ImageView iconAllow;
    @NonNull
    public final ImageView iconDeny;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView imgBackground;
    /**
     * Both a PlayerView and a VideoView are kept; this class does not choose which one plays a
     * video background.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final VideoView videoView;

    public PreviewThemeBinding(Object _bindingComponent, View _root, ShimmerFrameBinding layoutNativeAd,
                               FrameLayout frAds, ImageView iconAllow, ImageView iconDeny,
                               ImageView imgAvatar, ImageView btnBack, ImageView imgBackground,
                               PlayerView playerView, VideoView videoView) {
        // Tells the base class that there is one local field slot.
        super(_bindingComponent, _root, 1);
        this.layoutNativeAd = layoutNativeAd;
        this.frAds = frAds;
        this.iconAllow = iconAllow;
        this.iconDeny = iconDeny;
        this.imgAvatar = imgAvatar;
        this.btnBack = btnBack;
        this.imgBackground = imgBackground;
        this.playerView = playerView;
        this.videoView = videoView;
    }
}
