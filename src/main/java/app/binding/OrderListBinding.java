/*
 * Binds the order_listactivity layout, exposing a radio group, two radio buttons, an image view
 * and a ViewPager. inflate builds the tree and calls bind. bind resolves five IDs in order and
 * throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class OrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from the ID chat_host_tab; the layout ID, not the field name, is what must match.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final ImageView imgHeadLeft;

  /**
   * tabFirst and tabSecond come from the IDs o0 and o1. The lookup searches the whole tree under
   * the root, so it does not check that they sit inside tabGroup.
   */
  @NonNull
  public final RadioButton tabFirst;

  @NonNull
  public final RadioButton tabSecond;

  @NonNull
  public final ViewPager viewPager;

  private OrderListBinding(@NonNull LinearLayout root, @NonNull RadioGroup tabGroup,
      @NonNull ImageView imgHeadLeft, @NonNull RadioButton tabFirst,
      @NonNull RadioButton tabSecond, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabGroup = tabGroup;
    this.imgHeadLeft = imgHeadLeft;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent, if any, only shapes the root's layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.order_listactivity, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.chat_host_tab;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.img_head_left;
      ImageView imgHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.o0;
      RadioButton tabFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabFirst == null) {
        break missingId;
      }

      id = R.id.o1;
      RadioButton tabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The ViewPager is checked last, so it is reported only when the other four were all found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new OrderListBinding((LinearLayout) rootView, tabGroup, imgHeadLeft, tabFirst,
          tabSecond, viewPager);
    }
    // id is declared before the block, so it still names the failed lookup here, e.g. R.id.o1 when
    // only o1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
