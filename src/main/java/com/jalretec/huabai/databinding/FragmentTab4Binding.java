/*
 * Exposes seven required children of the fragment_tab4 layout: the avatar, message and setting
 * image views, the llavatar container, the recycle list and the tvBirthday and tvName text views.
 * inflate builds the tree and passes its root to bind. bind looks up each id in alphabetical
 * order. It returns a binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class FragmentTab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * A LinearLayout child found by its own id, separate from rootView even though both share the
   * class.
   */
  @NonNull
  public final LinearLayout llavatar;

  @NonNull
  public final ImageView message;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order matches the argument order in bind; all are non-null because bind calls this
   * only after every lookup succeeded.
   */
  private FragmentTab4Binding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout llavatar, @NonNull ImageView message, @NonNull RecyclerView recycle,
      @NonNull ImageView setting, @NonNull TextView tvBirthday, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.llavatar = llavatar;
    this.message = message;
    this.recycle = recycle;
    this.setting = setting;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed false so that inflate returns the fragment_tab4 root itself. A true
    // attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run avatar, llavatar, message, recycle, setting, tv_birthday, tv_name. For example,
    // if setting is absent, id stays at R.id.setting, that name is reported, and both text views
    // are never searched.
    missingId: {
      id = R.id.avatar;
      // The generic result is cast on assignment, so a non-ImageView under this id throws
      // ClassCastException instead of being reported as absent.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.llavatar;
      LinearLayout llavatar = ViewBindings.findChildViewById(rootView, id);
      if (llavatar == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new FragmentTab4Binding((LinearLayout) rootView, avatar, llavatar, message, recycle,
          setting, tvBirthday, tvName);
    }
    // getResourceName gives the package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
