/*
 * Gives typed access to the views of layout activity_aboutus, whose root must be a LinearLayout.
 * inflate builds the view tree and hands it to bind, which looks up eight required descendants by
 * id in a fixed order. It then either wraps them in a new instance or throws on the first one
 * absent. The public final fields are set once by the private constructor, so a binding stays tied
 * to the one tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class AboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout about1;

  @NonNull
  public final RelativeLayout about11;

  @NonNull
  public final RelativeLayout about2;

  @NonNull
  public final RelativeLayout about3;

  @NonNull
  public final RelativeLayout about4;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final TextView version;

  private AboutUsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout about1,
      @NonNull RelativeLayout about11, @NonNull RelativeLayout about2,
      @NonNull RelativeLayout about3, @NonNull RelativeLayout about4, @NonNull HeadView headView,
      @NonNull RelativeLayout map, @NonNull TextView version) {
    this.rootView = rootView;
    this.about1 = about1;
    this.about11 = about11;
    this.about2 = about2;
    this.about3 = about3;
    this.about4 = about4;
    this.headView = headView;
    this.map = map;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without adding
    // it. The add is done below only when asked, so a true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place. If both
    // about2 and map are absent, the search stops at about2 and the message names it.
    missingId: {
      id = R.id.about1;
      RelativeLayout about1 = ViewBindings.findChildViewById(rootView, id);
      if (about1 == null) {
        break missingId;
      }

      id = R.id.about11;
      RelativeLayout about11 = ViewBindings.findChildViewById(rootView, id);
      if (about11 == null) {
        break missingId;
      }

      id = R.id.about2;
      RelativeLayout about2 = ViewBindings.findChildViewById(rootView, id);
      if (about2 == null) {
        break missingId;
      }

      id = R.id.about3;
      RelativeLayout about3 = ViewBindings.findChildViewById(rootView, id);
      if (about3 == null) {
        break missingId;
      }

      id = R.id.about4;
      RelativeLayout about4 = ViewBindings.findChildViewById(rootView, id);
      if (about4 == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, and throws ClassCastException if
      // the root is not a LinearLayout.
      return new AboutUsBinding((LinearLayout) rootView, about1, about11, about2, about3, about4,
          headView, map, version);
    }
    // getResourceName turns the id into its full package:type/entry name, ending for example in
    // id/version.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
