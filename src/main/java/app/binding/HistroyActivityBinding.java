/*
 * Binds histroy_activity, a LinearLayout root holding a HeadView, a LinearLayout titleRadio, a
 * RadioGroup, two RadioButtons and a ViewPager. The binding comes either from inflate, which
 * inflates the layout and then binds it, or from bind on an existing root. bind checks six
 * children by id in a fixed order and constructs the binding only if every one is present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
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
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class HistroyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton boatAll;

  @NonNull
  public final RadioButton boatNh;

  @NonNull
  public final HeadView headView;

  /**
   * Unlike the root, titleRadio is found by id among the root's descendants. A view of another
   * class under that id fails with a ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout titleRadio;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final ViewPager viewPager;

  private HistroyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton boatAll, @NonNull RadioButton boatNh,
      @NonNull HeadView headView, @NonNull LinearLayout titleRadio,
      @NonNull RadioGroup typeRadioGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.boatAll = boatAll;
    this.boatNh = boatNh;
    this.headView = headView;
    this.titleRadio = titleRadio;
    this.typeRadioGroup = typeRadioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistroyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistroyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView runs only when attachToParent is true, and a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.histroy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistroyActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id changes before each lookup. For example, if boat_nh and viewpager are both missing, the
      // block breaks at boat_nh and the error names that id, never viewpager.
      id = R.id.boat_all;
      RadioButton boatAll = ViewBindings.findChildViewById(rootView, id);
      if (boatAll == null) {
        break missingId;
      }

      id = R.id.boat_nh;
      RadioButton boatNh = ViewBindings.findChildViewById(rootView, id);
      if (boatNh == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.title_radio;
      LinearLayout titleRadio = ViewBindings.findChildViewById(rootView, id);
      if (titleRadio == null) {
        break missingId;
      }

      id = R.id.type_radio_group;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HistroyActivityBinding((LinearLayout) rootView, boatAll, boatNh, headView,
          titleRadio, typeRadioGroup, viewPager);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
