package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class NewsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  /**
   * laws and news are found by their own ids anywhere below the root; this class does not check
   * that they sit inside tabs.
   */
  @NonNull
  public final RadioButton laws;

  @NonNull
  public final RadioButton news;

  @NonNull
  public final RadioGroup tabs;

  @NonNull
  public final ViewPager viewPager;

  private NewsHomeBinding(@NonNull LinearLayout root, @NonNull HeadView headView,
      @NonNull RadioButton laws, @NonNull RadioButton news,
      @NonNull RadioGroup tabs, @NonNull ViewPager viewPager) {
    this.root = root;
    this.headView = headView;
    this.laws = laws;
    this.news = news;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_homeactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the throw below reports the id that failed.
    int id;
    // Lookups run head_view, laws, news, tabs, viewpager, and the first null breaks here to the
    // throw. For example, a layout without news or tabs reports news.
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.laws;
      RadioButton laws = ViewBindings.findChildViewById(rootView, id);
      if (laws == null) {
        break missingId;
      }

      id = R.id.news;
      RadioButton news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new NewsHomeBinding((LinearLayout) rootView, headView, laws, news, tabs,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
