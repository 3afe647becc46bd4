/*
 * Binds the sy_labelview layout by inflating it straight into a required parent. The parent itself
 * becomes the binding's root, so the single TextView is searched for among the parent's
 * descendants. There is only one inflate overload, and it always attaches.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class SyLabelViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final TextView syLabelBarViewTxt;

    private SyLabelViewBinding(@NonNull View rootView, @NonNull TextView syLabelBarViewTxt) {
        this.rootView = rootView;
        this.syLabelBarViewTxt = syLabelBarViewTxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SyLabelViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // The parameter is annotated non-null, but a null parent is still rejected here with an
        // exception named parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind
        // receives parent rather than the inflate result.
        inflater.inflate(R.layout.sy_labelview, parent);
        return bind(parent);
    }

    @NonNull
    public static SyLabelViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.sy_label_bar_view_txt;
            TextView syLabelBarViewTxt = ViewBindings.findChildViewById(rootView, id);
            if (syLabelBarViewTxt != null) {
                // No cast here: the root is kept as a plain View, matching the return type of
                // getRoot.
                return new SyLabelViewBinding(rootView, syLabelBarViewTxt);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
