/*
 * Stores eight view references as final fields: an ImageView, a ProgressBar, three RecyclerViews
 * (avatarList, backgroundList, callIconList) and three TextViews (seeMoreAvatar,
 * seeMoreBackground, seeMoreCallIcon). A subclass finds the views in the inflated layout and
 * passes them to the constructor, which assigns each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AvatarPickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView avatarList;
    @NonNull
    public final RecyclerView backgroundList;
    @NonNull
    public final RecyclerView callIconList;
    @NonNull
    public final TextView seeMoreAvatar;
    @NonNull
    public final TextView seeMoreBackground;
    @NonNull
    public final TextView seeMoreCallIcon;

    public AvatarPickerBaseBinding(Object _bindingComponent, View _root, ImageView icon,
                                   ProgressBar progressBar, RecyclerView avatarList,
                                   RecyclerView backgroundList, RecyclerView callIconList,
                                   TextView seeMoreAvatar, TextView seeMoreBackground,
                                   TextView seeMoreCallIcon) {
        // The 0 is the count of observable local fields ViewDataBinding sets up tracking for; this
        // binding observes none.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.progressBar = progressBar;
        this.avatarList = avatarList;
        this.backgroundList = backgroundList;
        this.callIconList = callIconList;
        this.seeMoreAvatar = seeMoreAvatar;
        this.seeMoreBackground = seeMoreBackground;
        this.seeMoreCallIcon = seeMoreCallIcon;
    }

}
