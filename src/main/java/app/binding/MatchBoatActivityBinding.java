/*
 * Binds the match_boat_activity layout, exposing a header and a list view on a LinearLayout root.
 * inflate builds the layout and passes it to bind; bind needs both views present and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class MatchBoatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ListView matchList;

  private MatchBoatActivityBinding(@NonNull LinearLayout root,
      @NonNull HeadView headView, @NonNull ListView matchList) {
    this.root = root;
    this.headView = headView;
    this.matchList = matchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchBoatActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBoatActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true, addView below does it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.match_boat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBoatActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is head_view then match_list, so if both are absent only head_view appears in
    // the message.
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.match_list;
      ListView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      // rootView becomes the root as is, cast to LinearLayout, which throws ClassCastException for
      // any other root type.
      return new MatchBoatActivityBinding((LinearLayout) rootView, headView, matchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
