/*
 * Gives typed access to the city picker dropdown layout, R.layout.sy_dropdown_citypicker. The
 * object holds its LinearLayout root and eight child views: a complete button, an auto-complete
 * search field, a tag flow history list, a label, a clear icon and three ListViews. The inflate
 * overloads build the tree and call bind. bind fetches each child by id and fails fast with a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

/**
 * Constructed only through bind, so every field refers to a view found in the layout.
 */
public final class CityPickerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final AutoCompleteTextView searchEditText;

  /**
   * A TagFlowLayout bound to history_list; the view under that id must be this class or a
   * subclass.
   */
  @NonNull
  public final TagFlowLayout historyList;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ImageView searchDelete;

  /**
   * Although named as a wheel picker, this field and the two below are typed ListView. The views
   * with ids sy_areaTypeWheelPicker, sy_cityWheelPicker and sy_provinceWheelPicker must therefore
   * be ListViews, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView areaTypeWheelPicker;

  @NonNull
  public final ListView cityWheelPicker;

  @NonNull
  public final ListView provinceWheelPicker;

  /**
   * Plain assignment; non-null checks already happened in bind.
   */
  private CityPickerDropdownBinding(@NonNull LinearLayout rootView, @NonNull Button completeButton,
      @NonNull AutoCompleteTextView searchEditText, @NonNull TagFlowLayout historyList,
      @NonNull TextView labelName, @NonNull ImageView searchDelete,
      @NonNull ListView areaTypeWheelPicker, @NonNull ListView cityWheelPicker,
      @NonNull ListView provinceWheelPicker) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.searchEditText = searchEditText;
    this.historyList = historyList;
    this.labelName = labelName;
    this.searchDelete = searchDelete;
    this.areaTypeWheelPicker = areaTypeWheelPicker;
    this.cityWheelPicker = cityWheelPicker;
    this.provinceWheelPicker = provinceWheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPickerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPickerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sy_dropdown_citypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.completed;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.et_searchbox;
      AutoCompleteTextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.history_list;
      TagFlowLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.sy_areaTypeWheelPicker;
      ListView areaTypeWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (areaTypeWheelPicker == null) {
        break missingId;
      }

      id = R.id.sy_cityWheelPicker;
      ListView cityWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityWheelPicker == null) {
        break missingId;
      }

      id = R.id.sy_provinceWheelPicker;
      ListView provinceWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (provinceWheelPicker == null) {
        break missingId;
      }

      // Reached only when all eight views were found; rootView must be a LinearLayout for this
      // cast.
      return new CityPickerDropdownBinding((LinearLayout) rootView, completeButton, searchEditText,
          historyList, labelName, searchDelete, areaTypeWheelPicker, cityWheelPicker,
          provinceWheelPicker);
    }
    // Resolves the integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
