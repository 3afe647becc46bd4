/*
 * Wraps an inflated list-cell layout whose root is a LinearLayout, holding typed references to an
 * avatar image and three text views. Both inflate methods build the view tree and then pass it to
 * bind. bind looks up each required child by ID and throws if one is absent, so every instance
 * holds non-null references.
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

// Binding methods for boatfriend_listcell.xml.
public final class BoatFriendListCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView namePhone;

    @NonNull
    public final TextView postTime;

    private BoatFriendListCellBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
            @NonNull TextView location, @NonNull TextView namePhone, @NonNull TextView postTime) {
        this.root = root;
        this.avatar = avatar;
        this.location = location;
        this.namePhone = namePhone;
        this.postTime = postTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks up children in a fixed order and stops at the first one not found. id always holds the
     * last ID tried, so the error names exactly that view: with avatar and location present but
     * namephone absent, the exception reports the namephone resource name. The final cast throws
     * ClassCastException if the root is not a LinearLayout.
     */
    @NonNull
    public static BoatFriendListCellBinding bind(@NonNull View view) {
        int id;
        id = R.id.avatar;
        ImageView avatar = ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(view, id);
            if (location != null) {
                id = R.id.namephone;
                TextView namePhone = ViewBindings.findChildViewById(view, id);
                if (namePhone != null) {
                    id = R.id.ptime;
                    TextView postTime = ViewBindings.findChildViewById(view, id);
                    if (postTime != null) {
                        return new BoatFriendListCellBinding((LinearLayout) view, avatar, location, namePhone, postTime);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BoatFriendListCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoatFriendListCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. Attaching is
        // then done explicitly, and it throws NullPointerException if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.boatfriend_listcell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
