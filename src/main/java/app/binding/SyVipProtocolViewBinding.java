/*
 * Gives typed references to the views that the sy_vip_protocolview layout adds into a caller's
 * parent, so the parent itself serves as the binding's root. Unlike the other bindings, its root
 * is a plain View and inflate takes a required parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class SyVipProtocolViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView syInputViewInputOne;

  @NonNull
  public final Button syInputViewTitle;

  @NonNull
  public final LinearLayout barView;

  private SyVipProtocolViewBinding(@NonNull View rootView, @NonNull TextView syInputViewInputOne,
      @NonNull Button syInputViewTitle, @NonNull LinearLayout barView) {
    this.rootView = rootView;
    this.syInputViewInputOne = syInputViewInputOne;
    this.syInputViewTitle = syInputViewTitle;
    this.barView = barView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SyVipProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when none is given, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then runs on
    // parent, so lookups search parent's whole subtree and getRoot returns parent.
    inflater.inflate(R.layout.sy_vip_protocolview, parent);
    return bind(parent);
  }

  @NonNull
  public static SyVipProtocolViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.sy_input_view_input_one;
      TextView syInputViewInputOne = ViewBindings.findChildViewById(rootView, id);
      if (syInputViewInputOne == null) {
        break missingId;
      }

      id = R.id.sy_input_view_title;
      Button syInputViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (syInputViewTitle == null) {
        break missingId;
      }

      // Last check; if only this id is missing, the message names syinputviewbarview.
      id = R.id.syinputviewbarview;
      LinearLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // rootView is kept as a View with no cast, so any parent type works here.
      return new SyVipProtocolViewBinding(rootView, syInputViewInputOne, syInputViewTitle, barView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
