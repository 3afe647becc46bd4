/*
 * Builds the holder for the friend_add_activity layout. inflate creates the view tree, and bind
 * finds the head view and the view pager below the root. The two views and the root are kept in
 * final fields, so callers use getRoot as the content view and the public fields without repeating
 * lookups. If either child is absent, bind throws instead of returning a partial holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class FriendAddActivityBinding implements ViewBinding{
	
	private FriendAddActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView, @NonNull ViewPager viewPager) {
		this.rootView = rootView;
		this.headView = headView;
		this.viewPager = viewPager;
	}
	
	@NonNull
	private final LinearLayout rootView;
	@NonNull public final HeadView headView;
	@NonNull public final ViewPager viewPager;
	
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static FriendAddActivityBinding bind(@NonNull View view) {
		int id;
		// Each step stores its id before the lookup, so after a break the id still names the first
		// view that was not found, and the lines after the block report it.
		missingId: {
			id = R.id.head_view;
			HeadView headView = ViewBindings.findChildViewById(view, id);
			if (headView == null) {
				break missingId;
			}
			
			id = R.id.viewpager;
			ViewPager viewPager = ViewBindings.findChildViewById(view, id);
			if (viewPager == null) {
				break missingId;
			}
			
			// The cast requires the layout root to be a LinearLayout; any other root type throws
			// ClassCastException here, after both lookups have succeeded.
			return new FriendAddActivityBinding((LinearLayout) view, headView, viewPager);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static FriendAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static FriendAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false lets the inflater take layout params from it without
		// attaching. Attaching is done below, so both paths end in bind. When attachToParent is
		// true, parent must be non-null or addView throws.
		View root = inflater.inflate(R.layout.friend_add_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
}
