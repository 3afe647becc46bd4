/*
 * Collects a rating, one of three fixed labels, and a text review in a bottom-anchored dialog,
 * then hands both to an EvaluationListener. onAttach reads every input from the fragment
 * arguments. onCreateView inflates the layout, initView looks up views and registers listeners,
 * and refreshData fills them in. When an infos list is given, listType chooses a binder that sets
 * four label/value rows and the evaluated title from fixed list positions; without it the info
 * section is hidden. onCheckedChanged keeps the rating field in step with the radio buttons, and
 * commit sends that field with the text.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.cchuangjiang.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EvaluationFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
	
	protected boolean visible = false;
	private View rootView;
	private TextView reportNoView;
	private TextView evaluatedView;
	private View commitInfoLayout;
	private TextView labelView1;
	private TextView labelView2;
	private TextView labelView3;
	private TextView labelView4;
	private TextView infoView1;
	private TextView infoView2;
	private TextView infoView3;
	private TextView infoView4;
	private EditText evaluationInput;
	private RadioGroup ratingGroup;
	protected int userId;
	/**
	 * Holds the selected rating label. It starts as the first of the three labels, which is also
	 * the fallback when the arguments give none.
	 */
	private String rating = "良好";
	protected int listType;
	/**
	 * Ordered values from the arguments: index 0 is the evaluated item's title and indices 1 to 4
	 * fill the info rows. The binders read fixed positions, so the list must be long enough for
	 * the chosen listType.
	 */
	private List<String> infos = null;
	private EvaluationListener listener = null;
	private String orderId;
	private String evaluationText;

	/**
	 * Reads indices 0 to 4, so the list needs at least five entries.
	 */
	private void bindShipInfo() {
		this.labelView1.setText("船名：");
		this.labelView2.setText("类型：");
		this.labelView3.setText("船籍：");
		this.labelView4.setText("建造时间：");
		this.evaluatedView.setText(this.infos.get(0));
		this.infoView1.setText(this.infos.get(1));
		this.infoView2.setText(this.infos.get(2));
		this.infoView3.setText(this.infos.get(3));
		this.infoView4.setText(this.infos.get(4));
	}

	private void initView() {
		
		this.reportNoView = rootView.findViewById(R.id.jubaobianhao);
		this.evaluatedView = rootView.findViewById(R.id.evaluated);
		this.commitInfoLayout = rootView.findViewById(R.id.commit_info_layout);
		this.labelView1 = rootView.findViewById(R.id.label1);
		this.labelView2 = rootView.findViewById(R.id.label2);
		this.labelView3 = rootView.findViewById(R.id.label3);
		this.labelView4 = rootView.findViewById(R.id.label4);
		this.infoView1 = rootView.findViewById(R.id.info1);
		this.infoView2 = rootView.findViewById(R.id.info2);
		this.infoView3 = rootView.findViewById(R.id.info3);
		this.infoView4 = rootView.findViewById(R.id.info4);
		this.ratingGroup = rootView.findViewById(R.id.rgtab);
		this.ratingGroup.setOnCheckedChangeListener(this);
		this.evaluationInput = rootView.findViewById(R.id.evaluation);
		rootView.findViewById(R.id.commit).setOnClickListener(this);
		rootView.findViewById(R.id.cancel).setOnClickListener(this);
	}

	private void bindShipRouteInfo() {
		this.labelView1.setText("船名：");
		this.labelView2.setText("MMIS：");
		this.labelView3.setText("船型：");
		this.labelView4.setText("长期航线：");
		this.evaluatedView.setText(this.infos.get(0));
		this.infoView1.setText(this.infos.get(1));
		this.infoView2.setText(this.infos.get(2));
		this.infoView3.setText(this.infos.get(3));
		this.infoView4.setText(this.infos.get(4));
	}

	/**
	 * Uses only indices 0 to 3 and blanks the fourth row, so four entries are enough for this
	 * type.
	 */
	private void bindTradeInfo() {
		this.labelView1.setText("标题：");
		this.labelView2.setText("交易类型：");
		this.labelView3.setText("发布时间：");
		this.labelView4.setText("");
		this.evaluatedView.setText(this.infos.get(0));
		this.infoView1.setText(this.infos.get(1));
		this.infoView2.setText(this.infos.get(2));
		this.infoView3.setText(this.infos.get(3));
		this.infoView4.setText("");
	}

	private void bindCargoInfo() {
		this.labelView1.setText("种类：");
		this.labelView2.setText("吨位：");
		this.labelView3.setText("发货港：");
		this.labelView4.setText("卸载地：");
		this.evaluatedView.setText(this.infos.get(0));
		this.infoView1.setText(this.infos.get(1));
		// The weight value gets a unit suffix appended after the raw string.
		this.infoView2.setText((String) this.infos.get(2) + "吨");
		this.infoView3.setText(this.infos.get(3));
		this.infoView4.setText(this.infos.get(4));
	}

	private void bindCargoDetailInfo() {
		this.labelView1.setText("货种：");
		this.labelView2.setText("重量：");
		this.labelView3.setText("发货港：");
		this.labelView4.setText("到达港：");
		this.evaluatedView.setText(this.infos.get(0));
		this.infoView1.setText(this.infos.get(1));
		this.infoView2.setText((String) this.infos.get(2) + "吨");
		this.infoView3.setText(this.infos.get(3));
		this.infoView4.setText(this.infos.get(4));
	}

	/**
	 * Types 5, 9 and 17 route to these empty binders, which leave the rows as the layout defines
	 * them.
	 */
	private void bindNoneInfo() {
	}

	private void bindBlankInfo() {
	}

	private void bindEmptyInfo() {
		
	}

	private void refreshData() {
		// Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, hence
		// the +1 when the number is built below.
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		int year = calendar.get(1);
		int month = calendar.get(2);
		int day = calendar.get(5);
		// A given order id is shown first, but the text is replaced below whenever infos is
		// present.
		if (this.orderId != null) {
			this.reportNoView.setText("编号:" + this.orderId);
		}

		if (this.evaluationText != null) {
			this.evaluationInput.setText(this.evaluationText);
		}
		// Maps the rating label to its radio button: the second and third labels pick buttons 2
		// and 3, and anything else picks button 1. Because initView registered the change listener
		// first, a change of checked button here also runs onCheckedChanged.
		this.ratingGroup.check("一般".equals(this.rating) ? R.id.pingjiadji2 : "较差".equals(this.rating) ? R.id.pingjiadji3 : R.id.pingjiadji1);

		if (this.infos == null) {
			this.commitInfoLayout.setVisibility(View.GONE);
		} else {
			// Builds the number by plain concatenation without zero padding, so month index 2, day
			// 7 and user 42 give "37-42" after the year digits.
			this.reportNoView.setText("编号:" + year + (month + 1) + day + "-" + this.userId);
			// listType values with no branch bind nothing, including 0 when the argument is
			// missing.
			if (this.listType == 1) {
				this.bindCargoDetailInfo();
			} else if (this.listType == 2) {
				this.bindCargoInfo();
			} else if (this.listType == 3) {
				this.bindShipInfo();
			} else if (this.listType == 4) {
				this.bindTradeInfo();
			} else if (this.listType == 5) {
				this.bindNoneInfo();
			} else if (this.listType == 9) {
				this.bindBlankInfo();
			} else if (this.listType == 10) {
				this.bindShipRouteInfo();
			} else if (this.listType == 17) {
				this.bindEmptyInfo();
			}

		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// getArguments() must be non-null here. Missing int keys read as 0, and missing string or
		// list keys read as null.
		this.userId = this.getArguments().getInt("userid");
		this.listType = this.getArguments().getInt("lb");
		this.infos = this.getArguments().getStringArrayList("infos");
		this.orderId = this.getArguments().getString("pjid");
		this.rating = this.getArguments().getString("pjname");
		// An absent or empty rating falls back to the default label.
		if (this.rating == null || this.rating.length() == 0) {
			this.rating = "良好";
		}

		this.evaluationText = this.getArguments().getString("pl");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Reverses the mapping in refreshData; ids other than the three buttons leave rating
		// unchanged.
		if (checkedId == R.id.pingjiadji1) {
			this.rating = "良好";
		} else if (checkedId == R.id.pingjiadji2) {
			this.rating = "一般";
		} else if (checkedId == R.id.pingjiadji3) {
			this.rating = "较差";
		}

	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.commit) {
			// Commit needs at least five characters; shorter input shows a short toast and nothing
			// is sent. A successful commit does not dismiss the dialog, so the listener must do
			// that if wanted.
			if (this.evaluationInput.getText().length() >= 5) {
				if (this.listener != null) {
					this.listener.onDeal(this.rating, this.evaluationInput.getText().toString());
				}
			} else {
				Toast toast = Toast.makeText(this.getContext(), "提交内容不得少于5个字", Toast.LENGTH_SHORT);
				toast.show();
			}
		} else if (viewId == R.id.cancel) {
			this.dismiss();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.noDialogTheme);
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		this.visible = true;
		this.rootView = inflater.inflate(R.layout.commit_post_dialog, container, false);
		this.initView();
		this.refreshData();
		return this.rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		this.visible = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		this.visible = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Full screen width, content height, pinned to the bottom edge.
		this.getDialog().getWindow().setLayout(this.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
	}


	public void setEvaluationListener(EvaluationFragment.EvaluationListener listener) {
		this.listener = listener;
	}

	public interface EvaluationListener {
		void onDeal(String rating, String content);
	}
}
