/*
 * Gives typed access to the five required child views of the tipmessage_activity layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and call bind, and bind can also
 * be used on an existing tree. bind checks the ids in a fixed order and builds the object only if
 * all five are found, so every public field is non-null. The first missing id makes bind throw a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class TipMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final Button sfjongzhangweiButton;

  @NonNull
  public final RelativeLayout wushujiLayout;

  @NonNull
  public final RelativeLayout zzhaoLayout;

  /**
   * Private, so bind is the only path to an instance, after each lookup has passed.
   */
  private TipMessageBinding(@NonNull LinearLayout root,
      @NonNull Button backButton, @NonNull LinearLayout mainList,
      @NonNull Button sfjongzhangweiButton,
      @NonNull RelativeLayout wushujiLayout,
      @NonNull RelativeLayout zzhaoLayout) {
    this.root = root;
    this.backButton = backButton;
    this.mainList = mainList;
    this.sfjongzhangweiButton = sfjongzhangweiButton;
    this.wushujiLayout = wushujiLayout;
    this.zzhaoLayout = zzhaoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent only supplies layout params; the actual add follows
    // attachToParent below.
    View root = inflater.inflate(R.layout.tipmessage_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipMessageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checking starts at backBtn, so with several views missing the reported id is the earliest
      // in this order.
      id = R.id.backBtn;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.sfjongzhangwei1;
      Button sfjongzhangweiButton = ViewBindings.findChildViewById(rootView, id);
      if (sfjongzhangweiButton == null) {
        break missingId;
      }

      id = R.id.wushujidf;
      RelativeLayout wushujiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wushujiLayout == null) {
        break missingId;
      }

      id = R.id.zzhaoid;
      RelativeLayout zzhaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (zzhaoLayout == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new TipMessageBinding((LinearLayout) rootView, backButton, mainList,
          sfjongzhangweiButton, wushujiLayout, zzhaoLayout);
    }
    // Example: if main_list is absent, backBtn has passed, id holds main_list, and the message
    // ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
