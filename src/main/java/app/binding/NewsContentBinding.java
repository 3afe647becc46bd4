package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

/**
 * The view binding class for news_content.xml (the news part of harbor_managelistcell).
 */
public final class NewsContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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

    private NewsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView newsDate,
            @NonNull Button newsDelete, @NonNull TextView newsName, @NonNull Button newsRepush,
            @NonNull TextView newsReview) {
        this.rootView = rootView;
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
    public static NewsContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            return new NewsContentBinding((LinearLayout) rootView, newsDate, newsDelete, newsName,
                    newsRepush, newsReview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
