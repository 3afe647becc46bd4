/*
 * Binds the webview_activity layout: a LinearLayout root holding a HeadView, an
 * android.webkit.WebView and a RelativeLayout. inflate builds the tree and hands its root to bind,
 * which finds the three children in alphabetical id order and returns them in an immutable
 * instance, or throws a NullPointerException with the resource name of the first missing id.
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
 * The view binding class for webview_activity.xml.
 */
public final class WebviewActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadView headView;

    /**
     * Only a reference; the binding does no WebView configuration.
     */
    @NonNull
    public final WebView webView01;

    /**
     * Looked up under the id zzhaoid, not under a name matching the field.
     */
    @NonNull
    public final RelativeLayout zhaoContainer;

    private WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
            @NonNull WebView webView01, @NonNull RelativeLayout zhaoContainer) {
        this.rootView = rootView;
        this.headView = headView;
        this.webView01 = webView01;
        this.zhaoContainer = zhaoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the new root; a true attachToParent requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.webview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewActivityBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            // If webView01 were absent, the message would name it and zzhaoid would never be
            // checked.
            id = R.id.head_view;
            HeadView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.webView01;
            WebView webView01 = ViewBindings.findChildViewById(rootView, id);
            if (webView01 == null) {
                break missingId;
            }

            id = R.id.zzhaoid;
            RelativeLayout zhaoContainer = ViewBindings.findChildViewById(rootView, id);
            if (zhaoContainer == null) {
                break missingId;
            }

            // Cast last: a root of another ViewGroup type passes the three lookups, then throws
            // ClassCastException.
            return new WebviewActivityBinding((LinearLayout) rootView, headView, webView01,
                    zhaoContainer);
        }
        // id holds the failing value because each assignment comes before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
