/*
 * Loads one posture record by the "recordid" intent extra through RetrofitRequest.evalposture,
 * then fills the name, date and conclusion text views from the response. Each problem string
 * becomes an inflated problem_item row in the problems container. Tapping a row starts
 * BodyProblemActivity with that string as its "problem" extra. initData writes to the views that
 * initView looked up, so initView has to run first. The back button only finishes the activity.
 */
package com.valnedor.stand.mTest.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mTest.been.EvalPostureBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;

import java.util.List;

/**
 * The report of one posture record ("recordid"): tester, date, conclusion and its problems; a
 * problem opens the articles about it.
 */
public class BodyReportActivity extends BaseActivity {
    private TextView name;
    private TextView date;
    private TextView conclusion;
    private LinearLayout problems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_report;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        ImageView buck = findViewById(R.id.buck);
        name = findViewById(R.id.name);
        date = findViewById(R.id.data);
        conclusion = findViewById(R.id.conclusion);
        problems = findViewById(R.id.problems);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        RetrofitRequest.evalposture(getIntent().getStringExtra("recordid"), new ApiDataCallBack<EvalPostureBeen>() {
            @Override
            public void onSuccess(EvalPostureBeen evalPostureBeen) {
                EvalPostureBeen.DataBean data = evalPostureBeen.getData();
                // The label prefixes are added in code, so the layout's own text is replaced only
                // when a response arrives. On error nothing is written and the layout text stays.
                name.setText("姓名：" + data.getMemberName());
                date.setText("测评日期：" + data.getCreateDate());
                conclusion.setText(data.getConclusion());
                List<String> list = data.getProblems();
                // Rows are only appended and the container is never cleared here, so a second
                // successful response would add its problems after the ones already shown.
                for (final String problem : list) {
                    // Inflating with attachToRoot false gives the row the parent's layout params
                    // without adding it, so addView below is what places it. The cast requires
                    // problem_item's root view to be a TextView.
                    TextView item = (TextView) getLayoutInflater().inflate(R.layout.problem_item, problems, false);
                    item.setText(problem);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), BodyProblemActivity.class);
                            intent.putExtra("problem", problem);
                            startActivity(intent);
                        }
                    });
                    problems.addView(item);
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }
}
