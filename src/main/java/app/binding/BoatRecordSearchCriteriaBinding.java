/*
 * Binds the boat record search criteria layout, R.layout.boat_record_search_criteria_activity, to
 * one object. That object exposes its LinearLayout root and thirteen child views: six buttons,
 * four input bars, a header, a list and a delete icon. inflate creates the tree and defers to
 * bind. bind resolves the children in alphabetical id order and constructs the instance only if
 * every one is present; otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

/**
 * A private constructor means bind is the only way to obtain an instance, so no field can hold
 * null.
 */
public final class BoatRecordSearchCriteriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button boatButton;

  @NonNull
  public final Button boatTeamButton;

  @NonNull
  public final Button clearButton;

  /**
   * Bound to good_search_main_list and typed as ListView, so the view under that id must be a
   * ListView for the assignment in bind to succeed.
   */
  @NonNull
  public final ListView goodSearchList;

  @NonNull
  public final HeadView headView;

  /**
   * An ImageView bound to history_record_del; its type differs from the buttons around it.
   */
  @NonNull
  public final ImageView historyRecordDelete;

  @NonNull
  public final Button hoboarButton;

  @NonNull
  public final SYInputOneBarView kindInputBar;

  @NonNull
  public final SYInputOneBarView lineInputBar;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final SYInputOneBarView nameInputBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SYInputOneBarView turnInputBar;

  /**
   * Stores the views bind found, in the same order as bind's final call; adding a view means
   * extending the fields, this parameter list and that call together.
   */
  private BoatRecordSearchCriteriaBinding(@NonNull LinearLayout rootView, @NonNull Button boatButton,
      @NonNull Button boatTeamButton, @NonNull Button clearButton,
      @NonNull ListView goodSearchList, @NonNull HeadView headView,
      @NonNull ImageView historyRecordDelete, @NonNull Button hoboarButton,
      @NonNull SYInputOneBarView kindInputBar, @NonNull SYInputOneBarView lineInputBar,
      @NonNull Button locationButton, @NonNull SYInputOneBarView nameInputBar,
      @NonNull Button submitButton, @NonNull SYInputOneBarView turnInputBar) {
    this.rootView = rootView;
    this.boatButton = boatButton;
    this.boatTeamButton = boatTeamButton;
    this.clearButton = clearButton;
    this.goodSearchList = goodSearchList;
    this.headView = headView;
    this.historyRecordDelete = historyRecordDelete;
    this.hoboarButton = hoboarButton;
    this.kindInputBar = kindInputBar;
    this.lineInputBar = lineInputBar;
    this.locationButton = locationButton;
    this.nameInputBar = nameInputBar;
    this.submitButton = submitButton;
    this.turnInputBar = turnInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatRecordSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boat_record_search_criteria_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatRecordSearchCriteriaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boat;
      Button boatButton = ViewBindings.findChildViewById(rootView, id);
      if (boatButton == null) {
        break missingId;
      }

      id = R.id.boat_team;
      Button boatTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (boatTeamButton == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.good_search_main_list;
      ListView goodSearchList = ViewBindings.findChildViewById(rootView, id);
      if (goodSearchList == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.history_record_del;
      ImageView historyRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDelete == null) {
        break missingId;
      }

      id = R.id.hoboar;
      Button hoboarButton = ViewBindings.findChildViewById(rootView, id);
      if (hoboarButton == null) {
        break missingId;
      }

      id = R.id.kindInputBar;
      SYInputOneBarView kindInputBar = ViewBindings.findChildViewById(rootView, id);
      if (kindInputBar == null) {
        break missingId;
      }

      id = R.id.lineInputBar;
      SYInputOneBarView lineInputBar = ViewBindings.findChildViewById(rootView, id);
      if (lineInputBar == null) {
        break missingId;
      }

      id = R.id.location;
      Button locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.nameInputBar;
      SYInputOneBarView nameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (nameInputBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.turnInputBar;
      SYInputOneBarView turnInputBar = ViewBindings.findChildViewById(rootView, id);
      if (turnInputBar == null) {
        break missingId;
      }

      // All lookups succeeded here; the cast requires the root to be a LinearLayout.
      return new BoatRecordSearchCriteriaBinding((LinearLayout) rootView, boatButton, boatTeamButton,
          clearButton, goodSearchList, headView, historyRecordDelete, hoboarButton, kindInputBar,
          lineInputBar, locationButton, nameInputBar, submitButton, turnInputBar);
    }
    // Converts the failing id into its resource name for the exception message; an id absent from
    // the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
