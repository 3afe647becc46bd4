/*
 * Binds the rank_map_cityselecttag layout, whose root is itself the only bound view, a TextView.
 * bind casts the root instead of searching for children, so it can never report a missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.cchuangjiang.R;

public final class RankMapCityTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private RankMapCityTagBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RankMapCityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankMapCityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_map_cityselecttag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankMapCityTagBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows that would otherwise reach a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as both root and textView. A root that is not a TextView throws
    // ClassCastException here.
    TextView textView = (TextView) rootView;

    return new RankMapCityTagBinding((TextView) rootView, textView);
  }
}
