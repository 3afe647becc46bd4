/*
 * Binds the commit_manage_list_cell layout, a LinearLayout holding ten required children, into one
 * object with a typed public field for each child. inflate builds the tree and hands its root to
 * bind, and callers that already hold the view can call bind directly. bind checks the children
 * one by one in declaration order and throws a NullPointerException naming the first one that is
 * absent, so a returned object never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class CommitManageListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class with this id binds without a cast failure.
   */
  @NonNull
  public final View bottomFillBlock;

  @NonNull
  public final Button evaluateDelete;

  @NonNull
  public final Button evaluateEdit;

  @NonNull
  public final TextView evaluateInfo;

  @NonNull
  public final TextView evaluateLevel;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView kind;

  @NonNull
  public final LinearLayout listDetail;

  @NonNull
  public final TextView ptime;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private CommitManageListCellBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomFillBlock, @NonNull Button evaluateDelete,
      @NonNull Button evaluateEdit, @NonNull TextView evaluateInfo,
      @NonNull TextView evaluateLevel, @NonNull TextView infoName,
      @NonNull TextView infoTitle, @NonNull TextView kind,
      @NonNull LinearLayout listDetail, @NonNull TextView ptime) {
    this.rootView = rootView;
    this.bottomFillBlock = bottomFillBlock;
    this.evaluateDelete = evaluateDelete;
    this.evaluateEdit = evaluateEdit;
    this.evaluateInfo = evaluateInfo;
    this.evaluateLevel = evaluateLevel;
    this.infoName = infoName;
    this.infoTitle = infoTitle;
    this.kind = kind;
    this.listDetail = listDetail;
    this.ptime = ptime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitManageListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and there is no parent to size it
    // from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitManageListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The manual addView below does the attaching,
    // and it fails if parent is null.
    View root = inflater.inflate(R.layout.commit_manage_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the fresh root, so lookups cover just this subtree.
    return bind(root);
  }

  @NonNull
  public static CommitManageListCellBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, and a null result breaks to the throw below with that id
    // intact. Example: if evaluate_edit is absent but evaluate_delete exists, id is left at
    // R.id.evaluate_edit and the message names it.
    missingId: {
      id = R.id.bottom_fill_block;
      // findChildViewById checks only the descendants of rootView, never rootView itself.
      View bottomFillBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomFillBlock == null) {
        break missingId;
      }

      id = R.id.evaluate_delete;
      Button evaluateDelete = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDelete == null) {
        break missingId;
      }

      id = R.id.evaluate_edit;
      Button evaluateEdit = ViewBindings.findChildViewById(rootView, id);
      if (evaluateEdit == null) {
        break missingId;
      }

      id = R.id.evaluate_info;
      TextView evaluateInfo = ViewBindings.findChildViewById(rootView, id);
      if (evaluateInfo == null) {
        break missingId;
      }

      id = R.id.evaluate_level;
      TextView evaluateLevel = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLevel == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.kind;
      TextView kind = ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.ptime;
      TextView ptime = ViewBindings.findChildViewById(rootView, id);
      if (ptime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new CommitManageListCellBinding((LinearLayout) rootView, bottomFillBlock,
          evaluateDelete, evaluateEdit, evaluateInfo, evaluateLevel, infoName, infoTitle, kind,
          listDetail, ptime);
    }
    // getResourceName expands the id into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
