/*
 * Binds the sy_inputwobarview layout, whose views are inflated straight into a caller's container,
 * so the binding's root is that container, not a view from the layout. The only inflate takes a
 * required parent, adds the layout's views to it and binds the parent. bind looks up two
 * SYEditText fields, two text views and a LinearLayout bar in alphabetical id order, returning an
 * instance or throwing a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

/**
 * The view binding class for sy_inputwobarview.xml.
 */
public final class SyInputWoBarViewBinding implements ViewBinding {
    /**
     * Typed View because it holds whatever was passed to bind; after inflate it is the caller's
     * parent, so getRoot() returns the caller's container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SYEditText syInputViewInputOne;

    @NonNull
    public final SYEditText syInputViewInputTwo;

    @NonNull
    public final TextView syInputViewRequire;

    @NonNull
    public final TextView syInputViewTitle;

    @NonNull
    public final LinearLayout inputViewBar;

    private SyInputWoBarViewBinding(@NonNull View rootView,
            @NonNull SYEditText syInputViewInputOne, @NonNull SYEditText syInputViewInputTwo,
            @NonNull TextView syInputViewRequire, @NonNull TextView syInputViewTitle,
            @NonNull LinearLayout inputViewBar) {
        this.rootView = rootView;
        this.syInputViewInputOne = syInputViewInputOne;
        this.syInputViewInputTwo = syInputViewInputTwo;
        this.syInputViewRequire = syInputViewRequire;
        this.syInputViewTitle = syInputViewTitle;
        this.inputViewBar = inputViewBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SyInputWoBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here, before
        // inflating, with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, and its return value is
        // not used; bind then searches all of parent's children, so a view with the same id placed
        // earlier in parent's child order would be found first.
        inflater.inflate(R.layout.sy_inputwobarview, parent);
        return bind(parent);
    }

    @NonNull
    public static SyInputWoBarViewBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            // No root cast happens in this bind, so any View is accepted as root; one that is not
            // a ViewGroup fails on this first id.
            id = R.id.sy_input_view_input_one;
            SYEditText syInputViewInputOne = ViewBindings.findChildViewById(rootView, id);
            if (syInputViewInputOne == null) {
                break missingId;
            }

            id = R.id.sy_input_view_input_two;
            SYEditText syInputViewInputTwo = ViewBindings.findChildViewById(rootView, id);
            if (syInputViewInputTwo == null) {
                break missingId;
            }

            id = R.id.sy_input_view_require;
            TextView syInputViewRequire = ViewBindings.findChildViewById(rootView, id);
            if (syInputViewRequire == null) {
                break missingId;
            }

            id = R.id.sy_input_view_title;
            TextView syInputViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (syInputViewTitle == null) {
                break missingId;
            }

            // Looked up under the id syinputviewbarview and stored as inputViewBar.
            id = R.id.syinputviewbarview;
            LinearLayout inputViewBar = ViewBindings.findChildViewById(rootView, id);
            if (inputViewBar == null) {
                break missingId;
            }

            // rootView is passed uncast, matching its View type.
            return new SyInputWoBarViewBinding(rootView, syInputViewInputOne, syInputViewInputTwo,
                    syInputViewRequire, syInputViewTitle, inputViewBar);
        }
        // id still holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
