/*
 * Binds the sy_dropdown_tagpicker layout, a LinearLayout root that must contain a TagFlowLayout
 * with id name_list, exposed as nameList. inflate builds the tree and passes it to bind, which
 * returns the binding or throws when name_list is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

public final class SyDropdownTagpickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout nameList;

  private SyDropdownTagpickerBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout nameList) {
    this.rootView = rootView;
    this.nameList = nameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyDropdownTagpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyDropdownTagpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent only by the addView below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sy_dropdown_tagpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyDropdownTagpickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_list;
      TagFlowLayout nameList = ViewBindings.findChildViewById(rootView, id);
      if (nameList == null) {
        break missingId;
      }

      // Reached only when name_list was found; the cast fails if the root is not a LinearLayout.
      return new SyDropdownTagpickerBinding((LinearLayout) rootView, nameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
