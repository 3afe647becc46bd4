/*
 * Binds the dialog_keyboard_single_wheel layout: it either inflates that layout or takes a view
 * that is already inflated. It looks up a text view, two buttons and a WheelView among the root's
 * descendants and keeps them, with the root LinearLayout, in final fields. Both inflate overloads
 * end in bind, the only place where views are looked up. A layout lacking any of the four ids
 * therefore fails when the binding is created, not later when a field is used.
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
import com.example.cchuangjiang.a3thParty.wheel.WheelView;

public final class DialogKeyboardSingleWheelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView completedText;
    @NonNull
    public final Button giveUpButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final WheelView wheelView;

    private DialogKeyboardSingleWheelBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView completedText, @NonNull Button giveUpButton,
                                             @NonNull Button saveButton, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.completedText = completedText;
        this.giveUpButton = giveUpButton;
        this.saveButton = saveButton;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKeyboardSingleWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKeyboardSingleWheelBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root from
        // it. Attaching is done by hand below, so with attachToParent true the parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_keyboard_single_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKeyboardSingleWheelBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, and a failed lookup leaves the nested ifs with id
        // still set. The message below therefore names the first missing view in lookup order: a
        // layout with completed but no giveup reports giveup even if save is also absent.
        int id;
        missingId:
        {
            id = R.id.completed;
            TextView completed = ViewBindings.findChildViewById(rootView, id);
            if (completed != null) {
                id = R.id.giveup;
                Button giveup = ViewBindings.findChildViewById(rootView, id);
                if (giveup != null) {
                    id = R.id.save;
                    Button save = ViewBindings.findChildViewById(rootView, id);
                    if (save != null) {
                        id = R.id.wheelview;
                        WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
                        if (wheelview != null) {
                            // The root is cast without a check, so a root that is not a
                            // LinearLayout ends in a ClassCastException.
                            return new DialogKeyboardSingleWheelBinding((LinearLayout) rootView, completed,
                                    giveup, save, wheelview);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
