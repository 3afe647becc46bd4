/*
 * Binds one harbor_managelistcell row, exposing its text, buttons and layouts plus a nested
 * binding for the news_content section. bind looks up each child by id in order, delegates the
 * news_content subtree to NewsContentBinding.bind, and constructs the immutable binding only after
 * every lookup succeeds. inflate produces the row from the layout and then calls bind. A missing
 * id stops the sequence and throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class HarborManageListCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView date;

    @NonNull
    public final Button delete;

    @NonNull
    public final RelativeLayout harborContent;

    /**
     * Refers to the same object as root; bind fills it by casting rootView rather than by an id
     * lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView name;

    /**
     * A nested binding for the news_content subtree, so that section's own views are reached
     * through this field rather than directly.
     */
    @NonNull
    public final NewsContentBinding newsContent;

    @NonNull
    public final TextView newsCount;

    @NonNull
    public final LinearLayout newsCountLayout;

    @NonNull
    public final Button pushNews;

    @NonNull
    public final Button repush;

    @NonNull
    public final TextView review;

    private HarborManageListCellBinding(@NonNull LinearLayout root,
        @NonNull TextView date, @NonNull Button delete,
        @NonNull RelativeLayout harborContent, @NonNull LinearLayout container,
        @NonNull TextView name, @NonNull NewsContentBinding newsContent,
        @NonNull TextView newsCount, @NonNull LinearLayout newsCountLayout,
        @NonNull Button pushNews, @NonNull Button repush,
        @NonNull TextView review) {
        this.root = root;
        this.date = date;
        this.delete = delete;
        this.harborContent = harborContent;
        this.container = container;
        this.name = name;
        this.newsContent = newsContent;
        this.newsCount = newsCount;
        this.newsCountLayout = newsCountLayout;
        this.pushNews = pushNews;
        this.repush = repush;
        this.review = review;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HarborManageListCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HarborManageListCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does it only when asked, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.harbor_managelistcell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HarborManageListCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it names the failing view; with date and
        // delete found but harbor_content missing, the exception cites harbor_content.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete;
            Button delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.harbor_content;
            RelativeLayout harborContent = ViewBindings.findChildViewById(rootView, id);
            if (harborContent == null) {
                break missingId;
            }

            // No lookup or null check here: the root itself is the container, and the cast throws
            // ClassCastException if the layout's top element is not a LinearLayout, before name is
            // even searched.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.news_content;
            // Kept as a plain View because it is only the anchor handed to
            // NewsContentBinding.bind, which builds the nested binding from it.
            View newsContent = ViewBindings.findChildViewById(rootView, id);
            if (newsContent == null) {
                break missingId;
            }
            // Called before the remaining lookups, so whatever it does with news_content's
            // children happens even if news_count or a later id then turns out to be missing.
            NewsContentBinding binding_newsContent = NewsContentBinding.bind(newsContent);

            id = R.id.news_count;
            TextView newsCount = ViewBindings.findChildViewById(rootView, id);
            if (newsCount == null) {
                break missingId;
            }

            id = R.id.news_count_layout;
            LinearLayout newsCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsCountLayout == null) {
                break missingId;
            }

            id = R.id.push_news;
            Button pushNews = ViewBindings.findChildViewById(rootView, id);
            if (pushNews == null) {
                break missingId;
            }

            id = R.id.repush;
            Button repush = ViewBindings.findChildViewById(rootView, id);
            if (repush == null) {
                break missingId;
            }

            id = R.id.review;
            TextView review = ViewBindings.findChildViewById(rootView, id);
            if (review == null) {
                break missingId;
            }

            // The constructor receives both the cast root and container, which hold the same
            // LinearLayout.
            return new HarborManageListCellBinding((LinearLayout) rootView, date, delete, harborContent,
                container, name, binding_newsContent, newsCount, newsCountLayout, pushNews, repush,
                review);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
