/*
 * Wraps one inflated boat_listcell layout so callers reach its child views through typed fields.
 * Both inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind resolves eight child IDs in a fixed order and then either constructs the binding or throws,
 * naming the first ID it could not find.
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

public final class BoatListCellBinding implements ViewBinding {
  /**
   * Same object as itemLayout. bind passes the root view for both, so getRoot() and itemLayout
   * always return one instance.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView boatEmptyTimeText;

  @NonNull
  public final TextView dddLabel;

  @NonNull
  public final TextView dwLabel;

  @NonNull
  public final TextView haveReadText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final Button listPhoneButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView szdText;

  @NonNull
  public final TextView topText;

  private BoatListCellBinding(@NonNull LinearLayout root, @NonNull TextView boatEmptyTimeText,
      @NonNull TextView dddLabel, @NonNull TextView dwLabel, @NonNull TextView haveReadText,
      @NonNull LinearLayout itemLayout, @NonNull Button listPhoneButton,
      @NonNull ImageView searchButton, @NonNull TextView sendText, @NonNull TextView szdText,
      @NonNull TextView topText) {
    this.root = root;
    this.boatEmptyTimeText = boatEmptyTimeText;
    this.dddLabel = dddLabel;
    this.dwLabel = dwLabel;
    this.haveReadText = haveReadText;
    this.itemLayout = itemLayout;
    this.listPhoneButton = listPhoneButton;
    this.searchButton = searchButton;
    this.sendText = sendText;
    this.szdText = szdText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params. Use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false, so it never attaches. The parent, when given, only supplies
    // the root's layout params, and the adding is done by hand below.
    View root = inflater.inflate(R.layout.boat_listcell, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatListCellBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.boat_empty_time;
      TextView boatEmptyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (boatEmptyTimeText == null) {
        break missingId;
      }

      id = R.id.ddd;
      TextView dddLabel = ViewBindings.findChildViewById(rootView, id);
      if (dddLabel == null) {
        break missingId;
      }

      id = R.id.dw;
      TextView dwLabel = ViewBindings.findChildViewById(rootView, id);
      if (dwLabel == null) {
        break missingId;
      }

      id = R.id.haveReaded;
      TextView haveReadText = ViewBindings.findChildViewById(rootView, id);
      if (haveReadText == null) {
        break missingId;
      }

      // This view is not looked up, because the root itself is the item layout. The cast comes
      // after four lookups, so a missing earlier child is reported first. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.list_phone;
      Button listPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (listPhoneButton == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.szd;
      TextView szdText = ViewBindings.findChildViewById(rootView, id);
      if (szdText == null) {
        break missingId;
      }

      id = R.id.top;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. Any null breaks out past this
      // return.
      return new BoatListCellBinding(itemLayout, boatEmptyTimeText, dddLabel, dwLabel,
          haveReadText, itemLayout, listPhoneButton, searchButton, sendText, szdText, topText);
    }
    // id is declared outside the block, so it still holds the ID of the failed lookup, and
    // getResourceName turns it into its package:type/entry name. For example, a layout lacking
    // both ddd and top reports ddd, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
