/*
 * Gives typed access to the views of the commit_activity layout: four RadioButton fields, a
 * RadioGroup, a Button, a HeadView and a ViewPager. The flow is the same as in the boat binding.
 * inflate builds the tree, bind finds each child by id in order and throws naming the first one
 * absent, and the private constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CommitActivityBinding implements ViewBinding {

  @NonNull
  
  private final LinearLayout rootLayout;

  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton badRadio;

  @NonNull
  public final Button evaluateButton;

  @NonNull
  public final RadioButton fineRadio;

  @NonNull
  public final RadioButton goodRadio;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RadioGroup tabsRadioGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and positional; allRadio, badRadio, fineRadio and goodRadio share a type, so their
   * order must match bind's call or the fields point at the wrong buttons.
   */
  private CommitActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull RadioButton allRadio, @NonNull RadioButton badRadio,
      @NonNull Button evaluateButton, @NonNull RadioButton fineRadio,
      @NonNull RadioButton goodRadio, @NonNull HeadView headView,
      @NonNull RadioGroup tabsRadioGroup, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.allRadio = allRadio;
    this.badRadio = badRadio;
    this.evaluateButton = evaluateButton;
    this.fineRadio = fineRadio;
    this.goodRadio = goodRadio;
    this.headView = headView;
    this.tabsRadioGroup = tabsRadioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.commit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The radio buttons and the RadioGroup are found independently by id; bind does not check that
   * the buttons sit inside tabsRadioGroup.
   */
  @NonNull
  public static CommitActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.all;
      RadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.bad;
      RadioButton badRadio = ViewBindings.findChildViewById(rootView, id);
      if (badRadio == null) {
        break missingId;
      }

      id = R.id.evaluate;
      Button evaluateButton = ViewBindings.findChildViewById(rootView, id);
      if (evaluateButton == null) {
        break missingId;
      }

      id = R.id.fine;
      RadioButton fineRadio = ViewBindings.findChildViewById(rootView, id);
      if (fineRadio == null) {
        break missingId;
      }

      id = R.id.good;
      RadioButton goodRadio = ViewBindings.findChildViewById(rootView, id);
      if (goodRadio == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabsRadioGroup == null) {
        break missingId;
      }

      // A view of another pager class at id viewpager fails the cast at this assignment instead of
      // the null check.
      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all eight children were found.
      return new CommitActivityBinding((LinearLayout) rootView, allRadio, badRadio,
          evaluateButton, fineRadio, goodRadio, headView, tabsRadioGroup, viewPager);
    }
    // id holds the last id tried, so the message names the first missing view; tabs is reported if
    // all, bad, evaluate, fine, good and head_view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
