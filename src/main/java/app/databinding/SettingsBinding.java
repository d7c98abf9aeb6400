/*
 * Abstract binding for a layout with an icon, a title, five RelativeLayout rows and two
 * SwitchCompat switches, exposed as final fields assigned once in the constructor. Subclasses
 * supply the views; this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final RelativeLayout relayFirst;

  @NonNull
  public final RelativeLayout relaySecond;

  @NonNull
  public final RelativeLayout relayThird;

  @NonNull
  public final RelativeLayout relayFourth;

  @NonNull
  public final RelativeLayout relayFifth;

  @NonNull
  public final SwitchCompat swFirst;

  @NonNull
  public final SwitchCompat swSecond;

  @NonNull
  public final TextView tvTitle;

  public SettingsBinding(Object _bindingComponent, View _root, ImageView imvIcon,
      RelativeLayout relayFirst, RelativeLayout relaySecond, RelativeLayout relayThird,
      RelativeLayout relayFourth, RelativeLayout relayFifth, SwitchCompat swFirst,
      SwitchCompat swSecond, TextView tvTitle) {
    // Zero local fields, so ViewDataBinding tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.imvIcon = imvIcon;
    this.relayFirst = relayFirst;
    this.relaySecond = relaySecond;
    this.relayThird = relayThird;
    this.relayFourth = relayFourth;
    this.relayFifth = relayFifth;
    this.swFirst = swFirst;
    this.swSecond = swSecond;
    this.tvTitle = tvTitle;
  }
}
