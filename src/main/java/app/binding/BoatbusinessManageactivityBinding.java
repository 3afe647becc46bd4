/*
 * Turns the boatbusiness_manageactivity layout into an object whose public fields point at six
 * required child views, found by id under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up the children in a fixed order and builds the object only when every lookup
 * succeeds. A missing child stops binding with a NullPointerException whose message carries that
 * child's resource name.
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

public final class BoatbusinessManageactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView loadMoreBtn;

  @NonNull
  public final LinearLayout loadingMore;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final Button newHomeBusiness;

  /**
   * Reachable only from bind, after all six lookups have returned non-null views.
   */
  private BoatbusinessManageactivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull ImageView iconArrow,
      @NonNull TextView loadMoreBtn, @NonNull LinearLayout loadingMore,
      @NonNull LinearLayout mainList, @NonNull Button newHomeBusiness) {
    this.rootView = rootView;
    this.headView = headView;
    this.iconArrow = iconArrow;
    this.loadMoreBtn = loadMoreBtn;
    this.loadingMore = loadingMore;
    this.mainList = mainList;
    this.newHomeBusiness = newHomeBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatbusinessManageactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is given, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatbusinessManageactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching
    // happens in the next step instead, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.boatbusiness_manageactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatbusinessManageactivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found. When several are missing, the first in this order is the one reported.
    missingId: {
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
      TextView loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.loadingmore;
      LinearLayout loadingMore = ViewBindings.findChildViewById(rootView, id);
      if (loadingMore == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.new_home_business;
      Button newHomeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (newHomeBusiness == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new BoatbusinessManageactivityBinding((LinearLayout) rootView, headView, iconArrow,
          loadMoreBtn, loadingMore, mainList, newHomeBusiness);
    }
    // Only a break from the block above gets here, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
