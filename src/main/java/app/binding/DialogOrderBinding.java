/*
 * Wraps the order dialog layout: a LinearLayout root with editable fields for name, mobile, price
 * and remark, text views for a title, an order id and a unit, and OK and cancel buttons. bind
 * resolves all nine children by resource ID in one pass. A caller therefore either receives a
 * binding with every field set or gets a NullPointerException naming the first ID that was not
 * found. The inflate overloads differ only in whether a parent supplies layout parameters and
 * whether the new root is added to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

// Binding methods for dialog_order.xml.
public final class DialogOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final EditText mobileInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final Button okButton;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final EditText priceInput;

    /**
     * Bound from the saysomething ID, so renaming this field does not change which view it holds.
     */
    @NonNull
    public final EditText remarkInput;

    /**
     * Bound from the textView ID, so renaming that ID in the layout requires changing bind as
     * well.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unitText;

    private DialogOrderBinding(@NonNull LinearLayout root, @NonNull Button cancelButton,
            @NonNull EditText mobileInput, @NonNull EditText nameInput, @NonNull Button okButton,
            @NonNull TextView orderIdText, @NonNull EditText priceInput,
            @NonNull EditText remarkInput, @NonNull TextView titleText, @NonNull TextView unitText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.okButton = okButton;
        this.orderIdText = orderIdText;
        this.priceInput = priceInput;
        this.remarkInput = remarkInput;
        this.titleText = titleText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Nine lookups run in sequence, and each success nests the next one. id is reassigned before
     * every lookup, so on failure it holds the ID that returned null. For example, if every view
     * exists except the unit text, R.id.unit is the last ID tried and the thrown message names
     * that resource.
     */
    @NonNull
    public static DialogOrderBinding bind(@NonNull View view) {
        int id;
        id = R.id.cancel;
        Button cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.mobile;
            EditText mobileInput = ViewBindings.findChildViewById(view, id);
            if (mobileInput != null) {
                id = R.id.name;
                EditText nameInput = ViewBindings.findChildViewById(view, id);
                if (nameInput != null) {
                    id = R.id.ok;
                    Button okButton = ViewBindings.findChildViewById(view, id);
                    if (okButton != null) {
                        id = R.id.orderid;
                        TextView orderIdText = ViewBindings.findChildViewById(view, id);
                        if (orderIdText != null) {
                            id = R.id.price;
                            EditText priceInput = ViewBindings.findChildViewById(view, id);
                            if (priceInput != null) {
                                id = R.id.saysomething;
                                EditText remarkInput = ViewBindings.findChildViewById(view, id);
                                if (remarkInput != null) {
                                    id = R.id.textView;
                                    TextView titleText = ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = R.id.unit;
                                        TextView unitText = ViewBindings.findChildViewById(view, id);
                                        if (unitText != null) {
                                            return new DialogOrderBinding((LinearLayout) view, cancelButton, mobileInput, nameInput, okButton, orderIdText, priceInput, remarkInput, titleText, unitText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching is requested. This
        // way bind always receives the new layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.dialog_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
