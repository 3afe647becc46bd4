/*
 * Wraps an inflated ad_activity layout so callers get its root LinearLayout and three child views
 * as typed fields instead of looking each one up. Both inflate overloads end in bind, which looks
 * up the head view, the web view and zzhaoid in that order. It then either builds an instance
 * holding them or throws a NullPointerException naming the first ID it could not find. Instances
 * never change after construction, and only bind creates them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

/**
 * A view binding class for the layout file {@code ad_activity.xml}
 */
public final class AdActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code head_view}.
     */
    @NonNull
    public final HeadView headView;

    /**
     * The view with ID {@code webView01}.
     */
    @NonNull
    public final WebView webView;

    /**
     * The view with ID {@code zzhaoid}.
     */
    @NonNull
    public final RelativeLayout zzhaoid;

    /**
     * Private, so every instance comes through bind, which has already checked that each view is
     * non-null.
     */
    private AdActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
            @NonNull WebView webView, @NonNull RelativeLayout zzhaoid) {
        this.rootView = rootView;
        this.headView = headView;
        this.webView = webView;
        this.zzhaoid = zzhaoid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes have no parent to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built, and attaching is done
        // separately below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ad_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdActivityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.head_view;
            HeadView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.webView01;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.zzhaoid;
            RelativeLayout zzhaoid = ViewBindings.findChildViewById(rootView, id);
            if (zzhaoid == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, and a view found under an
            // ID but of another type fails with ClassCastException at its assignment above.
            return new AdActivityBinding((LinearLayout) rootView, headView, webView, zzhaoid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
