/*
 * Gives typed access to a boat management screen whose root is a LinearLayout holding a publish
 * button, a header, an arrow icon, a load-more text view, a loading-more panel and a main list.
 * The inflate methods build the view tree from the layout resource and hand it to bind. bind looks
 * up each child by id and constructs the binding only once all six are found. A missing child ends
 * binding with an exception naming that id, so callers get either a complete binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class BoatManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button publishBoatButton;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView loadMoreButton;

  @NonNull
  public final LinearLayout loadingMoreLayout;

  @NonNull
  public final LinearLayout mainList;

  private BoatManageBinding(@NonNull LinearLayout rootView, @NonNull Button publishBoatButton,
      @NonNull HeadView headView, @NonNull ImageView iconArrow, @NonNull TextView loadMoreButton,
      @NonNull LinearLayout loadingMoreLayout, @NonNull LinearLayout mainList) {
    this.rootView = rootView;
    this.publishBoatButton = publishBoatButton;
    this.headView = headView;
    this.iconArrow = iconArrow;
    this.loadMoreButton = loadMoreButton;
    this.loadingMoreLayout = loadingMoreLayout;
    this.mainList = mainList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built detached and never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // receives the layout's own root rather than the parent. Passing attachToParent as true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.boat_manageactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // child that was not found, and the later ids are never checked.
    missingId: {
      id = R.id.actionbar_publish_boat_btn;
      Button publishBoatButton = ViewBindings.findChildViewById(rootView, id);
      if (publishBoatButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.loadMoreBtn;
      TextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.loadingmore;
      LinearLayout loadingMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreLayout == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A root of another type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new BoatManageBinding((LinearLayout) rootView, publishBoatButton, headView, iconArrow,
          loadMoreButton, loadingMoreLayout, mainList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
