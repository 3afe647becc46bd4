/*
 * Binds the register_threeactivity layout to fourteen typed child views plus its root
 * LinearLayout. It covers a header, one-line, two-part and text-area input bars, a submit button
 * and a form view. Callers inflate through one of the two inflate overloads or hand an existing
 * view to bind. bind searches the root's descendants by id in a fixed order and builds the binding
 * only after all fourteen are found. A returned instance therefore never carries a null field, and
 * the fields are final and public for direct use.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;

public final class RegisterThreeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SYInputOneBarView accountInputBar;
    @NonNull
    public final SYInputOneBarView companyNameInputBar;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final SYInputOneBarView industryInputBar;
    @NonNull
    public final SYInputOneBarView meEntenInputBar;
    @NonNull
    public final SYInputOneBarView nameInputBar;
    @NonNull
    public final SYInputOneBarView password2InputBar;
    @NonNull
    public final SYInputOneBarView passwordInputBar;
    @NonNull
    public final SYInputOneBarView personOrCompanyInputBar;
    @NonNull
    public final SYInputOneBarView phoneInputBar;
    /**
     * provinceAndCityInputBar is the only two-part bar and remarkTextBar the only text-area bar.
     * The other input rows all share SYInputOneBarView, so their fields are told apart only by
     * which id they were found under.
     */
    @NonNull
    public final SYInputTwoBarView proviceAndCityInputBar;
    @NonNull
    public final SYInputTextAreaBarView remarkTextBar;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final SYFromView syFrom;

    /**
     * Private, so instances come only from bind, which passes every view non-null. The parameters
     * follow the same order as the lookups in bind.
     */
    private RegisterThreeBinding(@NonNull LinearLayout rootView,
                                 @NonNull SYInputOneBarView accountInputBar,
                                 @NonNull SYInputOneBarView companyNameInputBar,
                                 @NonNull HeadView headView,
                                 @NonNull SYInputOneBarView industryInputBar,
                                 @NonNull SYInputOneBarView meEntenInputBar,
                                 @NonNull SYInputOneBarView nameInputBar,
                                 @NonNull SYInputOneBarView password2InputBar,
                                 @NonNull SYInputOneBarView passwordInputBar,
                                 @NonNull SYInputOneBarView personOrCompanyInputBar,
                                 @NonNull SYInputOneBarView phoneInputBar,
                                 @NonNull SYInputTwoBarView proviceAndCityInputBar,
                                 @NonNull SYInputTextAreaBarView remarkTextBar,
                                 @NonNull Button submitButton,
                                 @NonNull SYFromView syFrom) {
        this.rootView = rootView;
        this.accountInputBar = accountInputBar;
        this.companyNameInputBar = companyNameInputBar;
        this.headView = headView;
        this.industryInputBar = industryInputBar;
        this.meEntenInputBar = meEntenInputBar;
        this.nameInputBar = nameInputBar;
        this.password2InputBar = password2InputBar;
        this.passwordInputBar = passwordInputBar;
        this.personOrCompanyInputBar = personOrCompanyInputBar;
        this.phoneInputBar = phoneInputBar;
        this.proviceAndCityInputBar = proviceAndCityInputBar;
        this.remarkTextBar = remarkTextBar;
        this.submitButton = submitButton;
        this.syFrom = syFrom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root has no layout parameters from a container
     * until the caller adds it to one.
     */
    @NonNull
    public static RegisterThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterThreeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done by hand below.
        // Calling with attachToParent true and a null parent therefore throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.register_threeactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterThreeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. If every view up to phoneInputBar is found but
        // proviceAndCityInputBar is missing, id stays R.id.proviceAndCityInputBar when the nested
        // ifs are left. The exception names that view, and remarkTextBar, submit and syFrom are
        // never looked up.
        int id;
        missingId:
        {
            // The fourteen lookups run in a fixed order, each nested inside the success of the one
            // before. A lookup runs only after every earlier view has been found, and only the
            // first missing view is ever reported.
            id = R.id.accountInputBar;
            SYInputOneBarView accountInputBar = ViewBindings.findChildViewById(rootView, id);
            if (accountInputBar != null) {
                id = R.id.companyNameInputBar;
                SYInputOneBarView companyNameInputBar = ViewBindings.findChildViewById(rootView, id);
                if (companyNameInputBar != null) {
                    id = R.id.head_view;
                    HeadView headView = ViewBindings.findChildViewById(rootView, id);
                    if (headView != null) {
                        id = R.id.industryInputBar;
                        SYInputOneBarView industryInputBar = ViewBindings.findChildViewById(rootView, id);
                        if (industryInputBar != null) {
                            id = R.id.meEntenInputBar;
                            SYInputOneBarView meEntenInputBar = ViewBindings.findChildViewById(rootView, id);
                            if (meEntenInputBar != null) {
                                id = R.id.nameInputBar;
                                SYInputOneBarView nameInputBar = ViewBindings.findChildViewById(rootView, id);
                                if (nameInputBar != null) {
                                    id = R.id.password2InputBar;
                                    SYInputOneBarView password2InputBar = ViewBindings.findChildViewById(rootView, id);
                                    if (password2InputBar != null) {
                                        id = R.id.passwordInputBar;
                                        SYInputOneBarView passwordInputBar = ViewBindings.findChildViewById(rootView, id);
                                        if (passwordInputBar != null) {
                                            id = R.id.personOrCompanyInputBar;
                                            SYInputOneBarView personOrCompanyInputBar = ViewBindings.findChildViewById(rootView, id);
                                            if (personOrCompanyInputBar != null) {
                                                id = R.id.phoneInputBar;
                                                SYInputOneBarView phoneInputBar = ViewBindings.findChildViewById(rootView, id);
                                                if (phoneInputBar != null) {
                                                    id = R.id.proviceAndCityInputBar;
                                                    SYInputTwoBarView proviceAndCityInputBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (proviceAndCityInputBar != null) {
                                                        id = R.id.remarkTextBar;
                                                        SYInputTextAreaBarView remarkTextBar = ViewBindings.findChildViewById(rootView, id);
                                                        if (remarkTextBar != null) {
                                                            // The button is found under the id submit but stored
                                                            // in the submitButton field.
                                                            id = R.id.submit;
                                                            Button submit = ViewBindings.findChildViewById(rootView, id);
                                                            if (submit != null) {
                                                                id = R.id.syFrom;
                                                                SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
                                                                if (syFrom != null) {
                                                                    // The root is cast without a check, so this layout
                                                                    // must have a LinearLayout root or bind throws
                                                                    // ClassCastException.
                                                                    return new RegisterThreeBinding((LinearLayout) rootView,
                                                                            accountInputBar, companyNameInputBar, headView,
                                                                            industryInputBar, meEntenInputBar, nameInputBar,
                                                                            password2InputBar, passwordInputBar, personOrCompanyInputBar,
                                                                            phoneInputBar, proviceAndCityInputBar, remarkTextBar,
                                                                            submit, syFrom);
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
            break missingId;
        }
        // Reached only when some lookup returned null. No partial binding is ever returned: a
        // caller that must cope with a layout lacking one of these views has to catch this
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
