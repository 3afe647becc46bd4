/*
 * Builds the holder for the sy_dropdown_city_list_cell layout, a RelativeLayout root with two text
 * views. bind requires both, looking up city_name and then city_num, and throws with the name of
 * the first one missing. inflate creates the cell and passes it to bind, adding it to a parent
 * first if asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class SyDropdownCityListCellBinding implements ViewBinding{
	
	private SyDropdownCityListCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityName, @NonNull TextView cityNum) {
		this.rootView = rootView;
		this.cityName = cityName;
		this.cityNum = cityNum;
	}
	
	@NonNull
	private final RelativeLayout rootView;
	@NonNull public final TextView cityName;
	@NonNull public final TextView cityNum;
	
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static SyDropdownCityListCellBinding bind(@NonNull View view) {
		int id;
		// When city_name is missing, the break skips the city_num lookup, so the message always
		// names the first absent view in this order.
		missingId: {
			id = R.id.city_name;
			TextView cityName = ViewBindings.findChildViewById(view, id);
			if (cityName == null) {
				break missingId;
			}
			
			id = R.id.city_num;
			TextView cityNum = ViewBindings.findChildViewById(view, id);
			if (cityNum == null) {
				break missingId;
			}
			
			return new SyDropdownCityListCellBinding((RelativeLayout) view, cityName, cityNum);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static SyDropdownCityListCellBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static SyDropdownCityListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attach is false so the inflater only reads layout params from parent. The manual addView
		// below requires a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.sy_dropdown_city_list_cell, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
}
