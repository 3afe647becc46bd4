/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. Only a two-argument inflate exists, and it always
 * attaches. bind then searches the parent's children for a text view, a button and a LinearLayout
 * bar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

// Binding methods for sy_user_protocolview.xml.
public final class UserProtocolViewBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final TextView inputOne;

    @NonNull
    public final Button title;

    @NonNull
    public final LinearLayout inputBar;

    private UserProtocolViewBinding(@NonNull View root, @NonNull TextView inputOne,
            @NonNull Button title, @NonNull LinearLayout inputBar) {
        this.root = root;
        this.inputOne = inputOne;
        this.title = title;
        this.inputBar = inputBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static UserProtocolViewBinding bind(@NonNull View view) {
        int id;
        id = R.id.sy_input_view_input_one;
        TextView inputOne = ViewBindings.findChildViewById(view, id);
        if (inputOne != null) {
            id = R.id.sy_input_view_title;
            Button title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.syinputviewbarview;
                LinearLayout inputBar = ViewBindings.findChildViewById(view, id);
                if (inputBar != null) {
                    return new UserProtocolViewBinding(view, inputOne, title, inputBar);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks parent explicitly because both inflating into it and binding it need a real
        // container. A null parent fails here with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sy_user_protocolview, parent);
        // The whole parent is searched, so if it already contains views with these IDs, the first
        // match among its children is taken.
        return bind(parent);
    }
}
