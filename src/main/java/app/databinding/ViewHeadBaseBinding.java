/*
 * Stores an ImageView (backButton), a RecyclerView (backgroundList) and a TextView (title) as
 * final fields, which a subclass fills once through the constructor. The 0 passed upward means the
 * binding tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHeadBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView backgroundList;
    @NonNull
    public final TextView title;

    public ViewHeadBaseBinding(Object _bindingComponent, View _root, ImageView backButton,
                               RecyclerView backgroundList, TextView title) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.backgroundList = backgroundList;
        this.title = title;
    }

}
