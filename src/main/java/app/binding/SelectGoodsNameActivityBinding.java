/*
 * Gives typed, non-null references to the eight looked-up views of the select_goods_name_activity
 * layout: a button, an auto-complete search box, a header, two tag flow layouts, two image views
 * and a label. inflate builds the tree and passes its root to bind, and bind can also wrap a tree
 * built elsewhere. bind resolves the ids in a fixed order and throws on the first missing one, so
 * a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

public final class SelectGoodsNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AutoCompleteTextView etSearchbox;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TagFlowLayout historyList;

  @NonNull
  public final ImageView historyRecordDel;

  @NonNull
  public final TagFlowLayout hotList;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ImageView searchDel;

  private SelectGoodsNameActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull AutoCompleteTextView etSearchbox, @NonNull HeadView headView,
      @NonNull TagFlowLayout historyList, @NonNull ImageView historyRecordDel,
      @NonNull TagFlowLayout hotList, @NonNull TextView labelName,
      @NonNull ImageView searchDel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSearchbox = etSearchbox;
    this.headView = headView;
    this.historyList = historyList;
    this.historyRecordDel = historyRecordDel;
    this.hotList = hotList;
    this.labelName = labelName;
    this.searchDel = searchDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGoodsNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGoodsNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; attaching is left to
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_goods_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGoodsNameActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // Lookups run in this order through search_del, and the error names the first id that is
      // absent; with both btn_ok and label_name missing, it names btn_ok.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_searchbox;
      AutoCompleteTextView etSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbox == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.history_list;
      // historyList and hotList share the TagFlowLayout type but have separate ids, so each is
      // checked on its own.
      TagFlowLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.history_record_del;
      ImageView historyRecordDel = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDel == null) {
        break missingId;
      }

      id = R.id.hot_list;
      TagFlowLayout hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDel = ViewBindings.findChildViewById(rootView, id);
      if (searchDel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new SelectGoodsNameActivityBinding((LinearLayout) rootView, btnOk, etSearchbox,
          headView, historyList, historyRecordDel, hotList, labelName, searchDel);
    }
    // The id kept from the failed lookup becomes its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
