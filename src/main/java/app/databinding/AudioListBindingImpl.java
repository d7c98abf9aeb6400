package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.themes.dialercolor3.R;

public final class AudioListBindingImpl extends AudioListBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public AudioListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots: root 0, frameContent 1, then ids 2 to 6 from viewIdMap. layoutTitle (2) and
        // tvTitle (4) are mapped but not passed to the base class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private AudioListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[1], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[5], (RecyclerView) objArr[6]);
        // e() below overwrites this with 1; either value makes d() report pending work.
        this.mDirtyFlags = -1L;
        this.frameContent.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        // Lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this);
        e();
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
        sparseIntArray.put(R.id.layoutTitle, 2);
        viewIdMap.put(R.id.imgBack, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.img_done, 5);
        viewIdMap.put(R.id.recycler_audio, 6);
    }
}
