/*
 * Lets the user compose a post of text plus up to four images and submit it. Images come either
 * from a multi-select gallery picker or from the camera. Each one is added to selImageList for the
 * grid and uploaded on its own, and each upload's returned string is appended to resourList as it
 * arrives. Submitting joins resourList with commas and sends it with the text, closing the screen
 * when the server reports success. The text box grows once it passes three lines, and a horizontal
 * list of doctors is loaded from the server on start.
 */
package com.valnedor.stand.mHome.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.dialog.CameraBottomDialog;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;
import com.valnedor.stand.mHome.adapter.DoctorAdapter;
import com.valnedor.stand.mHome.adapter.PutSquareAdapter;
import com.valnedor.stand.mHome.been.DoctorBeen;
import com.valnedor.stand.mHome.been.SquareDetailsBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.GlideImageLoaders;
import com.valnedor.stand.util.HomeContract;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the image grid's click listener and the camera dialog's callback, so the dialog's
 * two choices arrive in takePhoto and selectPic.
 */
public class PutSquareActivity extends BaseActivity implements PutSquareAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView {

    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.putquest)
    LinearLayout putquest;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CameraBottomDialog cameraBottomDialog;
    /**
     * Position that onItemClick treats as the add tile: it opens the camera/gallery dialog instead
     * of removing an image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private PutSquareAdapter adapter;
    /**
     * Request code for the gallery picker; onActivityResult only accepts picked items that come
     * back under this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code whose result replaces the whole selection with the images returned from
     * preview.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Request code for the camera intent started in getPhoto; its result is read back from the
     * file at mUri, not from the returned Intent.
     */
    public static final int REQUEST_PICKER_AND_CROP = 102;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Server-returned strings for finished uploads, in the order the uploads complete. This list
     * is what gets submitted, not selImageList.
     */
    private ArrayList<String> resourList = new ArrayList<>();
    private int maxImgCount = 4;               //允许选择图片最大数
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * File Uri the camera is told to write into; it is set in getPhoto and read back when the
     * camera result arrives.
     */
    private Uri mUri;
    /**
     * Height of the text box as first laid out; maxHeight below is 2.1 times that (see initView).
     */
    private int mHeight;
    private int maxHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_square;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // Waits for the first layout so the box has a real height, records it, and removes itself
        // so later layouts don't overwrite it. Integer math: a 100px box gives maxHeight 100*21/10
        // = 210px.
        edit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                edit.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mHeight = edit.getHeight();
                maxHeight = mHeight * 21 / 10;
            }
        });
        edit.addTextChangedListener(mTextWatcher);
        initImagePicker();
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends a comma after every entry, so two uploads a and b give "a,b," and no
                // uploads give an empty string. Only uploads that have already completed are
                // included.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < resourList.size(); i++) {
                    Log.i("111111111111", resourList.get(i));
                    stringBuffer.append(resourList.get(i) + ",");
                }
                RetrofitRequest.confiytopic(stringBuffer.toString(), edit.getText().toString(), new ApiDataCallBack<SquareDetailsBeen>() {
                    @Override
                    public void onSuccess(SquareDetailsBeen squareDetailsBeen) {
                        // The screen closes only when the message is exactly "success". Any other
                        // reply, and any error, leave it open with the draft intact.
                        if (squareDetailsBeen.getMsg().equals("success")) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
            }
        });

        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The selection list and maxImgCount are handed to the grid adapter, and later changes are
        // pushed to it through setImages. The grid shows four tiles per row.
        selImageList = new ArrayList<>();
        adapter = new PutSquareAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Loads the doctor list. On success the JSON is parsed into DoctorBeen and shown in the
        // horizontal list; failures are left silent.
        HttpRequestPresenter.getInstance().requestGet(this, false, "https://api.example/app/doctor/v1.0/page", new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                DoctorBeen doctorBeen = new Gson().fromJson(data, DoctorBeen.class);
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                List<DoctorBeen.ListBean> listBeanList = doctorBeen.getList();
                DoctorAdapter doctorAdapter = new DoctorAdapter(getActivity(), listBeanList);
                recycler.setAdapter(doctorAdapter);
                doctorAdapter.setOnPlayClickListener(new DoctorAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int currentPosition, boolean isPlay) {

                    }
                });
            }

            @Override
            public void failed(int errCode, String msg, String type, String code) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    TextWatcher mTextWatcher = new TextWatcher() {

        private CharSequence temp; // 临时字符串

        @Override
        public void afterTextChanged(Editable s) {
            // Chooses between the two heights measured in initView. Up to three lines keeps the
            // original height; four or more switches to maxHeight, which is not raised further for
            // longer text.
            int dlines = edit.getLineCount();// 通过EditText获取行数
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) edit.getLayoutParams();// 获取布局对象
            if (dlines <= 3) {
                params.height = mHeight;// 不超过3行时保持初始高度
                edit.setLayoutParams(params);
            } else {
                params.height = maxHeight;
                edit.setLayoutParams(params);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s.toString().trim();
        }
    };

    @Override
    public void onItemClick(View view, int position) {
        // Any other position is an existing image: it is removed from both lists, the grid is
        // rebuilt with a fresh adapter, and the empty hint comes back when no images are left.
        if (position != IMAGE_ITEM_ADD) {
            // An upload still pending has no entry yet.
            if (position < resourList.size()) {
                resourList.remove(position);
            }
            selImageList.remove(position);
            adapter.notifyDataSetChanged();
            adapter = new PutSquareAdapter(this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            if (selImageList.size() == 0) {
                tips.setVisibility(View.VISIBLE);
            } else {
                tips.setVisibility(View.GONE);

            }
        } else {
            setCameraDialog();
        }
    }

    private void setCameraDialog() {
        // The dialog is created on first use and reused afterwards; takePhoto and selectPic close
        // it through this field.
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }


    private void initImagePicker() {
        // Configures the shared picker singleton: multi-select up to maxImgCount, no camera button
        // and no cropping. selectPic later lowers the limit to the slots still free.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaders());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(false);                           //不裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The empty hint is hidden on any returned result, including a cancelled one.
        tips.setVisibility(View.GONE);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {

                UCrop.getOutput(data);

                // Picked images are added to the grid at once, and each is uploaded separately
                // with type 4. A successful upload appends its returned string to resourList; a
                // failed one adds nothing, so that image is not part of the submitted list.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {

                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    for (int i = 0; i < images.size(); i++) {
                        try {
                            RetrofitRequest.user(this, false, 4, new File(images.get(i).path), new OnHomeFinishedListener() {
                                @Override
                                public void getSuccess(String failedMsg) {

                                }

                                @Override
                                public void onSuccess(int type, int code, String data) {
                                    resourList.add(data);
                                }

                                @Override
                                public void onFailed(int type, int code, String failedMsg) {

                                }

                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Preview results replace the whole selection rather than appending, and
                // resourList is left as it is.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICKER_AND_CROP && resultCode == RESULT_OK) {
            // 相机写入 EXTRA_OUTPUT 时返回的 Intent 可能为空
            Log.i("tttttttttt", (data != null ? UCrop.getOutput(data) : null) + "");

            try {
                File file = new File(new URI(mUri.toString()));//onActivityResult中得到图片的Uri
                ImageItem imageItem = new ImageItem();
                imageItem.path = file.toString();
                selImageList.add(imageItem);
                adapter.setImages(selImageList);
                RetrofitRequest.user(this, false, 4, file, new OnHomeFinishedListener() {
                    @Override
                    public void getSuccess(String failedMsg) {

                    }

                    @Override
                    public void onSuccess(int type, int code, String data) {
                        resourList.add(data);

                    }

                    @Override
                    public void onFailed(int type, int code, String failedMsg) {

                    }

                });
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void takePhoto() {
        // Closes the dialog first; the camera opens right away only when the storage write
        // permission is already granted.
        cameraBottomDialog.cancel();
        pgotoPermission();

    }

    @Override
    public void selectPic() {
        //打开选择,本次允许选择的数量
        cameraBottomDialog.cancel();
        // Allows only the free slots: with the limit of 4 and one image already chosen, the picker
        // lets three more be picked.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    private void pgotoPermission() {
        // Without the permission, it requests it with code 108 and returns without opening the
        // camera in this call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 108);
        } else {
            getPhoto();
        }
    }

    private void getPhoto() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        //1.指定照片存储路径
        String savePath = getFilesDir() + File.separator + "images" + File.separator;
        File file = new File(savePath, "test.jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // Every capture targets the same aap.jpg in the external cache directory, and mUri keeps
        // it for onActivityResult.
        mUri = Uri.fromFile(new File(getExternalCacheDir(), "aap.jpg"));
        //打开照相机的IntentAction
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置拍照:图片存储在Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        //开启回调
        startActivityForResult(intent, REQUEST_PICKER_AND_CROP);
    }
}
