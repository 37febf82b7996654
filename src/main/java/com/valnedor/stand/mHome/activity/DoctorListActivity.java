/*
 * Shows a list of doctors and opens a consult screen for the tapped one. initData creates the
 * presenter once and asks it for data, passing this activity as its DoctorListView. setdoctor
 * receives a JSON string, parses it with Gson into DoctorBeen and feeds its list to a new
 * DoctorListAdapter. A tap on a row copies that doctor's fields into string extras for
 * ConsultActivity.
 */
package com.valnedor.stand.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.adapter.DoctorListAdapter;
import com.valnedor.stand.mHome.been.DoctorBeen;
import com.valnedor.stand.mHome.presenter.DoctorListPresentlmpl;
import com.valnedor.stand.mHome.view.DoctorListView;

import java.util.List;

public class DoctorListActivity extends BaseActivity implements DoctorListView {


    @BindView(R.id.buck)
    LinearLayout buck;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private DoctorListPresentlmpl doctorListPresentlmpl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void statusIconCollor() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Created lazily, so repeated initData calls reuse the same presenter rather than building
        // a new one each time.
        if (doctorListPresentlmpl == null) {
            doctorListPresentlmpl = new DoctorListPresentlmpl(this);
        }
        doctorListPresentlmpl.getdoctor(getActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; buck and recycler are null until this has run, so
        // statusIconCollor and setdoctor depend on it.
        ButterKnife.bind(this);
    }

    @Override
    public void setdoctor(String data) {
        // data must be a JSON object matching DoctorBeen; the list below is read straight from it.
        DoctorBeen been = new Gson().fromJson(data, DoctorBeen.class);
        // The layout manager and adapter are replaced on every call, so a second setdoctor shows
        // only the newest list.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        List<DoctorBeen.ListBean> list = been.getList();
        DoctorListAdapter doctorListAdapter = new DoctorListAdapter(getActivity(), list);
        recycler.setAdapter(doctorListAdapter);
        doctorListAdapter.setOnPlayClickListener(new DoctorListAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(DoctorListActivity.this, ConsultActivity.class);
                // Concatenating with "" turns every value into a String extra, whatever its type;
                // a null field arrives as the text "null", and a price of 12.5 as "12.5".
                intent.putExtra("id", "" + list.get(position).getId());
                intent.putExtra("img", "" + list.get(position).getAvatar());
                intent.putExtra("name", "" + list.get(position).getName());
                intent.putExtra("discountPrice", "" + list.get(position).getDiscountPrice());
                intent.putExtra("price", "" + list.get(position).getPrice());
                startActivity(intent);
            }
        });

    }
}
