/*
 * Binds the good_match_listactivity layout to typed fields: four action-bar buttons, a HeadView, a
 * ListView and a MaterialRefreshLayout, plus the root LinearLayout. Callers either inflate through
 * one of the two inflate overloads or pass an already inflated view to bind. Every path funnels
 * into bind, which searches the root's descendants by id, so the returned object always holds all
 * seven views. Fields are final and public, so callers use the views directly, and the binding
 * holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class GoodMatchListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button actionbarHomeButton;
    @NonNull
    public final Button actionbarMeButton;
    @NonNull
    public final Button actionbarPublishBoatButton;
    @NonNull
    public final Button actionbarPublishGoodButton;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ListView mainList;
    @NonNull
    public final MaterialRefreshLayout refreshLayout;

    private GoodMatchListBinding(@NonNull LinearLayout rootView,
                                 @NonNull Button actionbarHomeButton,
                                 @NonNull Button actionbarMeButton,
                                 @NonNull Button actionbarPublishBoatButton,
                                 @NonNull Button actionbarPublishGoodButton,
                                 @NonNull HeadView headView,
                                 @NonNull ListView mainList,
                                 @NonNull MaterialRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.actionbarHomeButton = actionbarHomeButton;
        this.actionbarMeButton = actionbarMeButton;
        this.actionbarPublishBoatButton = actionbarPublishBoatButton;
        this.actionbarPublishGoodButton = actionbarPublishGoodButton;
        this.headView = headView;
        this.mainList = mainList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodMatchListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from any container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodMatchListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for building the root's layout parameters, and
        // attaching is false here. The manual addView below attaches it instead, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.good_match_listactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodMatchListBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; each successful lookup moves it to the next id.
        // If the buttons and headView are found but main_list is absent, control leaves the
        // labeled block with id equal to R.id.main_list, and the message names that view.
        // refresh_layout is never checked in that case.
        int id;
        missingId:
        {
            id = R.id.actionbar_home_btn;
            Button actionbarHomeBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionbarHomeBtn != null) {
                id = R.id.actionbar_me_btn;
                Button actionbarMeBtn = ViewBindings.findChildViewById(rootView, id);
                if (actionbarMeBtn != null) {
                    id = R.id.actionbar_publish_boat_btn;
                    Button actionbarPublishBoatBtn = ViewBindings.findChildViewById(rootView, id);
                    if (actionbarPublishBoatBtn != null) {
                        id = R.id.actionbar_publish_good_btn;
                        Button actionbarPublishGoodBtn = ViewBindings.findChildViewById(rootView, id);
                        if (actionbarPublishGoodBtn != null) {
                            id = R.id.head_view;
                            HeadView headView = ViewBindings.findChildViewById(rootView, id);
                            if (headView != null) {
                                id = R.id.main_list;
                                ListView mainList = ViewBindings.findChildViewById(rootView, id);
                                if (mainList != null) {
                                    id = R.id.refresh_layout;
                                    MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (refreshLayout != null) {
                                        // The unchecked cast requires the layout's root to be a
                                        // LinearLayout; any other root type throws
                                        // ClassCastException instead of building a binding.
                                        return new GoodMatchListBinding((LinearLayout) rootView,
                                                actionbarHomeBtn, actionbarMeBtn, actionbarPublishBoatBtn,
                                                actionbarPublishGoodBtn, headView, mainList,
                                                refreshLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The numeric id is turned into its full resource name so the exception message identifies
        // the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
