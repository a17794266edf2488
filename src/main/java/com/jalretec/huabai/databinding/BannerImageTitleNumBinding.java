/*
 * Binds the banner_image_title_num layout, whose FrameLayout root holds an image view together
 * with the bannerTitle and numIndicator text views. inflate creates the view tree and passes its
 * root to bind. bind finds the three ids in turn and throws on the first one it cannot find. The
 * binding only keeps references; filling the image and text is left to whoever holds it.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class BannerImageTitleNumBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView numIndicator;

  private BannerImageTitleNumBinding(@NonNull FrameLayout rootView, @NonNull TextView bannerTitle,
      @NonNull ImageView image, @NonNull TextView numIndicator) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.image = image;
    this.numIndicator = numIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageTitleNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageTitleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.banner_image_title_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageTitleNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked as bannerTitle, image, numIndicator. For example, with the first two present but
    // numIndicator absent, id equals R.id.numIndicator when the block is left, and that name
    // appears in the message.
    missingId: {
      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.numIndicator;
      // The assignment casts the generic result, so a non-TextView under this id throws
      // ClassCastException rather than the missing-view exception.
      TextView numIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root has any other class.
      return new BannerImageTitleNumBinding((FrameLayout) rootView, bannerTitle, image,
          numIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
