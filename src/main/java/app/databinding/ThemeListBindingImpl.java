/*
 * Binds a layout with a LinearLayout root. The public constructor collects eight slots through
 * mapBindings with viewIdMap, and the private one casts six of them into the base fields. It then
 * marks the root with this binding and invalidates. No variables exist, so mDirtyFlags alone
 * records whether a rebind is pending, guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvarex.themes.dialercolor3.R;

public final class ThemeListBindingImpl
        extends ThemeListBinding
{
    /**
     * Covers slots 1 to 7, so no view in this layout is placed by tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags;

    public ThemeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private ThemeListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // layoutEmpty gets slot 4, which is the view with id progress_bar. Slot 5,
        // progressCircularLoading, is not passed on.
        super(bindingComponent, view, (LinearLayout)views[4], (RecyclerView)views[1], (RecyclerView)views[3], (SwipeRefreshLayout)views[2], (TextView)views[7], (LinearLayout)views[6]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Zero means executeBindings has run with no invalidateAll since.
            if (this.mDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static
    {
        viewIdMap.put(R.id.recycler_view_categories, 1);
        viewIdMap.put(R.id.refresh_theme, 2);
        viewIdMap.put(R.id.recycler_view_theme, 3);
        viewIdMap.put(R.id.progress_bar, 4);
        viewIdMap.put(R.id.progressCircularLoading, 5);
        viewIdMap.put(R.id.view_internet_error, 6);
        viewIdMap.put(R.id.tv_retry, 7);
    }

    /**
     * Returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
