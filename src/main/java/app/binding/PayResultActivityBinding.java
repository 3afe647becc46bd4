/*
 * Wraps a result screen layout: six child views (a button, a header view, three text views and an
 * image) and its LinearLayout root become final typed fields. bind resolves each id under rootView
 * and throws for the first one missing, so a returned instance has no null field. The inflate
 * overloads create the layout and then call bind.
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
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class PayResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button goBack;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView helpInfo;

  @NonNull
  public final TextView helpPhone;

  @NonNull
  public final TextView payResult;

  @NonNull
  public final ImageView payResultIcon;

  private PayResultActivityBinding(@NonNull LinearLayout root,
      @NonNull Button goBack, @NonNull HeadView headView,
      @NonNull TextView helpInfo, @NonNull TextView helpPhone,
      @NonNull TextView payResult, @NonNull ImageView payResultIcon) {
    this.root = root;
    this.goBack = goBack;
    this.headView = headView;
    this.helpInfo = helpInfo;
    this.helpPhone = helpPhone;
    this.payResult = payResult;
    this.payResultIcon = payResultIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Six lookups, each guarded the same way; any null stops the search, and the later ids are
      // not checked.
      id = R.id.goback;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.helpinfo;
      TextView helpInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpInfo == null) {
        break missingId;
      }

      id = R.id.helpphone;
      TextView helpPhone = ViewBindings.findChildViewById(rootView, id);
      if (helpPhone == null) {
        break missingId;
      }

      id = R.id.pay_result;
      TextView payResult = ViewBindings.findChildViewById(rootView, id);
      if (payResult == null) {
        break missingId;
      }

      id = R.id.pay_result_icon;
      ImageView payResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (payResultIcon == null) {
        break missingId;
      }

      // All six children were found; the root is cast unchecked to LinearLayout.
      return new PayResultActivityBinding((LinearLayout) rootView, goBack, headView, helpInfo,
          helpPhone, payResult, payResultIcon);
    }
    // The message uses the resource name. For example, a layout without helpphone yields an
    // exception naming helpphone rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so bind receives a view with no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.pay_resultactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
