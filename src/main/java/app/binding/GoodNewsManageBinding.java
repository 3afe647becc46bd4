/*
 * Binds the good_news_manageactivity layout to six named children under a LinearLayout root: a
 * publish button, a header, an arrow icon, a load-more text, a loading area and a list container.
 * Callers inflate through either overload or call bind on an existing tree. bind checks each child
 * in order and throws on the first that is missing, so every public field of a returned binding
 * refers to a live view of that tree.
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

public final class GoodNewsManageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button publishHarborButton;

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

  private GoodNewsManageBinding(@NonNull LinearLayout root,
      @NonNull Button publishHarborButton, @NonNull HeadView headView,
      @NonNull ImageView iconArrow, @NonNull TextView loadMoreButton,
      @NonNull LinearLayout loadingMore, @NonNull LinearLayout mainList) {
    this.root = root;
    this.publishHarborButton = publishHarborButton;
    this.headView = headView;
    this.iconArrow = iconArrow;
    this.loadMoreButton = loadMoreButton;
    this.loadingMore = loadingMore;
    this.mainList = mainList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodNewsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodNewsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the value returned is this layout's own root. Attaching
    // happens below only when the flag asks for it.
    View root = inflater.inflate(R.layout.good_news_manageactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodNewsManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The first lookup. A layout without this button fails with actionbar_publish_harbor_btn in
      // the message, not with the field name.
      id = R.id.actionbar_publish_harbor_btn;
      Button publishHarborButton = ViewBindings.findChildViewById(rootView, id);
      if (publishHarborButton == null) {
        break missingId;
      }

      // head_view, icon_arrow, loadMoreBtn, loadingmore and main_list are the same ids that
      // BoatFriendBinding looks up. Each search is limited to this rootView, so the two layouts do
      // not interfere.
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

      // Runs only after all six lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new GoodNewsManageBinding((LinearLayout) rootView, publishHarborButton, headView,
          iconArrow, loadMoreButton, loadingMore, mainList);
    }
    // Converts the id of the failed lookup to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
