/*
 * Builds the holder for the kuang_main33 layout: four text views under a LinearLayout root. bind
 * finds the four by id, from dw1 to dw4 in that order, and throws a NullPointerException that
 * names the first one absent. It then builds the holder, in which container and rootView are the
 * same root view. inflate creates the tree and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class KuangMain33Binding implements ViewBinding{
	
	private KuangMain33Binding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull LinearLayout container) {
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.container = container;
	}
	
	@NonNull
	private final LinearLayout rootView;
	@NonNull public final TextView firstText;
	@NonNull public final TextView secondText;
	@NonNull public final TextView thirdText;
	@NonNull public final TextView fourthText;
	/**
	 * This refers to the same root object as rootView; both come from the one view passed to bind.
	 */
	@NonNull public final LinearLayout container;
	
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KuangMain33Binding bind(@NonNull View view) {
		int id;
		// Each assignment to id comes before its lookup. So if dw1 and dw2 exist but dw3 does not,
		// the shared message names dw3.
		missingId: {
			id = R.id.dw1;
			TextView firstText = ViewBindings.findChildViewById(view, id);
			if (firstText == null) {
				break missingId;
			}
			
			id = R.id.dw2;
			TextView secondText = ViewBindings.findChildViewById(view, id);
			if (secondText == null) {
				break missingId;
			}
			
			id = R.id.dw3;
			TextView thirdText = ViewBindings.findChildViewById(view, id);
			if (thirdText == null) {
				break missingId;
			}
			
			id = R.id.dw4;
			TextView fourthText = ViewBindings.findChildViewById(view, id);
			if (fourthText == null) {
				break missingId;
			}
			
			// The root is not looked up, because ViewBindings.findChildViewById searches only
			// below the root's children. Casting view directly is how container gets the root.
			LinearLayout container = (LinearLayout) view;
			return new KuangMain33Binding((LinearLayout) view, firstText, secondText, thirdText, fourthText, container);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static KuangMain33Binding inflate(@NonNull LayoutInflater inflater) {
		// This inflates with no parent and never attaches, so the caller decides where the root
		// goes.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KuangMain33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// parent gives layout params only. Attaching happens through addView, which needs a
		// non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.kuang_main33, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
}
