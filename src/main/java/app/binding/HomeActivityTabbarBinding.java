/*
 * Wraps the tabbed home screen layout: a RelativeLayout root holding an action bar row with four
 * buttons, plus a ViewPager. bind resolves six children by ID, takes the root itself as the
 * container field, then hands everything to the private constructor. The inflate overloads only
 * produce the tree. Code holding an instance can reach the action bar buttons and the pager
 * without further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;

// Binding methods for home_activity_tabbar.xml.
public final class HomeActivityTabbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button contactButton;

    @NonNull
    public final Button helpButton;

    @NonNull
    public final LinearLayout actionbarLayout;

    @NonNull
    public final Button meButton;

    @NonNull
    public final Button msgButton;

    /**
     * Same object as root: bind assigns the cast root view here rather than searching for a child,
     * so both fields refer to one view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ViewPager viewPager;

    private HomeActivityTabbarBinding(@NonNull RelativeLayout root, @NonNull Button contactButton,
            @NonNull Button helpButton, @NonNull LinearLayout actionbarLayout,
            @NonNull Button meButton, @NonNull Button msgButton,
            @NonNull RelativeLayout container, @NonNull ViewPager viewPager) {
        this.root = root;
        this.contactButton = contactButton;
        this.helpButton = helpButton;
        this.actionbarLayout = actionbarLayout;
        this.meButton = meButton;
        this.msgButton = msgButton;
        this.container = container;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Fails on the first of the six IDs not found and names it in the exception. For example, a
     * layout lacking actionbar_me_btn reports that ID even if viewpager is also absent.
     */
    @NonNull
    public static HomeActivityTabbarBinding bind(@NonNull View view) {
        int id;
        id = R.id.actionbar_contact_btn;
        Button contactButton = ViewBindings.findChildViewById(view, id);
        if (contactButton != null) {
            id = R.id.actionbar_help_btn;
            Button helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton != null) {
                id = R.id.actionbar_layout_tmp;
                LinearLayout actionbarLayout = ViewBindings.findChildViewById(view, id);
                if (actionbarLayout != null) {
                    id = R.id.actionbar_me_btn;
                    Button meButton = ViewBindings.findChildViewById(view, id);
                    if (meButton != null) {
                        id = R.id.actionbar_msg_btn;
                        Button msgButton = ViewBindings.findChildViewById(view, id);
                        if (msgButton != null) {
                            // No lookup is done for the container, so this step cannot fail on a
                            // missing view. It throws ClassCastException if the root is not a
                            // RelativeLayout, before the viewpager lookup runs.
                            RelativeLayout container = (RelativeLayout) view;
                            id = R.id.viewpager;
                            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                return new HomeActivityTabbarBinding((RelativeLayout) view, contactButton, helpButton, actionbarLayout, meButton, msgButton, container, viewPager);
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
    public static HomeActivityTabbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityTabbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root, which the container field
        // depends on. Had the inflater attached it, the returned view would have been the parent.
        View root = inflater.inflate(R.layout.home_activity_tabbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
