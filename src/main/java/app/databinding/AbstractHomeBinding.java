package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the home screen: banner slot, title, settings button, page pager and the bottom tabs.
 * The tab containers carry the names MainActivity gives them: l_edge is screenThemeTab (it opens
 * the edge page), l_used is diyTab (it opens the used page), l_screen_theme is shareButton and
 * l_diy is moreButton.
 */
public abstract class AbstractHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;
  @NonNull
  public final ImageView diyIcon;
  @NonNull
  public final ImageView screenThemeIcon;
  @NonNull
  public final ImageView edgeIcon;
  @NonNull
  public final ImageView settingsButton;
  @NonNull
  public final ImageView usedIcon;
  @NonNull
  public final RelativeLayout moreButton;
  @NonNull
  public final RelativeLayout screenThemeTab;
  @NonNull
  public final RelativeLayout shareButton;
  @NonNull
  public final RelativeLayout diyTab;
  @NonNull
  public final TextView diyText;
  @NonNull
  public final TextView edgeText;
  @NonNull
  public final TextView screenThemeText;
  @NonNull
  public final TextView usedText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager2 viewPager;

  public AbstractHomeBinding(Object _bindingComponent, View _root, FrameLayout bannerContainer,
      ImageView diyIcon, ImageView screenThemeIcon, ImageView edgeIcon, ImageView settingsButton,
      ImageView usedIcon, RelativeLayout moreButton, RelativeLayout screenThemeTab,
      RelativeLayout shareButton, RelativeLayout diyTab, TextView diyText, TextView edgeText,
      TextView screenThemeText, TextView usedText, TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.bannerContainer = bannerContainer;
    this.diyIcon = diyIcon;
    this.screenThemeIcon = screenThemeIcon;
    this.edgeIcon = edgeIcon;
    this.settingsButton = settingsButton;
    this.usedIcon = usedIcon;
    this.moreButton = moreButton;
    this.screenThemeTab = screenThemeTab;
    this.shareButton = shareButton;
    this.diyTab = diyTab;
    this.diyText = diyText;
    this.edgeText = edgeText;
    this.screenThemeText = screenThemeText;
    this.usedText = usedText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
