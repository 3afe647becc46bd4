/*
 * Gives typed access to the twelve required child views of the sy_dropdown_city_horiz_picker
 * layout, whose root is a ScrollView, among them four TagFlowLayout lists and four buttons. The
 * inflate overloads build that tree and pass it to bind; bind can also be called on a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and creates the object only
 * once all twelve are found, so no public field is null. The first id that is absent makes bind
 * throw a NullPointerException whose message names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

public final class CityPickerBinding implements ViewBinding {
  /**
   * Held as a ScrollView, the root element type of this layout, unlike the other bindings here
   * whose roots are LinearLayouts.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TagFlowLayout cityList;

  @NonNull
  public final LinearLayout cityListLayout;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button completedButton;

  @NonNull
  public final Button handButton;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nearLabel;

  @NonNull
  public final TagFlowLayout nearList;

  @NonNull
  public final TagFlowLayout privinceList;

  @NonNull
  public final Button provinceBackButton;

  @NonNull
  public final TagFlowLayout resultList;

  /**
   * Private, so every instance comes from bind with all twelve views already checked.
   */
  private CityPickerBinding(@NonNull ScrollView root,
      @NonNull TagFlowLayout cityList, @NonNull LinearLayout cityListLayout,
      @NonNull Button clearButton, @NonNull Button completedButton,
      @NonNull Button handButton, @NonNull TextView labelName,
      @NonNull TextView locationText, @NonNull TextView nearLabel,
      @NonNull TagFlowLayout nearList, @NonNull TagFlowLayout privinceList,
      @NonNull Button provinceBackButton, @NonNull TagFlowLayout resultList) {
    this.root = root;
    this.cityList = cityList;
    this.cityListLayout = cityListLayout;
    this.clearButton = clearButton;
    this.completedButton = completedButton;
    this.handButton = handButton;
    this.labelName = labelName;
    this.locationText = locationText;
    this.nearLabel = nearLabel;
    this.nearList = nearList;
    this.privinceList = privinceList;
    this.provinceBackButton = provinceBackButton;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent, when given, only supplies layout params; whether the view is
    // added depends on attachToParent below.
    View root = inflater.inflate(R.layout.sy_dropdown_city_horiz_picker, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing;
      // city_list is checked first and result_list last.
      id = R.id.city_list;
      TagFlowLayout cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.city_list_layout;
      LinearLayout cityListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityListLayout == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.completed;
      Button completedButton = ViewBindings.findChildViewById(rootView, id);
      if (completedButton == null) {
        break missingId;
      }

      id = R.id.hand;
      Button handButton = ViewBindings.findChildViewById(rootView, id);
      if (handButton == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.near_label;
      TextView nearLabel = ViewBindings.findChildViewById(rootView, id);
      if (nearLabel == null) {
        break missingId;
      }

      id = R.id.near_list;
      TagFlowLayout nearList = ViewBindings.findChildViewById(rootView, id);
      if (nearList == null) {
        break missingId;
      }

      // The field privinceList is bound from the id privonce_list; both spellings stand as
      // written, and changing either one means changing the layout id or every caller that reads
      // the field.
      id = R.id.privonce_list;
      TagFlowLayout privinceList = ViewBindings.findChildViewById(rootView, id);
      if (privinceList == null) {
        break missingId;
      }

      id = R.id.province_back;
      Button provinceBackButton = ViewBindings.findChildViewById(rootView, id);
      if (provinceBackButton == null) {
        break missingId;
      }

      id = R.id.result_list;
      TagFlowLayout resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; if the root element changes type, this
      // throws ClassCastException instead of the missing-view error.
      return new CityPickerBinding((ScrollView) rootView, cityList, cityListLayout, clearButton,
          completedButton, handButton, labelName, locationText, nearLabel, nearList, privinceList,
          provinceBackButton, resultList);
    }
    // Example: if clear and near_list are both absent, the check for clear runs first and breaks
    // out, so the message names clear even though near_list is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
