/*
 * Wraps the goods publishing form layout: a LinearLayout root carrying a header view, a submit
 * button and fourteen custom form widgets. bind walks sixteen IDs in a fixed order, building each
 * typed reference. Only when every one resolves does it call the private constructor with all of
 * them. The inflate overloads just produce a tree and delegate to bind. Because every field is
 * final and non-null, code holding an instance can read any widget without null checks.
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
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTonTwoBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;

// Binding methods for good_publishactivity.xml.
public final class GoodPublishActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SYInputOneBarView endDateInputBar;

    @NonNull
    public final SYInputOneBarView fromInputBar;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final SYInputOneBarView nameInputBar;

    @NonNull
    public final SYInputOneBarView originInputBar;

    @NonNull
    public final SYInputOneBarView packageInputBar;

    @NonNull
    public final SYInputOneBarView priceInputBar;

    /**
     * Resolved from the ID spelled proviceAndCityInputBar. The field name and the ID are spelled
     * differently, so a search for one will not find the other.
     */
    @NonNull
    public final SYInputTwoBarView provinceAndCityInputBar;

    @NonNull
    public final SYInputTextAreaBarView remarkTextBar;

    @NonNull
    public final SYInputOneBarView startDateInputBar;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final SYFromView syFrom;

    @NonNull
    public final SYInputOneBarView toInputBar;

    /**
     * Same SYInputTwoBarView type as provinceAndCityInputBar, so the two are told apart only by
     * argument position in the constructor call. It is resolved from toProviceAndCityInputBar.
     */
    @NonNull
    public final SYInputTwoBarView toProvinceAndCityInputBar;

    @NonNull
    public final SYInputOneBarView turnInputBar;

    /**
     * Resolved from the lowercase zcturnInputBar ID; it is the only field of its widget type.
     */
    @NonNull
    public final SYInputTonTwoBarView zcTurnInputBar;

    /**
     * Arguments follow the field declaration order. Nine of them share the SYInputOneBarView type,
     * so swapping two in the call from bind would compile and silently assign the wrong widgets.
     */
    private GoodPublishActivityBinding(@NonNull LinearLayout root,
            @NonNull SYInputOneBarView endDateInputBar, @NonNull SYInputOneBarView fromInputBar,
            @NonNull HeadView headView, @NonNull SYInputOneBarView nameInputBar,
            @NonNull SYInputOneBarView originInputBar, @NonNull SYInputOneBarView packageInputBar,
            @NonNull SYInputOneBarView priceInputBar,
            @NonNull SYInputTwoBarView provinceAndCityInputBar,
            @NonNull SYInputTextAreaBarView remarkTextBar,
            @NonNull SYInputOneBarView startDateInputBar, @NonNull Button submitButton,
            @NonNull SYFromView syFrom, @NonNull SYInputOneBarView toInputBar,
            @NonNull SYInputTwoBarView toProvinceAndCityInputBar,
            @NonNull SYInputOneBarView turnInputBar,
            @NonNull SYInputTonTwoBarView zcTurnInputBar) {
        this.root = root;
        this.endDateInputBar = endDateInputBar;
        this.fromInputBar = fromInputBar;
        this.headView = headView;
        this.nameInputBar = nameInputBar;
        this.originInputBar = originInputBar;
        this.packageInputBar = packageInputBar;
        this.priceInputBar = priceInputBar;
        this.provinceAndCityInputBar = provinceAndCityInputBar;
        this.remarkTextBar = remarkTextBar;
        this.startDateInputBar = startDateInputBar;
        this.submitButton = submitButton;
        this.syFrom = syFrom;
        this.toInputBar = toInputBar;
        this.toProvinceAndCityInputBar = toProvinceAndCityInputBar;
        this.turnInputBar = turnInputBar;
        this.zcTurnInputBar = zcTurnInputBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Tries the IDs in the order below, which is not the on-screen order, and throws on the first
     * one that yields null. id always holds the ID just tried, so when several views are absent
     * only the earliest in this order is reported. For example, with startDateInputBar and
     * turnInputBar both missing, the message names startDateInputBar, and fixing it reveals the
     * next failure.
     */
    @NonNull
    public static GoodPublishActivityBinding bind(@NonNull View view) {
        int id;
        id = R.id.endDateInputBar;
        // findChildViewById returns a generic type that is cast at this assignment. A view found
        // under the right ID but of another class therefore raises ClassCastException here instead
        // of the missing-view exception.
        SYInputOneBarView endDateInputBar = ViewBindings.findChildViewById(view, id);
        if (endDateInputBar != null) {
            id = R.id.fromInputBar;
            SYInputOneBarView fromInputBar = ViewBindings.findChildViewById(view, id);
            if (fromInputBar != null) {
                id = R.id.head_view;
                HeadView headView = ViewBindings.findChildViewById(view, id);
                if (headView != null) {
                    id = R.id.nameInputBar;
                    SYInputOneBarView nameInputBar = ViewBindings.findChildViewById(view, id);
                    if (nameInputBar != null) {
                        id = R.id.originInputBar;
                        SYInputOneBarView originInputBar = ViewBindings.findChildViewById(view, id);
                        if (originInputBar != null) {
                            id = R.id.packageInputBar;
                            SYInputOneBarView packageInputBar = ViewBindings.findChildViewById(view, id);
                            if (packageInputBar != null) {
                                id = R.id.priceInputBar;
                                SYInputOneBarView priceInputBar = ViewBindings.findChildViewById(view, id);
                                if (priceInputBar != null) {
                                    id = R.id.proviceAndCityInputBar;
                                    SYInputTwoBarView provinceAndCityInputBar = ViewBindings.findChildViewById(view, id);
                                    if (provinceAndCityInputBar != null) {
                                        id = R.id.remarkTextBar;
                                        SYInputTextAreaBarView remarkTextBar = ViewBindings.findChildViewById(view, id);
                                        if (remarkTextBar != null) {
                                            id = R.id.startDateInputBar;
                                            SYInputOneBarView startDateInputBar = ViewBindings.findChildViewById(view, id);
                                            if (startDateInputBar != null) {
                                                // The button is registered under the submit ID, not
                                                // under one matching the field name.
                                                id = R.id.submit;
                                                Button submitButton = ViewBindings.findChildViewById(view, id);
                                                if (submitButton != null) {
                                                    id = R.id.syFrom;
                                                    SYFromView syFrom = ViewBindings.findChildViewById(view, id);
                                                    if (syFrom != null) {
                                                        id = R.id.toInputBar;
                                                        SYInputOneBarView toInputBar = ViewBindings.findChildViewById(view, id);
                                                        if (toInputBar != null) {
                                                            id = R.id.toProviceAndCityInputBar;
                                                            SYInputTwoBarView toProvinceAndCityInputBar = ViewBindings.findChildViewById(view, id);
                                                            if (toProvinceAndCityInputBar != null) {
                                                                id = R.id.turnInputBar;
                                                                SYInputOneBarView turnInputBar = ViewBindings.findChildViewById(view, id);
                                                                if (turnInputBar != null) {
                                                                    id = R.id.zcturnInputBar;
                                                                    SYInputTonTwoBarView zcTurnInputBar = ViewBindings.findChildViewById(view, id);
                                                                    if (zcTurnInputBar != null) {
                                                                        // Reached only after all sixteen lookups return
                                                                        // non-null; the cast to LinearLayout fails if the
                                                                        // layout root is any other type.
                                                                        return new GoodPublishActivityBinding((LinearLayout) view, endDateInputBar, fromInputBar, headView, nameInputBar, originInputBar, packageInputBar, priceInputBar, provinceAndCityInputBar, remarkTextBar, startDateInputBar, submitButton, syFrom, toInputBar, toProvinceAndCityInputBar, turnInputBar, zcTurnInputBar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message, and it
        // runs only on the failure path.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GoodPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout parameters from a container
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. If attaching is requested
        // with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.good_publishactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
