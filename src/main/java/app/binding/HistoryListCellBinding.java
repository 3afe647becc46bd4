/*
 * Binds the history_list_cell layout: a LinearLayout root with one Button and five TextViews. The
 * three-argument inflate lets a caller pass a parent for layout params while leaving attaching to
 * a later step. bind looks up the six IDs in a fixed order and returns a binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID. Because inflate
 * and bind always hold this contract, a caller that keeps the binding can reach each view through
 * a field without repeating lookups.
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
 * A view binding class for the layout file {@code history_list_cell.xml}
 */
public final class HistoryListCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code evaluate_info}.
     */
    @NonNull
    public final Button evaluateInfoButton;

    /**
     * The view with ID {@code info}.
     */
    @NonNull
    public final TextView infoText;

    /**
     * The view with ID {@code name}.
     */
    @NonNull
    public final TextView nameText;

    /**
     * The view with ID {@code ptime}.
     */
    @NonNull
    public final TextView ptimeText;

    /**
     * The view with ID {@code type}.
     */
    @NonNull
    public final TextView typeText;

    /**
     * The view with ID {@code type1}.
     */
    @NonNull
    public final TextView type1Text;

    /**
     * Kept private; bind is the only path in, after every view has passed its null check.
     */
    private HistoryListCellBinding(@NonNull LinearLayout rootView,
            @NonNull Button evaluateInfoButton, @NonNull TextView infoText,
            @NonNull TextView nameText, @NonNull TextView ptimeText, @NonNull TextView typeText,
            @NonNull TextView type1Text) {
        // Five parameters share the type TextView, so their order must match the call in bind, or
        // text would land in the wrong field without any compile error.
        this.rootView = rootView;
        this.evaluateInfoButton = evaluateInfoButton;
        this.infoText = infoText;
        this.nameText = nameText;
        this.ptimeText = ptimeText;
        this.typeText = typeText;
        this.type1Text = type1Text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so when attachToParent is false the caller receives a
        // detached row.
        View root = inflater.inflate(R.layout.history_list_cell, parent, false);
        if (attachToParent) {
            // Adds the row to the parent only after inflation; a null parent with attachToParent
            // true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryListCellBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The button is checked first, so its absence hides any later missing IDs from the
            // message.
            id = R.id.evaluate_info;
            Button evaluateInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (evaluateInfoButton == null) {
                break missingId;
            }

            id = R.id.info;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.ptime;
            TextView ptimeText = ViewBindings.findChildViewById(rootView, id);
            if (ptimeText == null) {
                break missingId;
            }

            // type and type1 are separate IDs bound to separate fields, so one of them missing
            // still fails the whole bind.
            id = R.id.type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.type1;
            TextView type1Text = ViewBindings.findChildViewById(rootView, id);
            if (type1Text == null) {
                break missingId;
            }

            // Both the cast and the argument order must match: the root has to be a LinearLayout,
            // and the arguments follow the constructor's parameter order.
            return new HistoryListCellBinding((LinearLayout) rootView, evaluateInfoButton, infoText,
                    nameText, ptimeText, typeText, type1Text);
        }
        // Looks up the name of the ID whose lookup failed, for example
        // com.example.cchuangjiang:id/ptime, and puts it in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
