/*
 * Wraps the good_list_drop_down_tag layout, whose one required child is a SYCNameTagsPicker
 * exposed as picker. inflate builds the tree and hands the root to bind, which returns a binding
 * holding the LinearLayout root and the picker, or throws a NullPointerException naming the id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYCNameTagsPicker;

/**
 * The view binding class for good_list_drop_down_tag.xml.
 */
public final class GoodListDropDownTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under the id sy_cname_tag_picker, not under a name matching the field.
     */
    @NonNull
    public final SYCNameTagsPicker picker;

    private GoodListDropDownTagBinding(@NonNull LinearLayout rootView,
            @NonNull SYCNameTagsPicker picker) {
        this.rootView = rootView;
        this.picker = picker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodListDropDownTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodListDropDownTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the new root that bind needs; when
        // attachToParent is true, parent must be non-null for the following addView.
        View root = inflater.inflate(R.layout.good_list_drop_down_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodListDropDownTagBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.sy_cname_tag_picker;
            // The search covers only views below the root, so the picker must be a descendant of
            // the layout's top LinearLayout.
            SYCNameTagsPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            return new GoodListDropDownTagBinding((LinearLayout) rootView, picker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
