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

public final class WeixinShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnClose;

  /**
   * The four share entries are typed as LinearLayout, not buttons. They are separate views found
   * by id below the root, distinct from the root itself.
   */
  @NonNull
  public final LinearLayout shareRecord;

  @NonNull
  public final LinearLayout shareWechatFavorite;

  @NonNull
  public final LinearLayout shareWechatSession;

  @NonNull
  public final LinearLayout shareWechatTimeline;

  private WeixinShareDialogBinding(@NonNull LinearLayout root,
      @NonNull Button btnClose, @NonNull LinearLayout shareRecord,
      @NonNull LinearLayout shareWechatFavorite,
      @NonNull LinearLayout shareWechatSession,
      @NonNull LinearLayout shareWechatTimeline) {
    this.root = root;
    this.btnClose = btnClose;
    this.shareRecord = shareRecord;
    this.shareWechatFavorite = shareWechatFavorite;
    this.shareWechatSession = shareWechatSession;
    this.shareWechatTimeline = shareWechatTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WeixinShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeixinShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params. addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weixin_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeixinShareDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed.
    int id;
    // The labeled block lets any null lookup jump past the constructor to the throw. Lookups run
    // btn_close, share_record, share_wechat_favorite, share_wechat_session, share_wechat_timeline,
    // so if only the last two are absent the message names share_wechat_session.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.share_record;
      LinearLayout shareRecord = ViewBindings.findChildViewById(rootView, id);
      if (shareRecord == null) {
        break missingId;
      }

      id = R.id.share_wechat_favorite;
      LinearLayout shareWechatFavorite = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatFavorite == null) {
        break missingId;
      }

      id = R.id.share_wechat_session;
      LinearLayout shareWechatSession = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatSession == null) {
        break missingId;
      }

      id = R.id.share_wechat_timeline;
      LinearLayout shareWechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatTimeline == null) {
        break missingId;
      }

      return new WeixinShareDialogBinding((LinearLayout) rootView, btnClose, shareRecord,
          shareWechatFavorite, shareWechatSession, shareWechatTimeline);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
