/*
 * Abstract base that exposes four views as final fields: a FrameLayout, two AppCompatImageViews
 * and a RecyclerView. Subclasses supply the views already found. The 0 passed to ViewDataBinding
 * means no observable fields are tracked, so nothing here rebinds when data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AudioListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgDone;

    @NonNull
    public final RecyclerView recyclerAudio;

    public AudioListBinding(Object bindingComponent, View view, FrameLayout frameContent, AppCompatImageView imgBack, AppCompatImageView imgDone, RecyclerView recyclerAudio) {
        super(bindingComponent, view, 0);
        this.frameContent = frameContent;
        this.imgBack = imgBack;
        this.imgDone = imgDone;
        this.recyclerAudio = recyclerAudio;
    }
}
