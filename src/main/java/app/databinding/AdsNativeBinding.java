/*
 * Abstract base that holds a FrameLayout, an ImageView and a RecyclerView as final fields, each
 * set once in the constructor. Passing 0 to ViewDataBinding means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdsNativeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final RecyclerView recyclerIcons;

    public AdsNativeBinding(Object bindingComponent, View view, FrameLayout frameContent, ImageView imgPreview, RecyclerView recyclerIcons) {
        super(bindingComponent, view, 0);
        this.frameContent = frameContent;
        this.imgPreview = imgPreview;
        this.recyclerIcons = recyclerIcons;
    }
}
