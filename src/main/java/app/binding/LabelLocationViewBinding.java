/*
 * Binds the sy_label_location_view layout by inflating it straight into a caller's parent and
 * treating that parent as the root. Unlike the other bindings here, it offers only a two-argument
 * inflate and keeps the root as a plain View with no cast. bind requires a MapView under the
 * mapview ID and throws a NullPointerException naming it when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

import org.osmdroid.views.MapView;

/**
 * A view binding class for the layout file {@code sy_label_location_view.xml}
 */
public final class LabelLocationViewBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate, that is the caller's parent, not a
     * newly created view.
     */
    @NonNull
    private final View rootView;

    /**
     * The view with ID {@code mapview}.
     */
    @NonNull
    public final MapView mapView;

    private LabelLocationViewBinding(@NonNull View rootView, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelLocationViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at runtime, so this explicit check gives a clear
        // failure before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's content to parent; its return value is
        // not needed because parent is bound next.
        inflater.inflate(R.layout.sy_label_location_view, parent);
        // Binding the parent means getRoot returns the same ViewGroup the caller passed in.
        return bind(parent);
    }

    @NonNull
    public static LabelLocationViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.mapview;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // No cast is made, so any view that holds a MapView under this ID can serve as the
            // root.
            return new LabelLocationViewBinding(rootView, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
