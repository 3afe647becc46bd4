/*
 * Binds the tab_home_fragment layout: a list container, an image banner, two text views and twelve
 * lan linear layouts, each exposed as a typed field. inflate builds the view tree and delegates to
 * bind. bind resolves sixteen child IDs one after another and constructs the binding only when all
 * are present. Otherwise it stops at the first absent ID and throws a NullPointerException whose
 * message carries that ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.banner.SimpleImageBanner;

public final class HomeTabBinding implements ViewBinding {
  /**
   * Not looked up by ID: bind casts the view it was given, so the layout's outermost element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleImageBanner banner;

  @NonNull
  public final RecyclerView homeContainer;

  /**
   * The lan fields follow the layout IDs literally, so lan1, lan11 and lan12 are three separate
   * views. The constructor takes them in the string order lan1, lan11, lan12, lan2 through lan9.
   */
  @NonNull
  public final LinearLayout lan1Layout;

  @NonNull
  public final LinearLayout lan11Layout;

  @NonNull
  public final LinearLayout lan12Layout;

  @NonNull
  public final LinearLayout lan2Layout;

  @NonNull
  public final LinearLayout lan3Layout;

  @NonNull
  public final LinearLayout lan4Layout;

  @NonNull
  public final LinearLayout lan5Layout;

  @NonNull
  public final LinearLayout lan6Layout;

  @NonNull
  public final LinearLayout lan7Layout;

  @NonNull
  public final LinearLayout lan8Layout;

  @NonNull
  public final LinearLayout lan9Layout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView userCenterText;

  /**
   * Parameter order differs from field declaration order, with banner after locationText here. A
   * positional call must follow this list, not the fields.
   */
  private HomeTabBinding(@NonNull LinearLayout root, @NonNull RecyclerView homeContainer,
      @NonNull LinearLayout lan1Layout, @NonNull LinearLayout lan11Layout,
      @NonNull LinearLayout lan12Layout, @NonNull LinearLayout lan2Layout,
      @NonNull LinearLayout lan3Layout, @NonNull LinearLayout lan4Layout,
      @NonNull LinearLayout lan5Layout, @NonNull LinearLayout lan6Layout,
      @NonNull LinearLayout lan7Layout, @NonNull LinearLayout lan8Layout,
      @NonNull LinearLayout lan9Layout, @NonNull TextView locationText,
      @NonNull SimpleImageBanner banner, @NonNull TextView userCenterText) {
    this.root = root;
    this.homeContainer = homeContainer;
    this.lan1Layout = lan1Layout;
    this.lan11Layout = lan11Layout;
    this.lan12Layout = lan12Layout;
    this.lan2Layout = lan2Layout;
    this.lan3Layout = lan3Layout;
    this.lan4Layout = lan4Layout;
    this.lan5Layout = lan5Layout;
    this.lan6Layout = lan6Layout;
    this.lan7Layout = lan7Layout;
    this.lan8Layout = lan8Layout;
    this.lan9Layout = lan9Layout;
    this.locationText = locationText;
    this.banner = banner;
    this.userCenterText = userCenterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the root's layout params come from the
    // parent without adding the root yet. The explicit addView below does the adding.
    View root = inflater.inflate(R.layout.tab_home_fragment, parent, false);
    // A null parent with attachToParent true throws at addView, so attaching needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several IDs are absent, only the first one checked
      // is reported, starting with home_container.
      id = R.id.home_container;
      RecyclerView homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.lan1;
      LinearLayout lan1Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan1Layout == null) {
        break missingId;
      }

      id = R.id.lan11;
      LinearLayout lan11Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan11Layout == null) {
        break missingId;
      }

      id = R.id.lan12;
      LinearLayout lan12Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan12Layout == null) {
        break missingId;
      }

      id = R.id.lan2;
      LinearLayout lan2Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan2Layout == null) {
        break missingId;
      }

      id = R.id.lan3;
      LinearLayout lan3Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan3Layout == null) {
        break missingId;
      }

      id = R.id.lan4;
      LinearLayout lan4Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan4Layout == null) {
        break missingId;
      }

      id = R.id.lan5;
      LinearLayout lan5Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan5Layout == null) {
        break missingId;
      }

      id = R.id.lan6;
      LinearLayout lan6Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan6Layout == null) {
        break missingId;
      }

      id = R.id.lan7;
      LinearLayout lan7Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan7Layout == null) {
        break missingId;
      }

      id = R.id.lan8;
      LinearLayout lan8Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan8Layout == null) {
        break missingId;
      }

      id = R.id.lan9;
      LinearLayout lan9Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan9Layout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.sib_simple_usage;
      // The result's type comes from the assignment. A view with this ID that is not a
      // SimpleImageBanner fails with ClassCastException rather than the missing-ID error.
      SimpleImageBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.usercenter;
      TextView userCenterText = ViewBindings.findChildViewById(rootView, id);
      if (userCenterText == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException here.
      return new HomeTabBinding((LinearLayout) rootView, homeContainer, lan1Layout, lan11Layout,
          lan12Layout, lan2Layout, lan3Layout, lan4Layout, lan5Layout, lan6Layout, lan7Layout,
          lan8Layout, lan9Layout, locationText, banner, userCenterText);
    }
    // id keeps the value of the lookup that broke out, e.g. R.id.lan7 when everything before it
    // was found. getResourceName turns that into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
