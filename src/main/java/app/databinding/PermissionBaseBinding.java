/*
 * Abstract binding for a layout with a root frame, a content frame, an included shimmer binding,
 * an ads container and a go label, all final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ShimmerBinding includedLayout;

  @NonNull
  public final RelativeLayout relayAds;

  @NonNull
  public final TextView tvGo;

  public PermissionBaseBinding(Object _bindingComponent, View _root, FrameLayout frameRoot,
      FrameLayout frameContent, ShimmerBinding includedLayout, RelativeLayout relayAds,
      TextView tvGo) {
    // Declares one local field to ViewDataBinding, sizing its per-field observer slots to one.
    super(_bindingComponent, _root, 1);
    this.frameRoot = frameRoot;
    this.frameContent = frameContent;
    this.includedLayout = includedLayout;
    this.relayAds = relayAds;
    this.tvGo = tvGo;
  }
}
