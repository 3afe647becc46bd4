/*
 * Binds the commit_manage_activity layout to a holder for a HeadView, a ListView and a TextView.
 * The inflate overloads create the root LinearLayout and call bind, which resolves the three ids
 * in order. It throws NullPointerException naming the first id it cannot find; otherwise it
 * returns a holder with all three views set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class CommitManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ListView mainList;

  @NonNull
  public final TextView noDateNoticeView;

  /**
   * Private, so bind is the only way to create a holder, and only after all of its checks pass.
   */
  private CommitManageActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull ListView mainList, @NonNull TextView noDateNoticeView) {
    this.rootView = rootView;
    this.headView = headView;
    this.mainList = mainList;
    this.noDateNoticeView = noDateNoticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, because attachToRoot is false, and that root is what bind
    // searches under.
    View root = inflater.inflate(R.layout.commit_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitManageActivityBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The lookup result is cast to HeadView, so any other view class carrying head_view fails
      // with ClassCastException.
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

      id = R.id.nodate_notice;
      TextView noDateNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (noDateNoticeView == null) {
        break missingId;
      }

      return new CommitManageActivityBinding((LinearLayout) rootView, headView, mainList,
          noDateNoticeView);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
