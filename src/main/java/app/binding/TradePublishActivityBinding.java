/*
 * Gives typed access to the ten required views of the trade_publishactivity layout. The inflate
 * overloads inflate that layout and call bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves each view by ID in a fixed order and throws for the first one absent. The
 * constructor therefore only ever sees non-null views, and each public field is set exactly once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;

public final class TradePublishActivityBinding implements ViewBinding {
  /**
   * Root of the layout, stored as a LinearLayout because bind casts the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYInputOneBarView durationInputBar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYInputOneBarView kindInputBar;

  @NonNull
  public final SYInputOneBarView picOneInputBar;

  @NonNull
  public final SYInputOneBarView picThreeInputBar;

  @NonNull
  public final SYInputOneBarView picTwoInputBar;

  @NonNull
  public final SYInputTextAreaBarView remarkTextBar;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final SYInputOneBarView titleInputBar;

  @NonNull
  public final Button zhuczhButton;

  /**
   * Six parameters share the type SYInputOneBarView. Swapping two of them here or in the call in
   * bind would still compile, but the fields would point at the wrong bars.
   */
  private TradePublishActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputOneBarView durationInputBar,
      @NonNull HeadView headView, @NonNull SYInputOneBarView kindInputBar,
      @NonNull SYInputOneBarView picOneInputBar,
      @NonNull SYInputOneBarView picThreeInputBar,
      @NonNull SYInputOneBarView picTwoInputBar,
      @NonNull SYInputTextAreaBarView remarkTextBar,
      @NonNull SYFromView syFrom, @NonNull SYInputOneBarView titleInputBar,
      @NonNull Button zhuczhButton) {
    this.rootView = rootView;
    this.durationInputBar = durationInputBar;
    this.headView = headView;
    this.kindInputBar = kindInputBar;
    this.picOneInputBar = picOneInputBar;
    this.picThreeInputBar = picThreeInputBar;
    this.picTwoInputBar = picTwoInputBar;
    this.remarkTextBar = remarkTextBar;
    this.syFrom = syFrom;
    this.titleInputBar = titleInputBar;
    this.zhuczhButton = zhuczhButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradePublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradePublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root. When attachToParent is
    // true it is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.trade_publishactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view in check order. The root must be a LinearLayout, or
   * construction throws ClassCastException.
   */
  @NonNull
  public static TradePublishActivityBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.durationInputBar;
      SYInputOneBarView durationInputBar = ViewBindings.findChildViewById(rootView, id);
      if (durationInputBar == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.kindInputBar;
      SYInputOneBarView kindInputBar = ViewBindings.findChildViewById(rootView, id);
      if (kindInputBar == null) {
        break missingId;
      }

      // The picture bars are checked as one, three, two. If both picThreeInputBar and
      // picTwoInputBar are missing, the break happens at picThreeInputBar and only that ID is
      // reported.
      id = R.id.picOneInputBar;
      SYInputOneBarView picOneInputBar = ViewBindings.findChildViewById(rootView, id);
      if (picOneInputBar == null) {
        break missingId;
      }

      id = R.id.picThreeInputBar;
      SYInputOneBarView picThreeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (picThreeInputBar == null) {
        break missingId;
      }

      id = R.id.picTwoInputBar;
      SYInputOneBarView picTwoInputBar = ViewBindings.findChildViewById(rootView, id);
      if (picTwoInputBar == null) {
        break missingId;
      }

      id = R.id.remarkTextBar;
      // remarkTextBar is the only field of type SYInputTextAreaBarView. A view with this ID but of
      // another class throws ClassCastException on assignment rather than giving null.
      SYInputTextAreaBarView remarkTextBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextBar == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      id = R.id.titleInputBar;
      SYInputOneBarView titleInputBar = ViewBindings.findChildViewById(rootView, id);
      if (titleInputBar == null) {
        break missingId;
      }

      id = R.id.zhuczh;
      // The Button comes from R.id.zhuczh and is stored as zhuczhButton.
      Button zhuczhButton = ViewBindings.findChildViewById(rootView, id);
      if (zhuczhButton == null) {
        break missingId;
      }

      return new TradePublishActivityBinding((LinearLayout) rootView, durationInputBar, headView,
          kindInputBar, picOneInputBar, picThreeInputBar, picTwoInputBar, remarkTextBar, syFrom,
          titleInputBar, zhuczhButton);
    }
    // id is the ID of the lookup that broke out. For example, if everything up to syFrom was found
    // but titleInputBar was not, the message ends in id/titleInputBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
