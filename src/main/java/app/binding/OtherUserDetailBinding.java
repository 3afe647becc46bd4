/*
 * Gives typed access to the required views of the otheruser_detailactivity layout, whose root is a
 * LinearLayout: fourteen views of several widget types plus one included sub-layout. The inflate
 * overloads build that tree and hand it to bind, which can also be called directly on an existing
 * tree. bind looks up each id in a fixed order, wraps the included sub-layout in its own
 * UserInfoHeadBinding, and builds the object only after all fifteen lookups succeed, so no public
 * field is null. The first id not found ends binding with a NullPointerException naming it.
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
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

public final class OtherUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Four fields (friendCount, registerTime, ucompany, ugrade) plus ulevel share the SYLabelBarView
   * type, so a mix-up between them is not caught by the compiler; only the id each is bound from
   * tells them apart.
   */
  @NonNull
  public final SYLabelBarView friendCount;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout historyRecordLayout;

  @NonNull
  public final SYLabelImageBarView oicqImageBar;

  @NonNull
  public final SYLabelBarView registerTime;

  @NonNull
  public final SYLabelRemarkBarView remarkBar;

  @NonNull
  public final TextView cbjyText;

  @NonNull
  public final TextView cyText;

  @NonNull
  public final TextView hyText;

  @NonNull
  public final TextView smxxText;

  @NonNull
  public final SYLabelBarView ucompany;

  @NonNull
  public final SYLabelBarView ugrade;

  @NonNull
  public final SYLabelBarView ulevel;

  /**
   * Holds a nested binding rather than a View, so the sub-layout's children are reached through
   * this object and its root through its getRoot.
   */
  @NonNull
  public final UserInfoHeadBinding userInfoHead;

  /**
   * The sixteen parameters are positional and several share a type, so the argument order in bind
   * must match this list exactly.
   */
  private OtherUserDetailBinding(@NonNull LinearLayout root,
      @NonNull SYLabelBarView friendCount, @NonNull HeadView headView,
      @NonNull LinearLayout historyLayout,
      @NonNull LinearLayout historyRecordLayout,
      @NonNull SYLabelImageBarView oicqImageBar,
      @NonNull SYLabelBarView registerTime,
      @NonNull SYLabelRemarkBarView remarkBar, @NonNull TextView cbjyText,
      @NonNull TextView cyText, @NonNull TextView hyText,
      @NonNull TextView smxxText, @NonNull SYLabelBarView ucompany,
      @NonNull SYLabelBarView ugrade, @NonNull SYLabelBarView ulevel,
      @NonNull UserInfoHeadBinding userInfoHead) {
    this.root = root;
    this.friendCount = friendCount;
    this.headView = headView;
    this.historyLayout = historyLayout;
    this.historyRecordLayout = historyRecordLayout;
    this.oicqImageBar = oicqImageBar;
    this.registerTime = registerTime;
    this.remarkBar = remarkBar;
    this.cbjyText = cbjyText;
    this.cyText = cyText;
    this.hyText = hyText;
    this.smxxText = smxxText;
    this.ucompany = ucompany;
    this.ugrade = ugrade;
    this.ulevel = ulevel;
    this.userInfoHead = userInfoHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtherUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that a given parent only supplies layout params, while attachToParent
    // below decides whether it is really added.
    View root = inflater.inflate(R.layout.otheruser_detailactivity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherUserDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from friend_count through user_info_head; when more than one view is missing,
      // the earliest in this order is the one reported.
      id = R.id.friend_count;
      SYLabelBarView friendCount = ViewBindings.findChildViewById(rootView, id);
      if (friendCount == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_record_llt;
      LinearLayout historyRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordLayout == null) {
        break missingId;
      }

      id = R.id.oicqImageBar;
      SYLabelImageBarView oicqImageBar = ViewBindings.findChildViewById(rootView, id);
      if (oicqImageBar == null) {
        break missingId;
      }

      id = R.id.register_time;
      SYLabelBarView registerTime = ViewBindings.findChildViewById(rootView, id);
      if (registerTime == null) {
        break missingId;
      }

      id = R.id.remarkBar;
      SYLabelRemarkBarView remarkBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkBar == null) {
        break missingId;
      }

      // The four tv_ ids feed fields ending in Text, for example tv_cbjy feeds cbjyText; renaming
      // a field does not rename its id.
      id = R.id.tv_cbjy;
      TextView cbjyText = ViewBindings.findChildViewById(rootView, id);
      if (cbjyText == null) {
        break missingId;
      }

      id = R.id.tv_cy;
      TextView cyText = ViewBindings.findChildViewById(rootView, id);
      if (cyText == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      TextView hyText = ViewBindings.findChildViewById(rootView, id);
      if (hyText == null) {
        break missingId;
      }

      id = R.id.tv_smxx;
      TextView smxxText = ViewBindings.findChildViewById(rootView, id);
      if (smxxText == null) {
        break missingId;
      }

      id = R.id.ucompany;
      SYLabelBarView ucompany = ViewBindings.findChildViewById(rootView, id);
      if (ucompany == null) {
        break missingId;
      }

      id = R.id.ugrade;
      SYLabelBarView ugrade = ViewBindings.findChildViewById(rootView, id);
      if (ugrade == null) {
        break missingId;
      }

      id = R.id.ulevel;
      SYLabelBarView ulevel = ViewBindings.findChildViewById(rootView, id);
      if (ulevel == null) {
        break missingId;
      }

      id = R.id.user_info_head;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked here.
      View userInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHead == null) {
        break missingId;
      }
      // Binding the included tree is handed to UserInfoHeadBinding.bind, with the found view as
      // its root, and the constructor stores that binding rather than the raw view.
      UserInfoHeadBinding binding_userInfoHead = UserInfoHeadBinding.bind(userInfoHead);

      // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new OtherUserDetailBinding((LinearLayout) rootView, friendCount, headView,
          historyLayout, historyRecordLayout, oicqImageBar, registerTime, remarkBar, cbjyText,
          cyText, hyText, smxxText, ucompany, ugrade, ulevel, binding_userInfoHead);
    }
    // Example: if every view but user_info_head is present, all earlier checks pass, id holds
    // user_info_head, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
