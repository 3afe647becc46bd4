/*
 * Binds the harbor_news_info_activity layout to eleven typed fields: a LinearLayout root holding a
 * HeadView, a scroll view, several label bars, an image bar and a remark bar. inflate parses the
 * layout and passes the new view to bind, and bind can also be given a view inflated elsewhere.
 * bind finds every child by ID, in alphabetical field order, before it calls the private
 * constructor, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

public final class HarborNewsInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYLabelBarView addtimeLabelBar;

  @NonNull
  public final SYLabelBarView clicksLabelBar;

  @NonNull
  public final SYLabelBarView gknameLabelBar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYLabelImageBarView labelImageBar;

  @NonNull
  public final SYLabelBarView mobileLabelBar;

  @NonNull
  public final SYLabelRemarkBarView ntxtBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final SYLabelBarView titleLabelBar;

  @NonNull
  public final SYLabelBarView unameLabelBar;

  /**
   * Private, so instances come only from bind once all eleven lookups succeed.
   */
  private HarborNewsInfoActivityBinding(@NonNull LinearLayout root,
      @NonNull SYLabelBarView addtimeLabelBar, @NonNull SYLabelBarView clicksLabelBar,
      @NonNull SYLabelBarView gknameLabelBar, @NonNull HeadView headView,
      @NonNull SYLabelImageBarView labelImageBar, @NonNull SYLabelBarView mobileLabelBar,
      @NonNull SYLabelRemarkBarView ntxtBar, @NonNull ScrollView scroll,
      @NonNull LinearLayout scrollLayout, @NonNull SYLabelBarView titleLabelBar,
      @NonNull SYLabelBarView unameLabelBar) {
    this.root = root;
    this.addtimeLabelBar = addtimeLabelBar;
    this.clicksLabelBar = clicksLabelBar;
    this.gknameLabelBar = gknameLabelBar;
    this.headView = headView;
    this.labelImageBar = labelImageBar;
    this.mobileLabelBar = mobileLabelBar;
    this.ntxtBar = ntxtBar;
    this.scroll = scroll;
    this.scrollLayout = scrollLayout;
    this.titleLabelBar = titleLabelBar;
    this.unameLabelBar = unameLabelBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HarborNewsInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not part of any view
    // tree until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborNewsInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here and is attached separately below; attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.harbor_news_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborNewsInfoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one falls through to the error.
    int id;
    missingId: {
      // Each lookup searches the subtree under rootView but skips rootView itself, so an ID placed
      // on the root LinearLayout would not be found.
      id = R.id.addtimeLabelBar;
      SYLabelBarView addtimeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (addtimeLabelBar == null) {
        break missingId;
      }

      id = R.id.clicksLabelBar;
      SYLabelBarView clicksLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (clicksLabelBar == null) {
        break missingId;
      }

      id = R.id.gknameLabelBar;
      SYLabelBarView gknameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (gknameLabelBar == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Example: a layout that has addtimeLabelBar, clicksLabelBar, gknameLabelBar and head_view
      // but lacks labelImageBar leaves id at R.id.labelImageBar when this check breaks, so the
      // exception names labelImageBar.
      id = R.id.labelImageBar;
      // A view with this ID but of another class fails with ClassCastException at this assignment
      // and never reaches the null check.
      SYLabelImageBarView labelImageBar = ViewBindings.findChildViewById(rootView, id);
      if (labelImageBar == null) {
        break missingId;
      }

      id = R.id.mobileLabelBar;
      SYLabelBarView mobileLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabelBar == null) {
        break missingId;
      }

      id = R.id.ntxtBar;
      SYLabelRemarkBarView ntxtBar = ViewBindings.findChildViewById(rootView, id);
      if (ntxtBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.titleLabelBar;
      SYLabelBarView titleLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelBar == null) {
        break missingId;
      }

      id = R.id.unameLabelBar;
      SYLabelBarView unameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (unameLabelBar == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout shows
      // up here as ClassCastException, not as a missing-view error.
      return new HarborNewsInfoActivityBinding((LinearLayout) rootView, addtimeLabelBar,
          clicksLabelBar, gknameLabelBar, headView, labelImageBar, mobileLabelBar, ntxtBar, scroll,
          scrollLayout, titleLabelBar, unameLabelBar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
