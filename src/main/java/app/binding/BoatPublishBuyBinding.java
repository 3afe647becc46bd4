/*
 * Binds the boatbusiness_publishbuyfragment layout: a LinearLayout root holding fifteen required
 * child views, mostly SYInputOneBarView input bars, plus one two-part bar, a text area, a form
 * view and a submit button. The inflate overloads turn the layout resource into a view tree and
 * hand it to bind. bind looks up each ID in a fixed order and passes the results to the private
 * constructor, which stores them in final public fields. If any ID is absent, no binding is
 * returned; a NullPointerException names the first missing ID instead. A caller gets either a
 * fully populated binding or an exception, never a partly filled one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;

/**
 * A view binding class for the layout file {@code boatbusiness_publishbuyfragment.xml}
 */
public final class BoatPublishBuyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers get the root as a LinearLayout
     * without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code autoPowerInputBar}.
     */
    @NonNull
    public final SYInputOneBarView autoPowerInputBar;

    /**
     * The view with ID {@code boatTypeInputBar}.
     */
    @NonNull
    public final SYInputOneBarView boatTypeInputBar;

    /**
     * The view with ID {@code businessInputBar}.
     */
    @NonNull
    public final SYInputOneBarView businessInputBar;

    /**
     * The view with ID {@code createPlaceInputBar}.
     */
    @NonNull
    public final SYInputOneBarView createPlaceInputBar;

    /**
     * The view with ID {@code createTimeInputBar}.
     */
    @NonNull
    public final SYInputOneBarView createTimeInputBar;

    /**
     * The view with ID {@code createWeightInputBar}.
     */
    @NonNull
    public final SYInputTwoBarView createWeightInputBar;

    /**
     * The view with ID {@code driverLocationInputBar}.
     */
    @NonNull
    public final SYInputOneBarView driverLocationInputBar;

    /**
     * The view with ID {@code durationInputBar}.
     */
    @NonNull
    public final SYInputOneBarView durationInputBar;

    /**
     * The view with ID {@code picOneInputBar}.
     */
    @NonNull
    public final SYInputOneBarView picOneInputBar;

    /**
     * The view with ID {@code priceInputBar}.
     */
    @NonNull
    public final SYInputOneBarView priceInputBar;

    /**
     * The view with ID {@code ravierInputBar}.
     */
    @NonNull
    public final SYInputOneBarView ravierInputBar;

    /**
     * The view with ID {@code remarkTextBar}.
     */
    @NonNull
    public final SYInputTextAreaBarView remarkTextBar;

    /**
     * The view with ID {@code submit}.
     */
    @NonNull
    public final Button submit;

    /**
     * The view with ID {@code syFrom}.
     */
    @NonNull
    public final SYFromView syFrom;

    /**
     * The view with ID {@code titleInputBar}.
     */
    @NonNull
    public final SYInputOneBarView titleInputBar;

    /**
     * Most parameters share the type SYInputOneBarView, so swapping two arguments here or in bind
     * would still compile but wire a field to the wrong bar; the order must match the call in bind
     * exactly.
     */
    private BoatPublishBuyBinding(@NonNull LinearLayout rootView,
            @NonNull SYInputOneBarView autoPowerInputBar,
            @NonNull SYInputOneBarView boatTypeInputBar,
            @NonNull SYInputOneBarView businessInputBar,
            @NonNull SYInputOneBarView createPlaceInputBar,
            @NonNull SYInputOneBarView createTimeInputBar,
            @NonNull SYInputTwoBarView createWeightInputBar,
            @NonNull SYInputOneBarView driverLocationInputBar,
            @NonNull SYInputOneBarView durationInputBar,
            @NonNull SYInputOneBarView picOneInputBar,
            @NonNull SYInputOneBarView priceInputBar,
            @NonNull SYInputOneBarView ravierInputBar,
            @NonNull SYInputTextAreaBarView remarkTextBar, @NonNull Button submit,
            @NonNull SYFromView syFrom, @NonNull SYInputOneBarView titleInputBar) {
        // Each field is final and assigned once here, so the references stay fixed for the life of
        // the binding even if the view tree is later changed.
        this.rootView = rootView;
        this.autoPowerInputBar = autoPowerInputBar;
        this.boatTypeInputBar = boatTypeInputBar;
        this.businessInputBar = businessInputBar;
        this.createPlaceInputBar = createPlaceInputBar;
        this.createTimeInputBar = createTimeInputBar;
        this.createWeightInputBar = createWeightInputBar;
        this.driverLocationInputBar = driverLocationInputBar;
        this.durationInputBar = durationInputBar;
        this.picOneInputBar = picOneInputBar;
        this.priceInputBar = priceInputBar;
        this.ravierInputBar = ravierInputBar;
        this.remarkTextBar = remarkTextBar;
        this.submit = submit;
        this.syFrom = syFrom;
        this.titleInputBar = titleInputBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout type rather than View, which the ViewBinding interface allows
        // as a narrower return type.
        return rootView;
    }

    @NonNull
    public static BoatPublishBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, for callers that will add the root
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoatPublishBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the view is added manually below, so a
        // caller passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.boatbusiness_publishbuyfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths share bind's checks, so an inflated layout missing a view fails here
        // in the same way as a direct bind call.
        return bind(root);
    }

    /**
     * Takes any already-inflated view, such as one from a fragment's onCreateView, and requires it
     * to be a LinearLayout holding every listed ID.
     */
    @NonNull
    public static BoatPublishBuyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The lookup order decides which ID is reported: if both autoPowerInputBar and
            // titleInputBar are missing, only autoPowerInputBar appears in the message, because
            // the break happens at the first failure.
            id = R.id.autoPowerInputBar;
            SYInputOneBarView autoPowerInputBar = ViewBindings.findChildViewById(rootView, id);
            if (autoPowerInputBar == null) {
                break missingId;
            }

            id = R.id.boatTypeInputBar;
            SYInputOneBarView boatTypeInputBar = ViewBindings.findChildViewById(rootView, id);
            if (boatTypeInputBar == null) {
                break missingId;
            }

            id = R.id.businessInputBar;
            SYInputOneBarView businessInputBar = ViewBindings.findChildViewById(rootView, id);
            if (businessInputBar == null) {
                break missingId;
            }

            id = R.id.createPlaceInputBar;
            SYInputOneBarView createPlaceInputBar = ViewBindings.findChildViewById(rootView, id);
            if (createPlaceInputBar == null) {
                break missingId;
            }

            id = R.id.createTimeInputBar;
            SYInputOneBarView createTimeInputBar = ViewBindings.findChildViewById(rootView, id);
            if (createTimeInputBar == null) {
                break missingId;
            }

            id = R.id.createWeightInputBar;
            // This bar is read as SYInputTwoBarView, unlike its neighbours; if the view under this
            // ID is of another class, the assignment throws ClassCastException instead of reaching
            // the null check.
            SYInputTwoBarView createWeightInputBar = ViewBindings.findChildViewById(rootView, id);
            if (createWeightInputBar == null) {
                break missingId;
            }

            id = R.id.driverLocationInputBar;
            SYInputOneBarView driverLocationInputBar = ViewBindings.findChildViewById(rootView, id);
            if (driverLocationInputBar == null) {
                break missingId;
            }

            id = R.id.durationInputBar;
            SYInputOneBarView durationInputBar = ViewBindings.findChildViewById(rootView, id);
            if (durationInputBar == null) {
                break missingId;
            }

            id = R.id.picOneInputBar;
            SYInputOneBarView picOneInputBar = ViewBindings.findChildViewById(rootView, id);
            if (picOneInputBar == null) {
                break missingId;
            }

            id = R.id.priceInputBar;
            SYInputOneBarView priceInputBar = ViewBindings.findChildViewById(rootView, id);
            if (priceInputBar == null) {
                break missingId;
            }

            id = R.id.ravierInputBar;
            SYInputOneBarView ravierInputBar = ViewBindings.findChildViewById(rootView, id);
            if (ravierInputBar == null) {
                break missingId;
            }

            id = R.id.remarkTextBar;
            // The remark field is an SYInputTextAreaBarView, so its lookup is typed to match; a
            // null result still takes the same break path as the others.
            SYInputTextAreaBarView remarkTextBar = ViewBindings.findChildViewById(rootView, id);
            if (remarkTextBar == null) {
                break missingId;
            }

            id = R.id.submit;
            // A plain Button is enough here; any view class that is a Button subclass also
            // satisfies the lookup.
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.syFrom;
            // The form view is checked before the title bar, so a missing syFrom is reported ahead
            // of a missing titleInputBar.
            SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
            if (syFrom == null) {
                break missingId;
            }

            id = R.id.titleInputBar;
            SYInputOneBarView titleInputBar = ViewBindings.findChildViewById(rootView, id);
            if (titleInputBar == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast to LinearLayout throws
            // ClassCastException if the root is some other ViewGroup.
            return new BoatPublishBuyBinding((LinearLayout) rootView, autoPowerInputBar,
                    boatTypeInputBar, businessInputBar, createPlaceInputBar, createTimeInputBar,
                    createWeightInputBar, driverLocationInputBar, durationInputBar, picOneInputBar,
                    priceInputBar, ravierInputBar, remarkTextBar, submit, syFrom, titleInputBar);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into its full name, for example com.example.cchuangjiang:id/submit when the submit
        // button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException leaves callers free not to catch it, so a mismatched
        // layout shows up as a crash at bind time rather than later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
