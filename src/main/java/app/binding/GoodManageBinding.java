/*
 * Binds the good_manageactivity layout: a LinearLayout root holding a header, a publish button, an
 * arrow icon, a load-more control and two nested LinearLayouts. inflate creates the view tree and
 * bind resolves the six IDs in order. If every lookup succeeds, the private constructor stores the
 * views in final fields. Otherwise a NullPointerException names the first ID that was not found,
 * and no binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

/**
 * A view binding class for the layout file {@code good_manageactivity.xml}
 */
public final class GoodManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code actionbar_publish_harbor_btn}.
     */
    @NonNull
    public final Button actionbarPublishHarborBtn;

    /**
     * The view with ID {@code head_view}.
     */
    @NonNull
    public final HeadView headView;

    /**
     * The view with ID {@code icon_arrow}.
     */
    @NonNull
    public final ImageView iconArrow;

    /**
     * The view with ID {@code loadMoreBtn}.
     */
    @NonNull
    public final TextView loadMoreBtn;

    /**
     * The view with ID {@code loadingmore}.
     */
    @NonNull
    public final LinearLayout loadingMore;

    /**
     * The view with ID {@code main_list}.
     */
    @NonNull
    public final LinearLayout mainList;

    /**
     * Parameters follow the same order as the lookups in bind; the two LinearLayout parameters,
     * loadingMore and mainList, could be swapped without a compile error, so their order matters.
     */
    private GoodManageBinding(@NonNull LinearLayout rootView,
            @NonNull Button actionbarPublishHarborBtn, @NonNull HeadView headView,
            @NonNull ImageView iconArrow, @NonNull TextView loadMoreBtn,
            @NonNull LinearLayout loadingMore, @NonNull LinearLayout mainList) {
        this.rootView = rootView;
        this.actionbarPublishHarborBtn = actionbarPublishHarborBtn;
        this.headView = headView;
        this.iconArrow = iconArrow;
        this.loadMoreBtn = loadMoreBtn;
        this.loadingMore = loadingMore;
        this.mainList = mainList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using the parent here lets layout params be generated for the root without adding it;
        // attaching waits for the check below.
        View root = inflater.inflate(R.layout.good_manageactivity, parent, false);
        // attachToParent true with a null parent would throw at addView, so callers attaching must
        // supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodManageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The first lookup; a missing publish button is reported before any other missing
            // view.
            id = R.id.actionbar_publish_harbor_btn;
            Button actionbarPublishHarborBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionbarPublishHarborBtn == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.icon_arrow;
            ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
            if (iconArrow == null) {
                break missingId;
            }

            // Although named as a button, this view is looked up as a TextView; a view under this
            // ID that is not a TextView throws ClassCastException.
            id = R.id.loadMoreBtn;
            TextView loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreBtn == null) {
                break missingId;
            }

            // The layout ID is loadingmore in lower case, while the field is loadingMore; the
            // lookup depends only on the ID.
            id = R.id.loadingmore;
            LinearLayout loadingMore = ViewBindings.findChildViewById(rootView, id);
            if (loadingMore == null) {
                break missingId;
            }

            id = R.id.main_list;
            // main_list is read as a LinearLayout, not a list widget, so callers add rows to it as
            // children.
            LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
            if (mainList == null) {
                break missingId;
            }

            // Reached only when all six views exist; the root must be a LinearLayout or the cast
            // throws.
            return new GoodManageBinding((LinearLayout) rootView, actionbarPublishHarborBtn,
                    headView, iconArrow, loadMoreBtn, loadingMore, mainList);
        }
        // id holds the ID from the step that broke out, for example R.id.icon_arrow if the arrow
        // is absent, and its resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
