/*
 * Wraps the boatbusiness_publishactivity layout. inflate builds the view tree, then bind looks up
 * the buy and sale radio buttons, the radio group, the head view and the view pager, and keeps
 * them in final fields. Both inflate overloads end in bind, so a binding exists only once every
 * child has been found; otherwise an exception is thrown.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

/**
 * Holds the root and five children found once at bind time, and none of the fields changes
 * afterwards.
 */
public final class BoatBusinessPublishActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buy;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton sale;

  @NonNull
  public final ViewPager viewPager;

  private BoatBusinessPublishActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buy, @NonNull HeadView headView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton sale, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buy = buy;
    this.headView = headView;
    this.radioGroup = radioGroup;
    this.sale = sale;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatBusinessPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, which is why false is passed here.
    View root = inflater.inflate(R.layout.boatbusiness_publishactivity, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatBusinessPublishActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, whose resource name goes into the exception.
    int id;
    // Children are checked in field-name order, so only the first absent one is named: if both
    // sale and viewPager are missing, the message names sale.
    missingId: {
      id = R.id.buy;
      RadioButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sale;
      RadioButton sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child was found.
      return new BoatBusinessPublishActivityBinding((LinearLayout) rootView, buy, headView,
          radioGroup, sale, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
