/*
 * Builds the holder for the trade_infoactivity layout: fifteen child views, namely four
 * SYLabelBarView bars, an impeach bar, a remark bar, a header, three image views, three buttons, a
 * scroll view and a LinearLayout. bind looks each one up below the root and leaves a labeled block
 * at the first miss. It then throws a NullPointerException with that id's resource name. A
 * returned binding holds all fifteen views non-null. inflate only creates the tree and leaves the
 * checks to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

public final class TradeInfoActivityBinding implements ViewBinding{
	
	/**
	 * Several parameters share a type (four SYLabelBarView, three ImageView, three Button). The
	 * argument order in bind is the only thing that puts each view into its own field.
	 */
	private TradeInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull SYLabelBarView createDateBar, @NonNull SYLabelBarView durationBar, @NonNull HeadView headView, @NonNull SYLabelImpeachBarView impeachLabelBar, @NonNull SYLabelBarView kindBar, @NonNull Button orderAddButton, @NonNull ScrollView scrollView, @NonNull LinearLayout scrollLayout, @NonNull SYLabelBarView titleBar, @NonNull ImageView tradeImage, @NonNull ImageView tradeImage2, @NonNull ImageView tradeImage3, @NonNull Button tradePublishButton, @NonNull SYLabelRemarkBarView tradeRemarkBar, @NonNull Button userLevelUpButton) {
		this.rootView = rootView;
		this.createDateBar = createDateBar;
		this.durationBar = durationBar;
		this.headView = headView;
		this.impeachLabelBar = impeachLabelBar;
		this.kindBar = kindBar;
		this.orderAddButton = orderAddButton;
		this.scrollView = scrollView;
		this.scrollLayout = scrollLayout;
		this.titleBar = titleBar;
		this.tradeImage = tradeImage;
		this.tradeImage2 = tradeImage2;
		this.tradeImage3 = tradeImage3;
		this.tradePublishButton = tradePublishButton;
		this.tradeRemarkBar = tradeRemarkBar;
		this.userLevelUpButton = userLevelUpButton;
	}
	
	@NonNull
	private final LinearLayout rootView;
	@NonNull public final SYLabelBarView createDateBar;
	@NonNull public final SYLabelBarView durationBar;
	@NonNull public final HeadView headView;
	@NonNull public final SYLabelImpeachBarView impeachLabelBar;
	@NonNull public final SYLabelBarView kindBar;
	@NonNull public final Button orderAddButton;
	@NonNull public final ScrollView scrollView;
	@NonNull public final LinearLayout scrollLayout;
	@NonNull public final SYLabelBarView titleBar;
	@NonNull public final ImageView tradeImage;
	@NonNull public final ImageView tradeImage2;
	@NonNull public final ImageView tradeImage3;
	@NonNull public final Button tradePublishButton;
	@NonNull public final SYLabelRemarkBarView tradeRemarkBar;
	@NonNull public final Button userLevelUpButton;
	
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static TradeInfoActivityBinding bind(@NonNull View view) {
		int id;
		// The labeled block stands in for a throw at each view. Every failed check jumps to the
		// same two lines after it, and id, set just before each lookup, tells them which view was
		// missing.
		missingId: {
			id = R.id.createDateLabelBar;
			SYLabelBarView createDateBar = ViewBindings.findChildViewById(view, id);
			if (createDateBar == null) {
				break missingId;
			}
			
			id = R.id.durationLabelBar;
			SYLabelBarView durationBar = ViewBindings.findChildViewById(view, id);
			if (durationBar == null) {
				break missingId;
			}
			
			id = R.id.head_view;
			HeadView headView = ViewBindings.findChildViewById(view, id);
			if (headView == null) {
				break missingId;
			}
			
			id = R.id.impeach_label_bar;
			SYLabelImpeachBarView impeachLabelBar = ViewBindings.findChildViewById(view, id);
			if (impeachLabelBar == null) {
				break missingId;
			}
			
			id = R.id.kindLabelBar;
			SYLabelBarView kindBar = ViewBindings.findChildViewById(view, id);
			if (kindBar == null) {
				break missingId;
			}
			
			id = R.id.orderadd;
			Button orderAddButton = ViewBindings.findChildViewById(view, id);
			if (orderAddButton == null) {
				break missingId;
			}
			
			id = R.id.scroll;
			// findChildViewById searches each direct child's whole subtree, so scroll and
			// scroll_layout are found at any depth below the root. A root whose own id matches
			// does not count.
			ScrollView scrollView = ViewBindings.findChildViewById(view, id);
			if (scrollView == null) {
				break missingId;
			}
			
			id = R.id.scroll_layout;
			LinearLayout scrollLayout = ViewBindings.findChildViewById(view, id);
			if (scrollLayout == null) {
				break missingId;
			}
			
			id = R.id.titleLabelBar;
			SYLabelBarView titleBar = ViewBindings.findChildViewById(view, id);
			if (titleBar == null) {
				break missingId;
			}
			
			id = R.id.trade_image;
			ImageView tradeImage = ViewBindings.findChildViewById(view, id);
			if (tradeImage == null) {
				break missingId;
			}
			
			// If the layout gave two image views the same id, findViewById would return the first
			// match, and two fields would hold the same view.
			id = R.id.trade_image2;
			ImageView tradeImage2 = ViewBindings.findChildViewById(view, id);
			if (tradeImage2 == null) {
				break missingId;
			}
			
			id = R.id.trade_image3;
			ImageView tradeImage3 = ViewBindings.findChildViewById(view, id);
			if (tradeImage3 == null) {
				break missingId;
			}
			
			id = R.id.trade_publish;
			Button tradePublishButton = ViewBindings.findChildViewById(view, id);
			if (tradePublishButton == null) {
				break missingId;
			}
			
			id = R.id.trade_remark;
			SYLabelRemarkBarView tradeRemarkBar = ViewBindings.findChildViewById(view, id);
			if (tradeRemarkBar == null) {
				break missingId;
			}
			
			id = R.id.user_level_up;
			Button userLevelUpButton = ViewBindings.findChildViewById(view, id);
			if (userLevelUpButton == null) {
				break missingId;
			}
			
			// The cast to LinearLayout runs last. A layout whose root has another type passes
			// every lookup and then fails here with ClassCastException.
			return new TradeInfoActivityBinding((LinearLayout) view, createDateBar, durationBar, headView, impeachLabelBar, kindBar, orderAddButton, scrollView, scrollLayout, titleBar, tradeImage, tradeImage2, tradeImage3, tradePublishButton, tradeRemarkBar, userLevelUpButton);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static TradeInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static TradeInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false and calling addView by hand sends both paths through
		// bind. attachToParent true with a null parent throws NullPointerException.
		View root = inflater.inflate(R.layout.trade_infoactivity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
}
