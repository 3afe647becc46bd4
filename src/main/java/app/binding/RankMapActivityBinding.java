/*
 * Binds the rank_map_activity layout: a LinearLayout root with a HeadView, an osmdroid MapView, a
 * ListView and a bottom LinearLayout. inflate creates the tree and passes its root to bind, which
 * looks up the four children in alphabetical id order and either returns an instance holding them
 * or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

import org.osmdroid.views.MapView;

/**
 * The view binding class for rank_map_activity.xml.
 */
public final class RankMapActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomListLayout;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ListView listview;

    /**
     * Only a reference to the osmdroid map view; the binding does nothing to set it up or drive
     * it.
     */
    @NonNull
    public final MapView mapView;

    private RankMapActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomListLayout, @NonNull HeadView headView,
            @NonNull ListView listview, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.bottomListLayout = bottomListLayout;
        this.headView = headView;
        this.listview = listview;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankMapActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the new root; a true attachToParent then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.rank_map_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankMapActivityBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            // Checked first in alphabetical order; if bottom_list_layout and map_view were both
            // absent, only bottom_list_layout is reported.
            id = R.id.bottom_list_layout;
            LinearLayout bottomListLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomListLayout == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.map_view;
            // A view with this id that is not a MapView throws ClassCastException here rather than
            // leaving the block.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast after all four
            // lookups succeeded.
            return new RankMapActivityBinding((LinearLayout) rootView, bottomListLayout, headView,
                    listview, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
