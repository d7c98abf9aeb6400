/*
 * Stores the views of a theme card as final fields: the apply card with its text and progress bar,
 * the thumbnail, the accept and decline icons, the avatar, and an image named typeVideo. A
 * subclass finds these views and passes them in, and the constructor only assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a theme card: thumbnail, caller avatar, accept and decline icons, and the apply button.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardApply;
    @NonNull
    public final ImageView imageThumb;
    @NonNull
    public final ImageView iconAccept;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView iconDecline;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView applyText;
    @NonNull
    public final ImageView typeVideo;

    /**
     * Four ImageView parameters sit next to each other, so swapping the thumbnail, accept, avatar
     * or decline views still compiles but binds the wrong view.
     */
    public VideoItemBinding(Object _bindingComponent, View _root, CardView cardApply,
                            ImageView imageThumb, ImageView iconAccept, ImageView avatar,
                            ImageView iconDecline, LinearLayout rootLayout, ProgressBar progressBar,
                            TextView applyText, ImageView typeVideo) {
        // With a field count of 0, no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.cardApply = cardApply;
        this.imageThumb = imageThumb;
        this.iconAccept = iconAccept;
        this.avatar = avatar;
        this.iconDecline = iconDecline;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.applyText = applyText;
        this.typeVideo = typeVideo;
    }
}
