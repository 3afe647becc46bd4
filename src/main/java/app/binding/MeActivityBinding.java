/*
 * Binds me_activity, a LinearLayout root. It carries a HeadView, nine SYLabelBarView rows, an
 * SYLabelImageBarView, an SYLabelRemarkBarView, four TextViews and an ImageView. inflate inflates
 * the layout and defers to bind. bind resolves seventeen children in a fixed order and reuses the
 * root as rootLayout. It constructs the binding only if every lookup succeeds. A missing child
 * ends binding with a NullPointerException naming that child's resource id, so every public field
 * of a returned binding is non-null.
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
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

public final class MeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYLabelBarView accountLabelBar;

  @NonNull
  public final TextView cancelUser;

  @NonNull
  public final SYLabelBarView companyIndustryLabelBar;

  @NonNull
  public final SYLabelBarView companyNameLabelBar;

  /**
   * rootLayout is the root view itself, not a child, so it and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView editPhone;

  @NonNull
  public final TextView editPwd;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYLabelBarView levelLabelBar;

  @NonNull
  public final TextView meEdit;

  @NonNull
  public final SYLabelBarView meEntLabelBar;

  @NonNull
  public final SYLabelBarView mobileLabelBar;

  @NonNull
  public final SYLabelBarView nameLabelBar;

  @NonNull
  public final SYLabelImageBarView oicqImageBar;

  @NonNull
  public final SYLabelBarView personOrCompanyLabelBar;

  @NonNull
  public final SYLabelBarView privonceOrCityLabelBar;

  @NonNull
  public final SYLabelRemarkBarView remarkTextView;

  /**
   * The field name differs from its id: bind fills rouxiang from R.id.rouxiangid.
   */
  @NonNull
  public final ImageView rouxiang;

  private MeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SYLabelBarView accountLabelBar, @NonNull TextView cancelUser,
      @NonNull SYLabelBarView companyIndustryLabelBar,
      @NonNull SYLabelBarView companyNameLabelBar, @NonNull LinearLayout rootLayout,
      @NonNull TextView editPhone, @NonNull TextView editPwd,
      @NonNull HeadView headView, @NonNull SYLabelBarView levelLabelBar,
      @NonNull TextView meEdit, @NonNull SYLabelBarView meEntLabelBar,
      @NonNull SYLabelBarView mobileLabelBar, @NonNull SYLabelBarView nameLabelBar,
      @NonNull SYLabelImageBarView oicqImageBar,
      @NonNull SYLabelBarView personOrCompanyLabelBar,
      @NonNull SYLabelBarView privonceOrCityLabelBar,
      @NonNull SYLabelRemarkBarView remarkTextView, @NonNull ImageView rouxiang) {
    this.rootView = rootView;
    this.accountLabelBar = accountLabelBar;
    this.cancelUser = cancelUser;
    this.companyIndustryLabelBar = companyIndustryLabelBar;
    this.companyNameLabelBar = companyNameLabelBar;
    this.rootLayout = rootLayout;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.headView = headView;
    this.levelLabelBar = levelLabelBar;
    this.meEdit = meEdit;
    this.meEntLabelBar = meEntLabelBar;
    this.mobileLabelBar = mobileLabelBar;
    this.nameLabelBar = nameLabelBar;
    this.oicqImageBar = oicqImageBar;
    this.personOrCompanyLabelBar = personOrCompanyLabelBar;
    this.privonceOrCityLabelBar = privonceOrCityLabelBar;
    this.remarkTextView = remarkTextView;
    this.rouxiang = rouxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from its layout_ attributes and skips
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.me_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookup order follows this block, not the layout. For example, with both edit_pwd and
    // rouxiangid missing, the break leaves id at R.id.edit_pwd.
    missingId: {
      id = R.id.accountLabelBar;
      SYLabelBarView accountLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (accountLabelBar == null) {
        break missingId;
      }

      id = R.id.cancel_user;
      TextView cancelUser = ViewBindings.findChildViewById(rootView, id);
      if (cancelUser == null) {
        break missingId;
      }

      id = R.id.companyIndustryLabelBar;
      SYLabelBarView companyIndustryLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (companyIndustryLabelBar == null) {
        break missingId;
      }

      id = R.id.companyNameLabelBar;
      SYLabelBarView companyNameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabelBar == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root cannot be looked up by id
      // and is cast instead. A root of another type throws a ClassCastException here, before the
      // remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.edit_phone;
      TextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      TextView editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.levelLabelBar;
      SYLabelBarView levelLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (levelLabelBar == null) {
        break missingId;
      }

      id = R.id.me_edit;
      TextView meEdit = ViewBindings.findChildViewById(rootView, id);
      if (meEdit == null) {
        break missingId;
      }

      id = R.id.meEntLabelBar;
      SYLabelBarView meEntLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (meEntLabelBar == null) {
        break missingId;
      }

      id = R.id.mobileLabelBar;
      SYLabelBarView mobileLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabelBar == null) {
        break missingId;
      }

      id = R.id.nameLabelBar;
      SYLabelBarView nameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelBar == null) {
        break missingId;
      }

      id = R.id.oicqImageBar;
      SYLabelImageBarView oicqImageBar = ViewBindings.findChildViewById(rootView, id);
      if (oicqImageBar == null) {
        break missingId;
      }

      id = R.id.personOrCompanyLabelBar;
      SYLabelBarView personOrCompanyLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (personOrCompanyLabelBar == null) {
        break missingId;
      }

      id = R.id.privonceOrCityLabelBar;
      SYLabelBarView privonceOrCityLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (privonceOrCityLabelBar == null) {
        break missingId;
      }

      id = R.id.remarkTextView;
      // The field named remarkTextView holds an SYLabelRemarkBarView. A view of any other class
      // under this id fails with a ClassCastException rather than the missing-view error.
      SYLabelRemarkBarView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      id = R.id.rouxiangid;
      ImageView rouxiang = ViewBindings.findChildViewById(rootView, id);
      if (rouxiang == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout.
      return new MeActivityBinding((LinearLayout) rootView, accountLabelBar, cancelUser,
          companyIndustryLabelBar, companyNameLabelBar, rootLayout, editPhone, editPwd, headView,
          levelLabelBar, meEdit, meEntLabelBar, mobileLabelBar, nameLabelBar, oicqImageBar,
          personOrCompanyLabelBar, privonceOrCityLabelBar, remarkTextView, rouxiang);
    }
    // getResourceName runs only here, turning the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
