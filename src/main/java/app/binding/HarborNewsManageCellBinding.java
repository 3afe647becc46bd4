/*
 * Binds the harbor_news_managelistcell layout: a LinearLayout root holding a name, a date and a
 * review text plus delete and repush buttons. inflate creates the tree and hands its root to bind.
 * bind takes the root itself as the layout field, then looks up five children in alphabetical id
 * order, returning a filled instance or throwing a NullPointerException with the resource name of
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

/**
 * The view binding class for harbor_news_managelistcell.xml.
 */
public final class HarborNewsManageCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind fills it by casting the root, so layout and getRoot() are
     * interchangeable, and it is never searched for, so it can never be the missing view.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView newsDate;

    @NonNull
    public final Button newsDelete;

    @NonNull
    public final TextView newsName;

    @NonNull
    public final Button newsRepush;

    @NonNull
    public final TextView newsReview;

    private HarborNewsManageCellBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull TextView newsDate, @NonNull Button newsDelete,
            @NonNull TextView newsName, @NonNull Button newsRepush, @NonNull TextView newsReview) {
        this.rootView = rootView;
        this.layout = layout;
        this.newsDate = newsDate;
        this.newsDelete = newsDelete;
        this.newsName = newsName;
        this.newsRepush = newsRepush;
        this.newsReview = newsReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HarborNewsManageCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HarborNewsManageCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the new root rather than the parent; parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.harbor_news_managelistcell, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HarborNewsManageCellBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before a single id is checked.
            LinearLayout layout = (LinearLayout) rootView;

            // Lookups go in alphabetical id order; with news_name and news_review both absent,
            // only news_name is reported.
            id = R.id.news_date;
            TextView newsDate = ViewBindings.findChildViewById(rootView, id);
            if (newsDate == null) {
                break missingId;
            }

            id = R.id.news_delete;
            Button newsDelete = ViewBindings.findChildViewById(rootView, id);
            if (newsDelete == null) {
                break missingId;
            }

            id = R.id.news_name;
            TextView newsName = ViewBindings.findChildViewById(rootView, id);
            if (newsName == null) {
                break missingId;
            }

            id = R.id.news_repush;
            Button newsRepush = ViewBindings.findChildViewById(rootView, id);
            if (newsRepush == null) {
                break missingId;
            }

            id = R.id.news_review;
            TextView newsReview = ViewBindings.findChildViewById(rootView, id);
            if (newsReview == null) {
                break missingId;
            }

            return new HarborNewsManageCellBinding((LinearLayout) rootView, layout, newsDate,
                    newsDelete, newsName, newsRepush, newsReview);
        }
        // Reached only by break, with id holding the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
