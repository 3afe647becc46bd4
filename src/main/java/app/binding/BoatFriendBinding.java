/*
 * Builds a typed holder for ten named child views of the boatfriend_activity layout, whose root
 * must be a LinearLayout. Both inflate methods end in bind, and bind can also take a tree that is
 * already inflated. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent, so a returned instance has every field set. The fields are final and are not
 * changed after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

public final class BoatFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYEditText cityEdit;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView loadMoreButton;

  @NonNull
  public final LinearLayout loadingMore;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final SYEditText nameEdit;

  @NonNull
  public final SYEditText phoneEdit;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final RelativeLayout zzhaoLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BoatFriendBinding(@NonNull LinearLayout root,
      @NonNull SYEditText cityEdit, @NonNull HeadView headView,
      @NonNull ImageView iconArrow, @NonNull TextView loadMoreButton,
      @NonNull LinearLayout loadingMore, @NonNull LinearLayout mainList,
      @NonNull SYEditText nameEdit, @NonNull SYEditText phoneEdit,
      @NonNull Button searchButton, @NonNull RelativeLayout zzhaoLayout) {
    this.root = root;
    this.cityEdit = cityEdit;
    this.headView = headView;
    this.iconArrow = iconArrow;
    this.loadMoreButton = loadMoreButton;
    this.loadingMore = loadingMore;
    this.mainList = mainList;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.searchButton = searchButton;
    this.zzhaoLayout = zzhaoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so the root returned is the
    // inflated view and not the parent. A parent that is given still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.boatfriend_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // After a failed lookup, id still holds the id that was just tried. For example, if city and
    // head_view resolve but icon_arrow does not, id is R.id.icon_arrow when the break is taken.
    missingId: {
      id = R.id.city;
      SYEditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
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
      LinearLayout loadingMore = ViewBindings.findChildViewById(rootView, id);
      if (loadingMore == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.name;
      SYEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone;
      SYEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.zzhaoid;
      RelativeLayout zzhaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (zzhaoLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new BoatFriendBinding((LinearLayout) rootView, cityEdit, headView, iconArrow,
          loadMoreButton, loadingMore, mainList, nameEdit, phoneEdit, searchButton, zzhaoLayout);
    }
    // getResourceName turns the int back into its package:type/entry form, so in the example above
    // the message ends in id/icon_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
