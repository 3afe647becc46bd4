/*
 * Binds the tab_help_fragment layout: a header, a WebView and a RelativeLayout under a
 * LinearLayout root. inflate builds the tree, and bind finds head_view, webView01 and zzhaoid in
 * that order before building the holder. If any of them is not found, bind throws a
 * NullPointerException with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class TabHelpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final WebView webView;

  /**
   * The parameters come as headView, webView, contentLayout, unlike the field order. The
   * assignments below go by name, so a caller of this constructor must follow the parameter order.
   */
  private TabHelpFragmentBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull WebView webView, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.headView = headView;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the returned root is the layout's own root rather than parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.tab_help_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHelpFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block to report the first missing view id.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.webView01;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.zzhaoid;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with webView before contentLayout. Swapping
      // them would not compile, since the two parameters have different types.
      return new TabHelpFragmentBinding((LinearLayout) rootView, headView, webView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
