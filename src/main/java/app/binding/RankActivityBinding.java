/*
 * Binds the rank_activity layout: a LinearLayout root holding a head view, a tag flow list, a
 * title text, a list view and the layout that contains it. Inflate builds the tree and passes it
 * to bind. Bind resolves five ids in order and fails on the first absent one. Callers get final,
 * typed fields and never call findViewById themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankActivityBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final LinearLayout bottomListLayout;

  @NonNull public final HeadView headView;

  @NonNull public final TagFlowLayout hotList;

  @NonNull public final TextView labelNameTitle;

  @NonNull public final ListView listView;

  private RankActivityBinding(
      @NonNull LinearLayout root,
      @NonNull LinearLayout bottomListLayout,
      @NonNull HeadView headView,
      @NonNull TagFlowLayout hotList,
      @NonNull TextView labelNameTitle,
      @NonNull ListView listView) {
    this.root = root;
    this.bottomListLayout = bottomListLayout;
    this.headView = headView;
    this.hotList = hotList;
    this.labelNameTitle = labelNameTitle;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below when attachToParent is
    // true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.rank_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return RankActivityBinding.bind(view);
  }

  @NonNull
  public static RankActivityBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.bottom_list_layout;
      // If bottom_list_layout is missing, bind stops here and the error names bottom_list_layout
      // even when later ids are missing too.
      LinearLayout bottomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomListLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hot_list;
      // TagFlowLayout and HeadView come from the app's own packages. The assignment casts to them,
      // so a different class under these ids throws ClassCastException.
      TagFlowLayout hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.label_name_title;
      TextView labelNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTitle == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Only this line builds an instance, and it is reached only after all five lookups succeed.
      // The root cast assumes a LinearLayout.
      return new RankActivityBinding(
          (LinearLayout) rootView, bottomListLayout, headView, hotList, labelNameTitle, listView);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
