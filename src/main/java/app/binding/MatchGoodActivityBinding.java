/*
 * Binds the match_good_activity layout: a LinearLayout root with a HeadView and a ListView, both
 * found by id. bind checks the two in order and throws a NullPointerException naming the first one
 * missing, and inflate builds the tree and routes it through bind.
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

public final class MatchGoodActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ListView matchList;

  private MatchGoodActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull ListView matchList) {
    this.rootView = rootView;
    this.headView = headView;
    this.matchList = matchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchGoodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchGoodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. The addView below attaches when asked, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.match_good_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchGoodActivityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report which view was absent.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MatchGoodActivityBinding((LinearLayout) rootView, headView, matchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
