/*
 * Binds the boatbusiness_moresearchactivity layout to typed fields: four SYInputOneBarView bars,
 * two buttons, a list, a header and an image view. The inflate overloads create the layout and
 * defer to bind. bind checks nine child IDs in a fixed order and constructs the binding only after
 * all are found. The first absent ID ends the search and becomes the exception message. Every
 * field is final and set once in the private constructor, so callers always receive a fully
 * populated set of references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class BoatMoreSearchBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYInputOneBarView boatTypeInputBar;

  @NonNull
  public final SYInputOneBarView businessTypeInputBar;

  /**
   * Filled from R.id.clear; submitButton below comes from R.id.submit, so the field names do not
   * mirror the IDs exactly.
   */
  @NonNull
  public final Button clearButton;

  @NonNull
  public final ListView goodSearchMainList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView historyRecordDel;

  @NonNull
  public final SYInputOneBarView priceInputBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SYInputOneBarView turnInputBar;

  private BoatMoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputOneBarView boatTypeInputBar,
      @NonNull SYInputOneBarView businessTypeInputBar,
      @NonNull Button clearButton, @NonNull ListView goodSearchMainList,
      @NonNull HeadView headView, @NonNull ImageView historyRecordDel,
      @NonNull SYInputOneBarView priceInputBar, @NonNull Button submitButton,
      @NonNull SYInputOneBarView turnInputBar) {
    this.rootView = rootView;
    this.boatTypeInputBar = boatTypeInputBar;
    this.businessTypeInputBar = businessTypeInputBar;
    this.clearButton = clearButton;
    this.goodSearchMainList = goodSearchMainList;
    this.headView = headView;
    this.historyRecordDel = historyRecordDel;
    this.priceInputBar = priceInputBar;
    this.submitButton = submitButton;
    this.turnInputBar = turnInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatMoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while inflate
    // still returns the new root. With true, inflate would return the parent itself and bind would
    // then search the container instead of this layout.
    View root = inflater.inflate(R.layout.boatbusiness_moresearchactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatMoreSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child.
    int id;
    missingId: {
      // Lookups follow constructor-argument order. When several views are absent, the message
      // names the earliest, for example boatTypeInputBar's ID before turnInputBar's.
      id = R.id.boatTypeInputBar;
      SYInputOneBarView boatTypeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatTypeInputBar == null) {
        break missingId;
      }

      id = R.id.businessTypeInputBar;
      SYInputOneBarView businessTypeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeInputBar == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.good_search_main_list;
      ListView goodSearchMainList = ViewBindings.findChildViewById(rootView, id);
      if (goodSearchMainList == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.history_record_del;
      ImageView historyRecordDel = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDel == null) {
        break missingId;
      }

      id = R.id.priceInputBar;
      SYInputOneBarView priceInputBar = ViewBindings.findChildViewById(rootView, id);
      if (priceInputBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.turnInputBar;
      SYInputOneBarView turnInputBar = ViewBindings.findChildViewById(rootView, id);
      if (turnInputBar == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned non-null views. The cast needs the root to be
      // a LinearLayout, otherwise ClassCastException is thrown.
      return new BoatMoreSearchBinding((LinearLayout) rootView, boatTypeInputBar,
          businessTypeInputBar, clearButton, goodSearchMainList, headView, historyRecordDel,
          priceInputBar, submitButton, turnInputBar);
    }
    // id holds the last value assigned, which is the one whose lookup failed, because each
    // assignment comes right before its own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
