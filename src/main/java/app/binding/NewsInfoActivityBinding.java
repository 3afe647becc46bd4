/*
 * Binds the news_infoactivity layout under a LinearLayout root. Its children are a header, the
 * title, time, source and click-count texts, a title image, and a WebView for the body. inflate
 * creates the tree and bind resolves the seven children in a fixed order. bind returns a holder
 * with a non-null field for each, or throws a NullPointerException naming the first absent id. The
 * holder keeps references only; it loads no content into the WebView or text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class NewsInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView newClickNum;

  @NonNull
  public final WebView newContent;

  @NonNull
  public final TextView newSource;

  @NonNull
  public final TextView newTime;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final ImageView titleUrl;

  private NewsInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull TextView newClickNum, @NonNull WebView newContent, @NonNull TextView newSource,
      @NonNull TextView newTime, @NonNull TextView newTitle, @NonNull ImageView titleUrl) {
    this.rootView = rootView;
    this.headView = headView;
    this.newClickNum = newClickNum;
    this.newContent = newContent;
    this.newSource = newSource;
    this.newTime = newTime;
    this.newTitle = newTitle;
    this.titleUrl = titleUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_infoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInfoActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block to report the first missing view id.
    int id;
    missingId: {
      // The head_view id also appears in the layouts bound by SelectPortNameActivityBinding and
      // TabHelpFragmentBinding. Each lookup is scoped to its own rootView, so the shared id does
      // not mix them.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.new_click_num;
      TextView newClickNum = ViewBindings.findChildViewById(rootView, id);
      if (newClickNum == null) {
        break missingId;
      }

      id = R.id.new_content;
      // The generic result is cast to WebView on assignment, so an element of another class with
      // id new_content throws a ClassCastException rather than reaching the null check.
      WebView newContent = ViewBindings.findChildViewById(rootView, id);
      if (newContent == null) {
        break missingId;
      }

      id = R.id.new_source;
      TextView newSource = ViewBindings.findChildViewById(rootView, id);
      if (newSource == null) {
        break missingId;
      }

      id = R.id.new_time;
      TextView newTime = ViewBindings.findChildViewById(rootView, id);
      if (newTime == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all seven views were found.
      id = R.id.title_utl;
      ImageView titleUrl = ViewBindings.findChildViewById(rootView, id);
      if (titleUrl == null) {
        break missingId;
      }

      return new NewsInfoActivityBinding((LinearLayout) rootView, headView, newClickNum, newContent,
          newSource, newTime, newTitle, titleUrl);
    }
    // For example, a layout missing only new_time reaches here with id set to it, and the message
    // is the fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
