/*
 * Binds the fragment_tab3 layout, which holds a Banner, a SlidingTabLayout, a ViewPager and the
 * included title bar, under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind resolves banner, tabs, tool and viewpage in that order, and throws a
 * NullPointerException naming the first id it cannot find. Pages, tabs and banner content are all
 * supplied by the caller afterwards.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalretec.huabai.R;
import com.youth.banner.Banner;

public final class FragmentTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * SlidingTabLayout from the com.flyco.tablayout package; bind stores it and viewpage separately
   * and does not link the two.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TitleViewBinding tool;

  @NonNull
  public final ViewPager viewpage;

  private FragmentTab3Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull SlidingTabLayout tabs, @NonNull TitleViewBinding tool, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabs = tabs;
    this.tool = tool;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the new root rather than parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the lookup that returned null. For example, if banner and tabs are
    // found but tool is not, tool is named and viewpage is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // TitleViewBinding.bind runs before viewpage is looked up. If viewpage is absent, this
      // binding is built and then dropped when the exception is thrown.
      TitleViewBinding binding_tool = TitleViewBinding.bind(tool);

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of another class.
      return new FragmentTab3Binding((LinearLayout) rootView, banner, tabs, binding_tool, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
