package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a video request row; the 0 passed up means no observable fields are tracked,
 * so only the views themselves are exposed.
 */
public abstract class VideoRequestItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvAccept;

    @NonNull
    public final ImageView imvAvatar;

    @NonNull
    public final ImageView imvDecline;

    @NonNull
    public final LinearLayout linearInfo;

    @NonNull
    public final RelativeLayout layoutView;

    public VideoRequestItemBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.imvAccept = imageView;
        this.imvAvatar = imageView2;
        this.imvDecline = imageView3;
        this.linearInfo = linearLayout;
        this.layoutView = relativeLayout;
    }
}
