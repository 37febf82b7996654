/*
 * A form screen for adding, editing or deleting one record through RetrofitRequest calls. The id
 * field holds the "id" intent extra, which initView reads. When id is empty the screen shows
 * newadd and starts blank. Otherwise initdatas fetches the record and fills the inputs. In
 * initData, the confiy handler checks the name and date, works out sex from nan, and then sends
 * either an add or a modify request. The delete handler either closes the screen or asks the
 * server to delete the record. In every handler, a response code of 0 closes the activity.
 */
package com.valnedor.stand.mHome.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.DetectUserADDBeen;
import com.valnedor.stand.mHome.been.DetectionuserBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.AppContract;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.PickerUtils;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;

import java.util.concurrent.ThreadLocalRandom;

public class NewTesterActivity extends BaseActivity {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.nan)
    RadioButton nan;
    @BindView(R.id.nv)
    RadioButton nv;
    @BindView(R.id.RadioGroup1)
    RadioGroup RadioGroup1;
    @BindView(R.id.confiy)
    Button confiy;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.height)
    EditText height;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.hitstory)
    EditText hitstory;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.newadd)
    TextView newadd;
    /**
     * Recomputed on each confiy click before it is sent: 1 when nan is checked, otherwise 2. If
     * neither radio button is checked, the value is also 2.
     */
    int sex = 1;
    /**
     * The record id from the "id" intent extra. When it is null or empty, confiy adds a new record
     * and delete just closes the screen.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_tester;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // Sends a tracking request with a fixed label, the stored uid, the device model, the
        // constant 1 and a random int. nextInt(5, 50) returns a value from 5 to 49 inclusive. Both
        // callbacks ignore the result.
        RetrofitRequest.buryingpoint(new BurypointBeen("添加测评人", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard opened by the name field so it does not sit over the
                // picker.
                hidekey(name);
                // Both picker callbacks write chooseTime into data. The confirm check then only
                // requires that data is not empty.
                PickerUtils.IntegralDetailsTimePicker(getActivity(), new AppContract.TimePickerView() {
                    @Override
                    public void setFinishClick(String chooseTime) {
                        data.setText(chooseTime);
                    }

                    @Override
                    public void setDeleteClick(String chooseTime) {
                        data.setText(chooseTime);
                    }
                });
            }
        });
        try {
            id = getIntent().getStringExtra("id");
            // TextUtils.isEmpty treats a missing extra (null) and an empty string the same, so
            // both lead to add mode.
            if (TextUtils.isEmpty(id)) {
                newadd.setVisibility(View.VISIBLE);
            } else {
                newadd.setVisibility(View.GONE);
                // Edit mode only: this fills the form from the server, using the id read just
                // above.
                initdatas();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static helper that works from any view's window token. When the InputMethodManager is null,
     * it does nothing.
     */
    public static void hidekey(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
    }

    /**
     * Loads the record for id and copies it into the inputs. A height or weight of 0 is shown as
     * an empty field instead of "0". Saving without changes then sends "" for that value.
     */
    private void initdatas() {
        RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
            @Override
            public void onSuccess(DetectionuserBeen detectionuserBeen) {
                name.setText(detectionuserBeen.getData().getMemberName() + "");
                data.setText(detectionuserBeen.getData().getBirthday() + "");
                if (detectionuserBeen.getData().getHeight() == 0) {
                    height.setText("");
                } else {
                    height.setText(detectionuserBeen.getData().getHeight() + "");
                }
                if (detectionuserBeen.getData().getWeight() == 0) {
                    weight.setText("");
                } else {
                    weight.setText(detectionuserBeen.getData().getWeight() + "");
                }

                hitstory.setText(detectionuserBeen.getData().getMedicalHistory());
                // Only a sex value of 1 checks nan. Any other value, such as 2 or 0, checks nv.
                if (detectionuserBeen.getData().getMemberSex() == 1) {
                    nan.setChecked(true);
                } else {
                    nv.setChecked(true);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        confiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked first, then the date. Each failed check shows a toast and
                // stops. Height, weight and history are not checked and go to the server as raw
                // text, possibly empty.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(NewTesterActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(data.getText().toString())) {
                    Toast.makeText(NewTesterActivity.this, "请选择出生日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (nan.isChecked()) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                // The id read in initView chooses between creating a new record and modifying an
                // existing one.
                if (TextUtils.isEmpty(id)) {
                    RetrofitRequest.detectionUserAdd(name.getText().toString(), sex, data.getText().toString(), height.getText().toString(), weight.getText().toString(), hitstory.getText().toString(), new ApiDataCallBack<DetectUserADDBeen>() {
                        @Override
                        public void onSuccess(DetectUserADDBeen detectUserADDBeen) {
                            // Only the add path checks for code 100005002. On that code it shows a
                            // toast, calls DataHelper.clearUserInfo() and leaves the screen open.
                            if (detectUserADDBeen.getCode() == 100005002) {
                                Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                                DataHelper.clearUserInfo();
                                return;
                            }
                            // Any code other than 0 or 100005002 leaves the form open without a
                            // message.
                            if (detectUserADDBeen.getCode() == 0) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                } else {
                    // Sends the same fields as the add path, plus id. Only code 0 closes the
                    // screen.
                    RetrofitRequest.detectionUsermodify(id, name.getText().toString(), sex, data.getText().toString(), height.getText().toString(), weight.getText().toString(), hitstory.getText().toString(), new ApiDataCallBack<DetectUserADDBeen>() {
                        @Override
                        public void onSuccess(DetectUserADDBeen detectUserADDBeen) {
                            if (detectUserADDBeen.getCode() == 0) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                }


            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In add mode there is no stored record, so delete only closes the form.
                if (TextUtils.isEmpty(id)) {
                    finish();
                } else {
                    // The delete response is read as a DetectionuserBeen. Only its code is used,
                    // and 0 closes the screen.
                    RetrofitRequest.getdelteruser(id, new ApiDataCallBack<DetectionuserBeen>() {
                        @Override
                        public void onSuccess(DetectionuserBeen detectionuserBeen) {
                            if (detectionuserBeen.getCode() == 0) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields through NewTesterActivity_ViewBinding. The click handlers
        // in initView and initData use those fields.
        ButterKnife.bind(this);
    }
}
