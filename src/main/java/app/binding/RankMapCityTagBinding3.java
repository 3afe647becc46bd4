/*
 * Binds the rank_map_citytag_wrap layout: a LinearLayout root holding one TextView. inflate
 * creates the view and passes it to bind. bind looks up the single bg_city ID and either wraps the
 * root and that TextView in a binding or throws a NullPointerException naming the ID.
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

/**
 * A view binding class for the layout file {@code rank_map_citytag_wrap.xml}
 */
public final class RankMapCityTagBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code bg_city}.
     */
    @NonNull
    public final TextView cityTag;

    /**
     * Private, so an instance exists only after bind has found the TextView.
     */
    private RankMapCityTagBinding3(@NonNull LinearLayout rootView, @NonNull TextView cityTag) {
        this.rootView = rootView;
        this.cityTag = cityTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankMapCityTagBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent, leaving the caller to add it anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankMapCityTagBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching happens below and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.rank_map_citytag_wrap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankMapCityTagBinding3 bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.bg_city;
            // The local variable follows the ID bg_city, while the stored field is cityTag; only
            // the ID affects the lookup.
            TextView bgCity = ViewBindings.findChildViewById(rootView, id);
            if (bgCity == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new RankMapCityTagBinding3((LinearLayout) rootView, bgCity);
        }
        // With only one lookup, the message can only ever name bg_city, as
        // com.example.cchuangjiang:id/bg_city.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
