package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the native ad frame, the preview image and the icon list; the 0 passed up means no
 * observable fields.
 */
public abstract class AdsNativeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final RecyclerView recyclerIcons;

    public AdsNativeBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.frameContent = frameLayout;
        this.imgPreview = imageView;
        this.recyclerIcons = recyclerView;
    }
}
