/*
 * Abstract base that holds five views as final fields: three ImageViews, a LinearLayout and a
 * RelativeLayout. They are stored as passed in. The 0 given to ViewDataBinding means the binding
 * watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

    /**
     * Each argument is assigned once to its field, in parameter order.
     */
    public VideoRequestItemBinding(Object bindingComponent, View view, ImageView imvAccept, ImageView imvAvatar, ImageView imvDecline, LinearLayout linearInfo, RelativeLayout layoutView) {
        super(bindingComponent, view, 0);
        this.imvAccept = imvAccept;
        this.imvAvatar = imvAvatar;
        this.imvDecline = imvDecline;
        this.linearInfo = linearInfo;
        this.layoutView = layoutView;
    }
}
