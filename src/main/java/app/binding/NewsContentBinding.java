package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding class for the included news part (news_content) of harbor_managelistcell.
 * Nothing reads its views, so only the root is bound.
 */
public final class NewsContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NewsContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsContentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new NewsContentBinding((LinearLayout) rootView);
    }
}
