/*
 * Wraps the match_boatbusiness_listcell layout in a holder for its eight required child views. The
 * inflate overloads create the row and pass it to bind, and bind can also be called on a row that
 * is already inflated. bind looks up every child by id in a fixed order and throws, naming the
 * first id it cannot find, so a holder that is returned has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class BoatBusinessListCellBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chuzhuView;

  @NonNull
  public final TextView labelnameView;

  @NonNull
  public final LinearLayout listDetail;

  @NonNull
  public final TextView bzView;

  @NonNull
  public final TextView createDateView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView kindView;

  @NonNull
  public final TextView titleView;

  private BoatBusinessListCellBinding2(@NonNull LinearLayout rootView, @NonNull TextView chuzhuView,
      @NonNull TextView labelnameView, @NonNull LinearLayout listDetail, @NonNull TextView bzView,
      @NonNull TextView createDateView, @NonNull ImageView iconView, @NonNull TextView kindView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.chuzhuView = chuzhuView;
    this.labelnameView = labelnameView;
    this.listDetail = listDetail;
    this.bzView = bzView;
    this.createDateView = createDateView;
    this.iconView = iconView;
    this.kindView = kindView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatBusinessListCellBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessListCellBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the step below, so
    // attachToRoot stays false and inflate returns the new row itself rather than the parent.
    View root = inflater.inflate(R.layout.match_boatbusiness_listcell, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatBusinessListCellBinding2 bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // Each lookup that succeeds falls through to the next, and the success path returns inside
    // this block. Code after the block therefore runs only after a break on a missing view.
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break. For
      // example, if chuzhuqiuzhu is found but labelname is not, the message names labelname and
      // the later ids are never checked.
      id = R.id.chuzhuqiuzhu;
      TextView chuzhuView = ViewBindings.findChildViewById(rootView, id);
      if (chuzhuView == null) {
        break missingId;
      }

      id = R.id.labelname;
      TextView labelnameView = ViewBindings.findChildViewById(rootView, id);
      if (labelnameView == null) {
        break missingId;
      }

      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.trade_list_bz;
      TextView bzView = ViewBindings.findChildViewById(rootView, id);
      if (bzView == null) {
        break missingId;
      }

      id = R.id.trade_list_createDate;
      TextView createDateView = ViewBindings.findChildViewById(rootView, id);
      if (createDateView == null) {
        break missingId;
      }

      id = R.id.trade_list_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.trade_list_kind;
      TextView kindView = ViewBindings.findChildViewById(rootView, id);
      if (kindView == null) {
        break missingId;
      }

      id = R.id.trade_list_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BoatBusinessListCellBinding2((LinearLayout) rootView, chuzhuView, labelnameView,
          listDetail, bzView, createDateView, iconView, kindView, titleView);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
