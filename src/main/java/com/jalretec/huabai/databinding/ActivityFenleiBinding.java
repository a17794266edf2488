/*
 * Binds the activity_fenlei layout: two RecyclerViews, a SmartRefreshLayout and a nested title
 * binding. inflate creates the view tree and passes its root to bind. bind finds the four children
 * in a fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first one absent.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFenleiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flrecycle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleViewBinding tool;

  private ActivityFenleiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView flrecycle,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleViewBinding tool) {
    this.rootView = rootView;
    this.flrecycle = flrecycle;
    this.recycle = recycle;
    this.refresh = refresh;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. Adding to it is a separate,
    // optional step, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenleiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical order of id name (flrecycle, recycle, refresh, tool). So if both
    // recycle and tool are missing, only recycle is reported.
    missingId: {
      id = R.id.flrecycle;
      RecyclerView flrecycle = ViewBindings.findChildViewById(rootView, id);
      if (flrecycle == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The tool view itself is not stored. It is handed to TitleViewBinding.bind, and only the
      // returned binding is kept in the tool field.
      TitleViewBinding binding_tool = TitleViewBinding.bind(tool);

      return new ActivityFenleiBinding((LinearLayout) rootView, flrecycle, recycle, refresh,
          binding_tool);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
