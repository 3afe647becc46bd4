/*
 * Gives typed access to the seven required child views of the boat_match_list_activity layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or call bind on a view tree they already hold. bind looks the
 * children up in a fixed order and builds the object only when all seven exist, so every public
 * field is set once and is non-null from then on. The first id that cannot be found aborts binding
 * with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class BoatMatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final Button meButton;

  @NonNull
  public final Button publishBoatButton;

  @NonNull
  public final Button publishGoodButton;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ListView mainList;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to get an instance and every field has already passed its
   * null check.
   */
  private BoatMatchListBinding(@NonNull LinearLayout root,
      @NonNull Button homeButton, @NonNull Button meButton,
      @NonNull Button publishBoatButton, @NonNull Button publishGoodButton,
      @NonNull HeadView headView, @NonNull ListView mainList,
      @NonNull MaterialRefreshLayout refreshLayout) {
    this.root = root;
    this.homeButton = homeButton;
    this.meButton = meButton;
    this.publishBoatButton = publishBoatButton;
    this.publishGoodButton = publishGoodButton;
    this.headView = headView;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so a given parent can
    // still supply layout params while the add itself happens explicitly below; bind then runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.boat_match_list_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatMatchListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing, starting with
      // actionbar_home_btn.
      id = R.id.actionbar_home_btn;
      Button homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.actionbar_me_btn;
      Button meButton = ViewBindings.findChildViewById(rootView, id);
      if (meButton == null) {
        break missingId;
      }

      id = R.id.actionbar_publish_boat_btn;
      Button publishBoatButton = ViewBindings.findChildViewById(rootView, id);
      if (publishBoatButton == null) {
        break missingId;
      }

      id = R.id.actionbar_publish_good_btn;
      Button publishGoodButton = ViewBindings.findChildViewById(rootView, id);
      if (publishGoodButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.main_list;
      ListView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; a layout whose root element is another class makes
      // this cast fail with ClassCastException.
      return new BoatMatchListBinding((LinearLayout) rootView, homeButton, meButton,
          publishBoatButton, publishGoodButton, headView, mainList, refreshLayout);
    }
    // Example: if actionbar_home_btn and main_list are both absent, the first check already breaks
    // out, so id still holds actionbar_home_btn and the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
