package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the audio list screen. The 0 passed to the super constructor means no observable
 * fields; all four views are required non-null.
 */
public abstract class AudioListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgDone;

    @NonNull
    public final RecyclerView recyclerAudio;

    public AudioListBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.frameContent = frameLayout;
        this.imgBack = appCompatImageView;
        this.imgDone = appCompatImageView2;
        this.recyclerAudio = recyclerView;
    }
}
