/*
 * Gives typed, non-null references to the five looked-up views of the boatrecord_drop_down_more
 * layout: a name input bar and four buttons. inflate builds the tree and passes its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind checks the views in a fixed order
 * and throws on the first one absent, so a returned binding holds no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class BoatrecordDropDownMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYInputOneBarView boatNameInputBar;

  @NonNull
  public final Button ivSearch;

  @NonNull
  public final Button ivSearchAis;

  @NonNull
  public final Button ivSearchHaber;

  @NonNull
  public final Button ivSearchMy;

  private BoatrecordDropDownMoreBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputOneBarView boatNameInputBar, @NonNull Button ivSearch,
      @NonNull Button ivSearchAis, @NonNull Button ivSearchHaber, @NonNull Button ivSearchMy) {
    this.rootView = rootView;
    this.boatNameInputBar = boatNameInputBar;
    this.ivSearch = ivSearch;
    this.ivSearchAis = ivSearchAis;
    this.ivSearchHaber = ivSearchHaber;
    this.ivSearchMy = ivSearchMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatrecordDropDownMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatrecordDropDownMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own view; addView
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.boatrecord_drop_down_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatrecordDropDownMoreBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.boatNameInputBar;
      // First in check order: if several ids are missing, the error names this one,
      // boatNameInputBar.
      SYInputOneBarView boatNameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatNameInputBar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      Button ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_ais;
      Button ivSearchAis = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAis == null) {
        break missingId;
      }

      id = R.id.iv_search_haber;
      Button ivSearchHaber = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHaber == null) {
        break missingId;
      }

      id = R.id.iv_search_my;
      Button ivSearchMy = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type ends in
      // ClassCastException.
      return new BoatrecordDropDownMoreBinding((LinearLayout) rootView, boatNameInputBar, ivSearch,
          ivSearchAis, ivSearchHaber, ivSearchMy);
    }
    // Turns the remembered int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
