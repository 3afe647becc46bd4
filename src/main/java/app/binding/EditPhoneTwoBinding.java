/*
 * Binds a screen layout whose root is a LinearLayout to nine typed child references. These include
 * a header view, input bars, two buttons, an image and a text view. A caller either inflates the
 * layout through inflate, which then calls bind, or passes an existing root to bind directly. bind
 * checks the ids one after another and builds the binding only when every one resolves. Otherwise
 * it raises a NullPointerException naming the first id that failed.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

/**
 * Holds only final references fixed at construction, so a new binding is needed for each inflated
 * root.
 */
public final class EditPhoneTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView captcha;

  @NonNull
  public final SYInputOneBarView capthaInputBar;

  @NonNull
  public final Button capthaTry;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView help;

  @NonNull
  public final SYInputButtonBarView newPhoneInputBar;

  @NonNull
  public final SYInputOneBarView newSmsCodeInputBar;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final Button zhuczh;

  /**
   * Only bind calls this, after every lookup succeeded, so all nine fields point at live views
   * inside rootView.
   */
  private EditPhoneTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView captcha,
      @NonNull SYInputOneBarView capthaInputBar, @NonNull Button capthaTry,
      @NonNull HeadView headView, @NonNull TextView help, @NonNull SYInputButtonBarView newPhoneInputBar,
      @NonNull SYInputOneBarView newSmsCodeInputBar, @NonNull SYFromView syFrom,
      @NonNull Button zhuczh) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.capthaInputBar = capthaInputBar;
    this.capthaTry = capthaTry;
    this.headView = headView;
    this.help = help;
    this.newPhoneInputBar = newPhoneInputBar;
    this.newSmsCodeInputBar = newSmsCodeInputBar;
    this.syFrom = syFrom;
    this.zhuczh = zhuczh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhoneTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its own root;
    // attaching, when requested, is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_phone_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhoneTwoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and leaves id naming the missing view; reaching the
    // end of the block without returning only happens on failure.
    missingId: {
      // The field captcha is filled from the id R.id.captha, so the field name and the id are
      // spelled differently; renaming either needs care to keep them matched.
      id = R.id.captha;
      ImageView captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.capthaInputBar;
      SYInputOneBarView capthaInputBar = ViewBindings.findChildViewById(rootView, id);
      if (capthaInputBar == null) {
        break missingId;
      }

      id = R.id.capthaTry;
      Button capthaTry = ViewBindings.findChildViewById(rootView, id);
      if (capthaTry == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for, so the declared class must
      // match the view in the layout: newPhoneInputBar is an SYInputButtonBarView while the two
      // other bars are SYInputOneBarView, and a mismatch would surface as a ClassCastException.
      id = R.id.newPhoneInputBar;
      SYInputButtonBarView newPhoneInputBar = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneInputBar == null) {
        break missingId;
      }

      id = R.id.newSmsCodeInputBar;
      SYInputOneBarView newSmsCodeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (newSmsCodeInputBar == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      id = R.id.zhuczh;
      Button zhuczh = ViewBindings.findChildViewById(rootView, id);
      if (zhuczh == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; another root type throws a
      // ClassCastException here.
      return new EditPhoneTwoBinding((LinearLayout) rootView, captcha, capthaInputBar, capthaTry,
          headView, help, newPhoneInputBar, newSmsCodeInputBar, syFrom, zhuczh);
    }
    // The message carries the full resource name of whichever id was last assigned, for example
    // the zhuczh id if it alone was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
