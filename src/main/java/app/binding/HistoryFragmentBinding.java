/*
 * Binds the histroy_fragment layout, whose only required child is a ListView with id orderlist,
 * under a LinearLayout root. The inflate overloads create the view tree and hand it to bind. bind
 * returns a binding only when that list is found among the root's descendants, and throws
 * otherwise.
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

public final class HistoryFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ListView orderList;

    private HistoryFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView orderList) {
        this.rootView = rootView;
        this.orderList = orderList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from the parent
        // without adding it. When attachToParent is true, addView then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.histroy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only one view is required here. If orderlist is absent, control falls out of the
            // labeled block with id still holding that id, and the exception below names it.
            id = R.id.orderlist;
            ListView orderlist = ViewBindings.findChildViewById(rootView, id);
            if (orderlist != null) {
                // The root must be a LinearLayout; a different root type fails the cast.
                return new HistoryFragmentBinding((LinearLayout) rootView, orderlist);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
