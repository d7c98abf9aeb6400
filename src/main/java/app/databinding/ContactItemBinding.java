/*
 * Abstract holder for a contact row's radio button, circular avatar and name label, stored as
 * final fields by the constructor. It passes zero local fields, so ViewDataBinding tracks no
 * observable fields at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvName;

  public ContactItemBinding(Object _bindingComponent, View _root, RadioButton rbSelected,
      CircleImageView civAvatar, TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.rbSelected = rbSelected;
    this.civAvatar = civAvatar;
    this.tvName = tvName;
  }
}
