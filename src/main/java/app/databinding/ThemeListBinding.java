/*
 * Abstract base that holds six views as final fields: two LinearLayouts, two RecyclerViews, a
 * SwipeRefreshLayout and a TextView. A subclass passes them in once. The 0 given to
 * ViewDataBinding means no observable fields are tracked, so these views change only through
 * direct calls on them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ThemeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView recyclerCategories;

    @NonNull
    public final RecyclerView recyclerTheme;

    @NonNull
    public final SwipeRefreshLayout refreshTheme;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final LinearLayout viewInternetError;

    /**
     * Each view is stored exactly as passed, in the same order as the parameters.
     */
    public ThemeListBinding(Object bindingComponent, View view, LinearLayout layoutEmpty, RecyclerView recyclerCategories, RecyclerView recyclerTheme, SwipeRefreshLayout refreshTheme, TextView tvRetry, LinearLayout viewInternetError) {
        super(bindingComponent, view, 0);
        this.layoutEmpty = layoutEmpty;
        this.recyclerCategories = recyclerCategories;
        this.recyclerTheme = recyclerTheme;
        this.refreshTheme = refreshTheme;
        this.tvRetry = tvRetry;
        this.viewInternetError = viewInternetError;
    }
}
