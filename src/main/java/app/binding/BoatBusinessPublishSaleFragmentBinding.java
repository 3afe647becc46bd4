/*
 * Binds R.layout.boatbusiness_publissalefragment and resolves twenty child views: seventeen
 * SYInputOneBarView bars, a text-area bar, a button and a form view. inflate builds the tree and
 * hands its root to bind. bind checks each id in a fixed order and constructs the binding only
 * when every one is present. The first missing id stops binding, with its resource name in the
 * exception message, so one absent view fails the whole binding instead of leaving a null field.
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

public final class BoatBusinessPublishSaleFragmentBinding implements ViewBinding {
  /**
   * Set only from bind's cast, so it holds a LinearLayout whenever a binding object exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind that was
   * checked for null, so reading it needs no null check.
   */
  @NonNull
  public final SYInputOneBarView autoPowerInputBar;

  @NonNull
  public final SYInputOneBarView boatLenghtInputBar;

  @NonNull
  public final SYInputOneBarView boatNameInputBar;

  @NonNull
  public final SYInputOneBarView boatTypeInputBar;

  @NonNull
  public final SYInputOneBarView boatWaterHeightInputBar;

  @NonNull
  public final SYInputOneBarView boatWidthInputBar;

  @NonNull
  public final SYInputOneBarView businessInputBar;

  @NonNull
  public final SYInputOneBarView createPlaceInputBar;

  @NonNull
  public final SYInputOneBarView createTimeInputBar;

  @NonNull
  public final SYInputOneBarView createWeightInputBar;

  @NonNull
  public final SYInputOneBarView driverLocationInputBar;

  @NonNull
  public final SYInputOneBarView durationInputBar;

  /**
   * The picture bars are declared and looked up in the order One, Three, Two. A layout missing
   * both picTwo and picThree therefore reports picThreeInputBar first.
   */
  @NonNull
  public final SYInputOneBarView picOneInputBar;

  @NonNull
  public final SYInputOneBarView picThreeInputBar;

  @NonNull
  public final SYInputOneBarView picTwoInputBar;

  @NonNull
  public final SYInputOneBarView priceInputBar;

  @NonNull
  public final SYInputOneBarView ravierInputBar;

  @NonNull
  public final SYInputTextAreaBarView remarkTextBar;

  /**
   * Stored as submitButton but bound to R.id.submit, so renaming that id in the layout means
   * changing bind, not this field name.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final SYFromView syFrom;

  /**
   * Only bind calls this private constructor, after all twenty lookups succeed. The parameter
   * order must match the argument order in bind, because seventeen parameters share the
   * SYInputOneBarView type and a swap would still compile.
   */
  private BoatBusinessPublishSaleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputOneBarView autoPowerInputBar,
      @NonNull SYInputOneBarView boatLenghtInputBar, @NonNull SYInputOneBarView boatNameInputBar,
      @NonNull SYInputOneBarView boatTypeInputBar,
      @NonNull SYInputOneBarView boatWaterHeightInputBar,
      @NonNull SYInputOneBarView boatWidthInputBar, @NonNull SYInputOneBarView businessInputBar,
      @NonNull SYInputOneBarView createPlaceInputBar,
      @NonNull SYInputOneBarView createTimeInputBar,
      @NonNull SYInputOneBarView createWeightInputBar,
      @NonNull SYInputOneBarView driverLocationInputBar,
      @NonNull SYInputOneBarView durationInputBar, @NonNull SYInputOneBarView picOneInputBar,
      @NonNull SYInputOneBarView picThreeInputBar, @NonNull SYInputOneBarView picTwoInputBar,
      @NonNull SYInputOneBarView priceInputBar, @NonNull SYInputOneBarView ravierInputBar,
      @NonNull SYInputTextAreaBarView remarkTextBar, @NonNull Button submitButton,
      @NonNull SYFromView syFrom) {
    this.rootView = rootView;
    this.autoPowerInputBar = autoPowerInputBar;
    this.boatLenghtInputBar = boatLenghtInputBar;
    this.boatNameInputBar = boatNameInputBar;
    this.boatTypeInputBar = boatTypeInputBar;
    this.boatWaterHeightInputBar = boatWaterHeightInputBar;
    this.boatWidthInputBar = boatWidthInputBar;
    this.businessInputBar = businessInputBar;
    this.createPlaceInputBar = createPlaceInputBar;
    this.createTimeInputBar = createTimeInputBar;
    this.createWeightInputBar = createWeightInputBar;
    this.driverLocationInputBar = driverLocationInputBar;
    this.durationInputBar = durationInputBar;
    this.picOneInputBar = picOneInputBar;
    this.picThreeInputBar = picThreeInputBar;
    this.picTwoInputBar = picTwoInputBar;
    this.priceInputBar = priceInputBar;
    this.ravierInputBar = ravierInputBar;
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
   * Inflates with no parent, so the root's layout params are not built against any container and
   * the view stays detached until the caller adds getRoot().
   */
  @NonNull
  public static BoatBusinessPublishSaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessPublishSaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to the parent is done separately below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.boatbusiness_publissalefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatBusinessPublishSaleFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When one fails, the break leaves it on the failing
    // id, which the code after the block turns into a message.
    int id;
    // The normal path returns from inside this labeled block. Only a break reaches the throw that
    // follows it.
    missingId: {
      // The order of these checks decides which id is reported. If autoPowerInputBar and
      // priceInputBar are both absent, the message names only autoPowerInputBar.
      id = R.id.autoPowerInputBar;
      SYInputOneBarView autoPowerInputBar = ViewBindings.findChildViewById(rootView, id);
      if (autoPowerInputBar == null) {
        break missingId;
      }

      id = R.id.boatLenghtInputBar;
      SYInputOneBarView boatLenghtInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatLenghtInputBar == null) {
        break missingId;
      }

      id = R.id.boatNameInputBar;
      SYInputOneBarView boatNameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatNameInputBar == null) {
        break missingId;
      }

      id = R.id.boatTypeInputBar;
      SYInputOneBarView boatTypeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatTypeInputBar == null) {
        break missingId;
      }

      id = R.id.boatWaterHeightInputBar;
      SYInputOneBarView boatWaterHeightInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatWaterHeightInputBar == null) {
        break missingId;
      }

      id = R.id.boatWidthInputBar;
      SYInputOneBarView boatWidthInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatWidthInputBar == null) {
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
      SYInputOneBarView createWeightInputBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.picThreeInputBar;
      SYInputOneBarView picThreeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (picThreeInputBar == null) {
        break missingId;
      }

      id = R.id.picTwoInputBar;
      SYInputOneBarView picTwoInputBar = ViewBindings.findChildViewById(rootView, id);
      if (picTwoInputBar == null) {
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
      SYInputTextAreaBarView remarkTextBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextBar == null) {
        break missingId;
      }

      // Looked up by R.id.submit even though the field is submitButton.
      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. Any other root passes every
      // lookup and then fails here with ClassCastException.
      return new BoatBusinessPublishSaleFragmentBinding((LinearLayout) rootView,
          autoPowerInputBar, boatLenghtInputBar, boatNameInputBar, boatTypeInputBar,
          boatWaterHeightInputBar, boatWidthInputBar, businessInputBar, createPlaceInputBar,
          createTimeInputBar, createWeightInputBar, driverLocationInputBar, durationInputBar,
          picOneInputBar, picThreeInputBar, picTwoInputBar, priceInputBar, ravierInputBar,
          remarkTextBar, submitButton, syFrom);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
