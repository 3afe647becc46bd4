/*
 * Binds the habor_enter_activity layout to typed fields so callers can reach its views directly.
 * inflate builds the view tree from that layout and passes its root to bind. bind resolves nine
 * child ids in declaration order, checks each for null and builds the binding around a
 * LinearLayout root. Lookup happens once, inside bind, and the fields never change afterward.
 * Callers that already hold an inflated tree can skip inflate and call bind themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

/**
 * Instances come only through bind, because the constructor is private, so a binding always refers
 * to a fully resolved view tree.
 */
public final class HarborEnterBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.daodagangkoutis}</li>
   * </ul>
   */
  @NonNull
  public final TextView daodagangkoutisText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.head_view}</li>
   * </ul>
   */
  @NonNull
  public final HeadView headView;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.jingfutis1}</li>
   * </ul>
   */
  @NonNull
  public final TextView jingfutis1Text;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.jingfutis2}</li>
   * </ul>
   */
  @NonNull
  public final TextView jingfutis2Text;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.jingfutis3}</li>
   * </ul>
   */
  @NonNull
  public final TextView jingfutis3Text;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.jingfutis4}</li>
   * </ul>
   */
  @NonNull
  public final Button jingfutis4Button;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.sfjongzhangwei1}</li>
   * </ul>
   */
  @NonNull
  public final Button sfjongzhangwei1Button;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.sfjongzhangwei2}</li>
   * </ul>
   */
  @NonNull
  public final Button sfjongzhangwei2Button;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.xingmingtis}</li>
   * </ul>
   */
  @NonNull
  public final TextView xingmingtisText;

  /**
   * Takes the views already resolved and checked by bind; it does no lookups or checks of its own.
   */
  private HarborEnterBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView daodagangkoutisText, @NonNull HeadView headView,
      @NonNull TextView jingfutis1Text, @NonNull TextView jingfutis2Text,
      @NonNull TextView jingfutis3Text, @NonNull Button jingfutis4Button,
      @NonNull Button sfjongzhangwei1Button,
      @NonNull Button sfjongzhangwei2Button,
      @NonNull TextView xingmingtisText) {
    this.rootLayout = rootLayout;
    this.daodagangkoutisText = daodagangkoutisText;
    this.headView = headView;
    this.jingfutis1Text = jingfutis1Text;
    this.jingfutis2Text = jingfutis2Text;
    this.jingfutis3Text = jingfutis3Text;
    this.jingfutis4Button = jingfutis4Button;
    this.sfjongzhangwei1Button = sfjongzhangwei1Button;
    this.sfjongzhangwei2Button = sfjongzhangwei2Button;
    this.xingmingtisText = xingmingtisText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view given to bind, not the parent passed to inflate.
    return rootLayout;
  }

  @NonNull
  public static HarborEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its layout_
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it generate layout params for the root while
    // inflate still returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.habor_enter_activity, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborEnterBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below; for example, if both
    // sfjongzhangwei1 and xingmingtis were absent, only sfjongzhangwei1 is reported, because it is
    // checked first.
    missingId: {
      id = R.id.daodagangkoutis;
      TextView daodagangkoutisText = ViewBindings.findChildViewById(rootView, id);
      if (daodagangkoutisText == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.jingfutis1;
      TextView jingfutis1Text = ViewBindings.findChildViewById(rootView, id);
      if (jingfutis1Text == null) {
        break missingId;
      }

      id = R.id.jingfutis2;
      TextView jingfutis2Text = ViewBindings.findChildViewById(rootView, id);
      if (jingfutis2Text == null) {
        break missingId;
      }

      id = R.id.jingfutis3;
      TextView jingfutis3Text = ViewBindings.findChildViewById(rootView, id);
      if (jingfutis3Text == null) {
        break missingId;
      }

      id = R.id.jingfutis4;
      // The result is cast to Button at assignment because findChildViewById is generic, so a
      // non-Button view with this id throws ClassCastException before the null check runs.
      Button jingfutis4Button = ViewBindings.findChildViewById(rootView, id);
      if (jingfutis4Button == null) {
        break missingId;
      }

      id = R.id.sfjongzhangwei1;
      Button sfjongzhangwei1Button = ViewBindings.findChildViewById(rootView, id);
      if (sfjongzhangwei1Button == null) {
        break missingId;
      }

      id = R.id.sfjongzhangwei2;
      Button sfjongzhangwei2Button = ViewBindings.findChildViewById(rootView, id);
      if (sfjongzhangwei2Button == null) {
        break missingId;
      }

      id = R.id.xingmingtis;
      TextView xingmingtisText = ViewBindings.findChildViewById(rootView, id);
      if (xingmingtisText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new HarborEnterBinding((LinearLayout) rootView, daodagangkoutisText, headView,
          jingfutis1Text, jingfutis2Text, jingfutis3Text, jingfutis4Button, sfjongzhangwei1Button,
          sfjongzhangwei2Button, xingmingtisText);
    }
    // Reached only through a break, so id always holds the lookup that returned null;
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
