/*
 * Binds the me_menu_item layout: an ImageView and a TextView under a LinearLayout root. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks both children up
 * among the root's descendants, in icon-then-label order. It returns a binding only when both are
 * present, so neither field is ever null on a returned object.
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

public final class MeMenuItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView menuLabel;

    private MeMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon,
                              @NonNull TextView menuLabel) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuLabel = menuLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to derive layout parameters. With attachToParent true, the
        // root is added afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.me_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The icon is checked first. If both views are missing, the message names menu_icon;
            // if only the label is missing, id has moved on to menu_label and that name is
            // reported.
            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon != null) {
                id = R.id.menu_label;
                TextView menuLabel = ViewBindings.findChildViewById(rootView, id);
                if (menuLabel != null) {
                    // The root is cast to LinearLayout, so this layout's root must be of that type
                    // or bind throws ClassCastException.
                    return new MeMenuItemBinding((LinearLayout) rootView, menuIcon, menuLabel);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
