/*
 * Binds the good_listactivity layout: a radio group with four radio buttons, a head view, and a
 * nested binding for the list content area. inflate builds the tree and passes it to bind, which
 * finds each child in field-name order and throws as soon as one is absent. The content area is
 * found as a plain View and wrapped by GoodListAllBinding.bind, so the outer binding reaches that
 * inner layout through goodListContent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class GoodListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton boatMap;

  @NonNull
  public final RadioGroup boatTypeRadioGroup;

  @NonNull
  public final RadioButton goodAll;

  @NonNull
  public final RadioButton goodFriend;

  @NonNull
  public final RadioButton goodHaiyun;

  /**
   * Holds the object returned by GoodListAllBinding.bind for the content child, not the child view
   * itself.
   */
  @NonNull
  public final GoodListAllBinding goodListContent;

  @NonNull
  public final HeadView headView;

  private GoodListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton boatMap, @NonNull RadioGroup boatTypeRadioGroup,
      @NonNull RadioButton goodAll, @NonNull RadioButton goodFriend,
      @NonNull RadioButton goodHaiyun, @NonNull GoodListAllBinding goodListContent,
      @NonNull HeadView headView) {
    this.rootView = rootView;
    this.boatMap = boatMap;
    this.boatTypeRadioGroup = boatTypeRadioGroup;
    this.goodAll = goodAll;
    this.goodFriend = goodFriend;
    this.goodHaiyun = goodHaiyun;
    this.goodListContent = goodListContent;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still supplies layout params, and
    // attaching happens below only when asked, throwing on a null parent.
    View root = inflater.inflate(R.layout.good_listactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, whose resource name goes into the exception.
    int id;
    // Ids are searched in field-name order, boatMap first and headView last; if goodAll and
    // headView are both absent, the message names good_all.
    missingId: {
      id = R.id.boat_map;
      RadioButton boatMap = ViewBindings.findChildViewById(rootView, id);
      if (boatMap == null) {
        break missingId;
      }

      id = R.id.boat_type_radio_group;
      RadioGroup boatTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (boatTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.good_all;
      RadioButton goodAll = ViewBindings.findChildViewById(rootView, id);
      if (goodAll == null) {
        break missingId;
      }

      id = R.id.good_friend;
      RadioButton goodFriend = ViewBindings.findChildViewById(rootView, id);
      if (goodFriend == null) {
        break missingId;
      }

      id = R.id.good_haiyun;
      RadioButton goodHaiyun = ViewBindings.findChildViewById(rootView, id);
      if (goodHaiyun == null) {
        break missingId;
      }

      id = R.id.good_list_content;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // built on the next step.
      View goodListContent = ViewBindings.findChildViewById(rootView, id);
      if (goodListContent == null) {
        break missingId;
      }
      // Runs before headView is searched, so anything GoodListAllBinding.bind raises surfaces
      // ahead of a missing head view.
      GoodListAllBinding binding_goodListContent = GoodListAllBinding.bind(goodListContent);

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all seven lookups succeed.
      return new GoodListActivityBinding((LinearLayout) rootView, boatMap, boatTypeRadioGroup,
          goodAll, goodFriend, goodHaiyun, binding_goodListContent, headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
