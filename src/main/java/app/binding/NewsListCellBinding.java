/*
 * Binds the new_homelistcell layout, a LinearLayout root holding a detail container and three
 * TextViews for title, time and content. bind resolves the four children in order, and the first
 * one missing ends construction with a NullPointerException that names its id. Each inflate call
 * produces a separate tree and a separate binding.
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

public final class NewsListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout listDetail;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  private NewsListCellBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout listDetail, @NonNull TextView newsContent,
      @NonNull TextView newsTime, @NonNull TextView newsTitle) {
    this.root = root;
    this.listDetail = listDetail;
    this.newsContent = newsContent;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes become real layout parameters for that
    // container, even when attachToParent is false.
    View root = inflater.inflate(R.layout.new_homelistcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go in the order list_detail, news_content, news_time, news_title. Only the first
      // missing one is reported.
      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Constructed only when all four children exist, so no field of the result is null.
      return new NewsListCellBinding((LinearLayout) rootView, listDetail, newsContent, newsTime,
          newsTitle);
    }
    // id holds the failed lookup. For example, if news_time is absent, the message ends in
    // id/news_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
