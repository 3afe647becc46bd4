/*
 * Binds the select_port_name_activity layout, a LinearLayout with a search box and its delete
 * icon, history and hot tag lists, location labels and an OK button. inflate creates the tree, and
 * bind fetches thirteen children in alphabetical order of their id names. Construction succeeds
 * only when every one of them is present. A failure at any step stops the remaining lookups and
 * throws a NullPointerException naming the id that was just tried. The holder is immutable: its
 * fields are final and set once in the private constructor, which only bind calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

public final class SelectPortNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okButton;

  /**
   * This is an AutoCompleteTextView, so any suggestions come from an adapter a caller sets; the
   * binding sets none.
   */
  @NonNull
  public final AutoCompleteTextView searchBox;

  @NonNull
  public final HeadView headView;

  /**
   * historyList and hotList share the TagFlowLayout type but have separate ids. Swapping the ids
   * in the layout would swap the fields without any error.
   */
  @NonNull
  public final TagFlowLayout historyList;

  @NonNull
  public final ImageView historyRecordDelete;

  @NonNull
  public final LinearLayout historyTitle;

  @NonNull
  public final TagFlowLayout hotList;

  @NonNull
  public final TextView hotMore;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final LinearLayout locationPort;

  @NonNull
  public final ImageView searchDelete;

  /**
   * The parameter order matches the order in which bind finds the views. A new view must be added
   * to this list, to the fields and to the bind call together.
   */
  private SelectPortNameActivityBinding(@NonNull LinearLayout rootView, @NonNull Button okButton,
      @NonNull AutoCompleteTextView searchBox, @NonNull HeadView headView,
      @NonNull TagFlowLayout historyList, @NonNull ImageView historyRecordDelete,
      @NonNull LinearLayout historyTitle, @NonNull TagFlowLayout hotList, @NonNull TextView hotMore,
      @NonNull TextView labelName, @NonNull TextView location, @NonNull TextView locationLabel,
      @NonNull LinearLayout locationPort, @NonNull ImageView searchDelete) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.searchBox = searchBox;
    this.headView = headView;
    this.historyList = historyList;
    this.historyRecordDelete = historyRecordDelete;
    this.historyTitle = historyTitle;
    this.hotList = hotList;
    this.hotMore = hotMore;
    this.labelName = labelName;
    this.location = location;
    this.locationLabel = locationLabel;
    this.locationPort = locationPort;
    this.searchDelete = searchDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPortNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPortNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_port_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a root inflated elsewhere, as long as it is a LinearLayout containing all
   * thirteen ids.
   */
  @NonNull
  public static SelectPortNameActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block to report the first missing view id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.et_searchbox;
      AutoCompleteTextView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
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
      ImageView historyRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDelete == null) {
        break missingId;
      }

      id = R.id.history_title;
      // historyTitle and locationPort are containers typed LinearLayout, so their own children are
      // not reachable through this holder.
      LinearLayout historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.hot_list;
      TagFlowLayout hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.hot_more;
      TextView hotMore = ViewBindings.findChildViewById(rootView, id);
      if (hotMore == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // location and location_label are separate ids; a missing location is reported before
      // location_label is even tried.
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_port;
      LinearLayout locationPort = ViewBindings.findChildViewById(rootView, id);
      if (locationPort == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      // The thirteen arguments follow the constructor's order. The root is cast to LinearLayout,
      // so a different root type throws a ClassCastException after all lookups have succeeded.
      return new SelectPortNameActivityBinding((LinearLayout) rootView, okButton, searchBox,
          headView, historyList, historyRecordDelete, historyTitle, hotList, hotMore, labelName,
          location, locationLabel, locationPort, searchDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, never returned, so callers see either a complete holder or this
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
