/*
 * Wraps the boat list screen layout: a LinearLayout root holding a radio group with four radio
 * buttons, a header view and an embedded content section. The content section is bound through its
 * own binding class, so this binding nests another one that is created during the same bind call.
 * Callers get instances from either inflate method or from bind on an existing tree, and all
 * fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

// Binding methods for boat_list_activity.xml.
public final class BoatListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RadioButton allButton;

    @NonNull
    public final RadioButton harborButton;

    @NonNull
    public final RadioButton hcButton;

    /**
     * Binding of the included content section rather than a plain view, built from the view found
     * under boat_list_content.
     */
    @NonNull
    public final BoatListDropDownContentviewBinding listContent;

    @NonNull
    public final RadioButton mapButton;

    @NonNull
    public final RadioGroup typeRadioGroup;

    @NonNull
    public final HeadView headView;

    private BoatListActivityBinding(@NonNull LinearLayout root, @NonNull RadioButton allButton,
            @NonNull RadioButton harborButton, @NonNull RadioButton hcButton,
            @NonNull BoatListDropDownContentviewBinding listContent,
            @NonNull RadioButton mapButton, @NonNull RadioGroup typeRadioGroup,
            @NonNull HeadView headView) {
        this.root = root;
        this.allButton = allButton;
        this.harborButton = harborButton;
        this.hcButton = hcButton;
        this.listContent = listContent;
        this.mapButton = mapButton;
        this.typeRadioGroup = typeRadioGroup;
        this.headView = headView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Checks seven children in the order written and throws on the first one missing, naming it
     * through the id variable.
     */
    @NonNull
    public static BoatListActivityBinding bind(@NonNull View view) {
        int id;
        id = R.id.boat_all;
        RadioButton allButton = ViewBindings.findChildViewById(view, id);
        if (allButton != null) {
            id = R.id.boat_harbor;
            RadioButton harborButton = ViewBindings.findChildViewById(view, id);
            if (harborButton != null) {
                id = R.id.boat_hc;
                RadioButton hcButton = ViewBindings.findChildViewById(view, id);
                if (hcButton != null) {
                    id = R.id.boat_list_content;
                    // Looked up as a plain View because it is handed to the nested binding's bind.
                    // If this lookup succeeds but a later one fails, the nested binding already
                    // built is dropped when the exception is thrown.
                    View listContentView = ViewBindings.findChildViewById(view, id);
                    if (listContentView != null) {
                        BoatListDropDownContentviewBinding listContent = BoatListDropDownContentviewBinding.bind(listContentView);
                        id = R.id.boat_map;
                        RadioButton mapButton = ViewBindings.findChildViewById(view, id);
                        if (mapButton != null) {
                            id = R.id.boat_type_radio_group;
                            RadioGroup typeRadioGroup = ViewBindings.findChildViewById(view, id);
                            if (typeRadioGroup != null) {
                                id = R.id.head_view;
                                HeadView headView = ViewBindings.findChildViewById(view, id);
                                if (headView != null) {
                                    // Reached only when all seven lookups succeed; the cast
                                    // requires the layout root to be a LinearLayout.
                                    return new BoatListActivityBinding((LinearLayout) view, allButton, harborButton, hcButton, listContent, mapButton, typeRadioGroup, headView);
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
    public static BoatListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoatListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attaching off and attachToParent is applied by hand
        // afterwards, so a true value with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.boat_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
