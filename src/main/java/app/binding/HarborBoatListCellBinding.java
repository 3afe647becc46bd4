/*
 * Builds the holder for the harbor_boatlistcell row layout: six text views, two image views and
 * the LinearLayout root, which is stored twice, as rootView and as container. bind checks each
 * child in a fixed order and stops at the first one missing, then throws with that view's resource
 * name. inflate creates the row and hands it to bind, so a returned binding always has every field
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class HarborBoatListCellBinding implements ViewBinding{
	
	/**
	 * The parameter order here differs from the field declaration order, with container before
	 * rightArrow, so the call in bind must follow this signature and not the field list.
	 */
	private HarborBoatListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView recordLength, @NonNull TextView recordLine, @NonNull TextView recordName, @NonNull TextView underWaterHeight, @NonNull TextView recordWeight, @NonNull TextView recordWidth, @NonNull LinearLayout container, @NonNull ImageView rightArrow, @NonNull ImageView tradeListIcon) {
		this.rootView = rootView;
		this.recordLength = recordLength;
		this.recordLine = recordLine;
		this.recordName = recordName;
		this.underWaterHeight = underWaterHeight;
		this.recordWeight = recordWeight;
		this.recordWidth = recordWidth;
		this.container = container;
		this.rightArrow = rightArrow;
		this.tradeListIcon = tradeListIcon;
	}
	
	@NonNull
	private final LinearLayout rootView;
	@NonNull public final TextView recordLength;
	@NonNull public final TextView recordLine;
	@NonNull public final TextView recordName;
	@NonNull public final TextView underWaterHeight;
	@NonNull public final TextView recordWeight;
	@NonNull public final TextView recordWidth;
	@NonNull public final ImageView rightArrow;
	@NonNull public final ImageView tradeListIcon;
	/**
	 * This is the same object as rootView. It is taken from the root and not looked up, because
	 * ViewBindings.findChildViewById searches only below the root's children and never matches the
	 * root's own id.
	 */
	@NonNull public final LinearLayout container;
	
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static HarborBoatListCellBinding bind(@NonNull View view) {
		int id;
		// The order of lookups decides which id is reported. If both boat_record_width and
		// right_arrow are missing, the break happens at the width step and the message names that
		// id.
		missingId: {
			id = R.id.boat_record_length;
			TextView recordLength = ViewBindings.findChildViewById(view, id);
			if (recordLength == null) {
				break missingId;
			}
			
			id = R.id.boat_record_line;
			TextView recordLine = ViewBindings.findChildViewById(view, id);
			if (recordLine == null) {
				break missingId;
			}
			
			id = R.id.boat_record_name;
			TextView recordName = ViewBindings.findChildViewById(view, id);
			if (recordName == null) {
				break missingId;
			}
			
			id = R.id.boat_record_under_water_height;
			TextView underWaterHeight = ViewBindings.findChildViewById(view, id);
			if (underWaterHeight == null) {
				break missingId;
			}
			
			id = R.id.boat_record_weight;
			TextView recordWeight = ViewBindings.findChildViewById(view, id);
			if (recordWeight == null) {
				break missingId;
			}
			
			id = R.id.boat_record_width;
			TextView recordWidth = ViewBindings.findChildViewById(view, id);
			if (recordWidth == null) {
				break missingId;
			}
			
			// The cast comes before the image lookups, so a root that is not a LinearLayout throws
			// ClassCastException only after all six text views were found.
			LinearLayout container = (LinearLayout) view;
			
			id = R.id.right_arrow;
			ImageView rightArrow = ViewBindings.findChildViewById(view, id);
			if (rightArrow == null) {
				break missingId;
			}
			
			id = R.id.trade_list_icon;
			ImageView tradeListIcon = ViewBindings.findChildViewById(view, id);
			if (tradeListIcon == null) {
				break missingId;
			}
			
			return new HarborBoatListCellBinding((LinearLayout) view, recordLength, recordLine, recordName, underWaterHeight, recordWeight, recordWidth, container, rightArrow, tradeListIcon);
		}
		// getResourceName turns the numeric id into the "package:type/entry" form, so the message
		// shows a readable id name and not a number.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static HarborBoatListCellBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static HarborBoatListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// parent only supplies layout params here because attach is false. With attachToParent
		// true, a null parent throws NullPointerException at addView.
		View root = inflater.inflate(R.layout.harbor_boatlistcell, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
}
