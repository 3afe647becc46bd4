/*
 * Binds a list-cell layout with ten required child views plus the root itself. inflate builds the
 * cell, and bind checks the ids in a fixed order, stopping at the first missing one and throwing a
 * NullPointerException with its resource name. When every view is found, bind returns a binding
 * whose root and container fields hold the same LinearLayout.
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

public final class GoodListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView dw;

  @NonNull
  public final TextView haveReaded;

  /**
   * Not found by id: bind fills this with the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button listPhone;

  @NonNull
  public final TextView mingc;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sjian;

  @NonNull
  public final TextView szd;

  @NonNull
  public final TextView top;

  private GoodListCellBinding(@NonNull LinearLayout root, @NonNull TextView tipText,
      @NonNull TextView dw, @NonNull TextView haveReaded, @NonNull LinearLayout container,
      @NonNull Button listPhone, @NonNull TextView mingc, @NonNull ImageView searchBtn,
      @NonNull TextView send, @NonNull TextView sjian, @NonNull TextView szd, @NonNull TextView top) {
    this.root = root;
    this.tipText = tipText;
    this.dw = dw;
    this.haveReaded = haveReaded;
    this.container = container;
    this.listPhone = listPhone;
    this.mingc = mingc;
    this.searchBtn = searchBtn;
    this.send = send;
    this.sjian = sjian;
    this.szd = szd;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params and the cell is not added; with attachToParent
    // true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.good_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListCellBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The field tipText reads the ddd id, so renaming that id in the layout means changing it
      // here as well.
      id = R.id.ddd;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.dw;
      TextView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.haveReaded;
      TextView haveReaded = ViewBindings.findChildViewById(rootView, id);
      if (haveReaded == null) {
        break missingId;
      }

      // The root is taken as container with no id check, so this step never breaks out; a root
      // that is not a LinearLayout throws ClassCastException here, before the later ids are
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.list_phone;
      Button listPhone = ViewBindings.findChildViewById(rootView, id);
      if (listPhone == null) {
        break missingId;
      }

      id = R.id.mingc;
      TextView mingc = ViewBindings.findChildViewById(rootView, id);
      if (mingc == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sjian;
      TextView sjian = ViewBindings.findChildViewById(rootView, id);
      if (sjian == null) {
        break missingId;
      }

      id = R.id.szd;
      TextView szd = ViewBindings.findChildViewById(rootView, id);
      if (szd == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view.
      return new GoodListCellBinding((LinearLayout) rootView, tipText, dw, haveReaded, container,
          listPhone, mingc, searchBtn, send, sjian, szd, top);
    }
    // id holds the last id tried, which is the missing one; for example, R.id.send if every view
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
