/*
 * Binds the habor_boat_extrainfo layout, a LinearLayout holding three text views found by the ids
 * name, onclickOk and ptme. inflate produces the tree, and bind looks up the three views in that
 * order. A layout missing more than one of them is therefore reported by the earliest in the
 * sequence.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class HaborBoatExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView onClickOkView;

  @NonNull
  public final TextView ptmeView;

  private HaborBoatExtraInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView,
      @NonNull TextView onClickOkView, @NonNull TextView ptmeView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.onClickOkView = onClickOkView;
    this.ptmeView = ptmeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaborBoatExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaborBoatExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment, if asked for, happens on the next lines via
    // addView, which appends the root after the parent's current children.
    View root = inflater.inflate(R.layout.habor_boat_extrainfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaborBoatExtraInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block to report the first missing view id.
    int id;
    missingId: {
      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The assignment casts the found view to TextView, so a view of another class under this id
      // throws a ClassCastException here rather than the missing-id error.
      id = R.id.onclickOk;
      TextView onClickOkView = ViewBindings.findChildViewById(rootView, id);
      if (onClickOkView == null) {
        break missingId;
      }

      id = R.id.ptme;
      TextView ptmeView = ViewBindings.findChildViewById(rootView, id);
      if (ptmeView == null) {
        break missingId;
      }

      return new HaborBoatExtraInfoBinding((LinearLayout) rootView, nameView, onClickOkView,
          ptmeView);
    }
    // This line is reached only after a break, so id always holds the id whose lookup just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
