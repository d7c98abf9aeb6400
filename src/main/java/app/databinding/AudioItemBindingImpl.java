package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.belvarex.themes.dialercolor3.R;

/**
 * Takes its view directly, so no slots are mapped and mDirtyFlags stays 0 until e() runs.
 */
public final class AudioItemBindingImpl extends AudioItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public AudioItemBindingImpl(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, relativeLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean d() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        h();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 1 and 2 hold the play icon and the audio name; neither has a field in the base
        // class.
        sparseIntArray.put(R.id.img_play, 1);
        viewIdMap.put(R.id.tv_audio_name, 2);
    }
}
