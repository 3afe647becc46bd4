/*
 * Inflates the search layout and holds typed references to its seven looked-up child views under a
 * LinearLayout root, so callers can use them without their own findViewById calls. Callers either
 * inflate, which builds the view tree and then binds it, or bind a tree they already hold; both
 * paths end in bind, which checks every required child before it constructs the object. A failed
 * lookup stops construction with an exception that names the missing view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

public final class ActivitySearchPortNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AutoCompleteTextView etSearchbox;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TagFlowLayout historyList;

  @NonNull
  public final ImageView historyRecordDel;

  @NonNull
  public final LinearLayout historyTitle;

  @NonNull
  public final ImageView searchDel;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivitySearchPortNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull AutoCompleteTextView etSearchbox,
      @NonNull HeadView headView, @NonNull TagFlowLayout historyList,
      @NonNull ImageView historyRecordDel,
      @NonNull LinearLayout historyTitle, @NonNull ImageView searchDel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSearchbox = etSearchbox;
    this.headView = headView;
    this.historyList = historyList;
    this.historyRecordDel = historyRecordDel;
    this.historyTitle = historyTitle;
    this.searchDel = searchDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPortNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not generated
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPortNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; passing the parent still lets the inflater
    // build layout params of the parent's type. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_port_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so lookups search only the new subtree.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPortNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id before its lookup, so when a lookup returns null and breaks
    // out of this block, id still names the missing view. Because lookups run in this order, only
    // the first missing view is reported.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_searchbox;
      AutoCompleteTextView etSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbox == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.history_list;
      TagFlowLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.history_record_del;
      ImageView historyRecordDel = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDel == null) {
        break missingId;
      }

      id = R.id.history_title;
      LinearLayout historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDel = ViewBindings.findChildViewById(rootView, id);
      if (searchDel == null) {
        break missingId;
      }

      // Casts the root; if the root is not a LinearLayout, this throws ClassCastException.
      return new ActivitySearchPortNameBinding((LinearLayout) rootView, btnOk, etSearchbox,
          headView, historyList, historyRecordDel, historyTitle, searchDel);
    }
    // Reached only by a break; getResourceName turns the id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
