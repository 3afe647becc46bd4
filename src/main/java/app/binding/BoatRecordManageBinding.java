/*
 * Gives typed access to the six required child views of the boatrecord_manageactivity layout,
 * whose root is a LinearLayout. The inflate overloads create the view tree and hand it to bind,
 * and bind can also be called on a tree inflated elsewhere. Each child is looked up in a fixed
 * order and the object is built only once all six exist, so no public field is ever null. A
 * missing id stops binding with a NullPointerException naming the first one not found.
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

public final class BoatRecordManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Declared as a TextView, matching the lookup in bind; changing the layout element's class means
   * changing this field, the constructor parameter and that lookup together.
   */
  @NonNull
  public final TextView loadMoreButton;

  @NonNull
  public final LinearLayout loadingMoreLayout;

  /**
   * Bound as a LinearLayout here, while BoatMatchListBinding binds an id of the same name as a
   * ListView, so code written for one screen's list does not carry over to the other.
   */
  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final Button newHomeBoatRecordButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BoatRecordManageBinding(@NonNull LinearLayout root,
      @NonNull HeadView headView, @NonNull ImageView iconArrow,
      @NonNull TextView loadMoreButton,
      @NonNull LinearLayout loadingMoreLayout,
      @NonNull LinearLayout mainList,
      @NonNull Button newHomeBoatRecordButton) {
    this.root = root;
    this.headView = headView;
    this.iconArrow = iconArrow;
    this.loadMoreButton = loadMoreButton;
    this.loadingMoreLayout = loadingMoreLayout;
    this.mainList = mainList;
    this.newHomeBoatRecordButton = newHomeBoatRecordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatRecordManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params; adding the view is done
    // below, and only if asked.
    View root = inflater.inflate(R.layout.boatrecord_manageactivity, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatRecordManageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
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

      // Field and id names differ here (loadMoreBtn feeds loadMoreButton, loadingmore feeds
      // loadingMoreLayout), so renaming a field leaves the layout id untouched.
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

      id = R.id.new_home_boat_record;
      Button newHomeBoatRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (newHomeBoatRecordButton == null) {
        break missingId;
      }

      // The root is cast without a check; it must be a LinearLayout or this throws
      // ClassCastException.
      return new BoatRecordManageBinding((LinearLayout) rootView, headView, iconArrow,
          loadMoreButton, loadingMoreLayout, mainList, newHomeBoatRecordButton);
    }
    // For example, with head_view present but icon_arrow absent, id holds icon_arrow when the
    // block is left, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
