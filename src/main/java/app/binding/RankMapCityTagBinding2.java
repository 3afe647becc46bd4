/*
 * Binds a layout whose root is a single TextView, so bind needs no child lookups. inflate builds
 * the view and bind casts it, filling both root and cityTag with that same object.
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

public final class RankMapCityTagBinding2 implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView cityTag;

  private RankMapCityTagBinding2(@NonNull TextView root, @NonNull TextView cityTag) {
    this.root = root;
    this.cityTag = cityTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static RankMapCityTagBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankMapCityTagBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent lends only layout params; with attachToParent true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_map_citytag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankMapCityTagBinding2 bind(@NonNull View rootView) {
    // An explicit check despite the annotation, since a caller can still pass null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search: the tag is the root itself, and a root of another type throws
    // ClassCastException here.
    TextView cityTag = (TextView) rootView;

    return new RankMapCityTagBinding2((TextView) rootView, cityTag);
  }
}
