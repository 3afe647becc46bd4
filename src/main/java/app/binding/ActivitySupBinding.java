/*
 * Binds the activity_sup_root layout's header, radio group and two radio buttons to typed final
 * fields. Either inflate method creates the layout and passes its root to bind. bind looks up each
 * child by ID and builds the instance only when every child was found, so a binding never holds a
 * null view.
 */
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
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class ActivitySupBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it already typed as LinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton prdRadioButton;

  @NonNull
  public final RadioButton sitRadioButton;

  private ActivitySupBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton prdRadioButton,
      @NonNull RadioButton sitRadioButton) {
    this.rootView = rootView;
    this.headView = headView;
    this.radioGroup = radioGroup;
    this.prdRadioButton = prdRadioButton;
    this.sitRadioButton = sitRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, not the new
    // root, and bind would search the wrong view. Attaching by hand below then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sup_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_prd;
      RadioButton prdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (prdRadioButton == null) {
        break missingId;
      }

      id = R.id.rd_sit;
      RadioButton sitRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sitRadioButton == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The cast requires the root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new ActivitySupBinding((LinearLayout) rootView, headView, radioGroup, prdRadioButton,
          sitRadioButton);
    }
    // Checks run in constructor order, so if both rb_prd and rd_sit are absent, id still holds
    // R.id.rb_prd and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
