/*
 * Drives a search screen. getInfo parses the JSON given to the constructor, styles the
 * SearchView's text field, lists hot keywords and saved history as tappable chips, and watches
 * typing and submit. Each way of picking a term (submit, a hot keyword chip, a history chip, or
 * mSearchText with a non-empty query) posts the term as a String on the default EventBus and
 * finishes the activity. History is a list kept in shared preferences as JSON under
 * "search_names", newest last, trimmed to ten on each save. getInfo must run before mSearchText,
 * because it sets activity and mSearchNames.
 */
package com.valnedor.stand.base.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.gson.Gson;
import com.valnedor.stand.R;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.base.response.SearchResponse;
import com.valnedor.stand.util.JsonUtil;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.view.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe (搜索)
 */
public class SearchPresenterImpl implements BodyReaderPresenter, OnHomeFinishedListener {
    private SearchResponse searchResponse;
    private SearchView mSearchView;
    private WarpLinearLayout mSearchKetWordsLayout;
    private WarpLinearLayout mSearchViewLayout;
    private Activity activity;
    private SearchView.SearchAutoComplete mTextView;
    /**
     * Current query. It starts as the text passed in and is rewritten on every text change and
     * submit. mSearchText saves and posts this value.
     */
    private String name;
    private String mUid;
    private TextView mSearchCancel;
    /**
     * 0 while the space-stripped query is empty and 1 otherwise. onQueryTextChange sets it and
     * mSearchText reads it; it starts at 0.
     */
    private int mState;
    /**
     * Search history with the newest term at the end. getInfo creates it empty, and setLayoutData
     * replaces it with the saved list when one exists.
     */
    private List<String> mSearchNames;
    /**
     * JSON for SearchResponse. When it is null or empty, getInfo sets up nothing: the field is
     * left unstyled and gets no listeners or chips.
     */
    private String mData;

    /**
     * Only stores the arguments. The view work waits for getInfo, which supplies the activity.
     */
    public SearchPresenterImpl(String name, String data,WarpLinearLayout searchKetWordsLayout, WarpLinearLayout searchViewLayout, SearchView view, TextView searchCancel) {
        this.name = name;
        mData=data;
        mSearchKetWordsLayout = searchKetWordsLayout;
        mSearchViewLayout = searchViewLayout;
        mSearchView = view;
        mSearchCancel = searchCancel;
    }


    @Override
    public void getInfo(Activity activity, boolean show) {
        this.activity = activity;
        mSearchNames = new ArrayList<>();
        if (!TextUtils.isEmpty(mData)){
            searchResponse = new Gson().fromJson(mData, SearchResponse.class);
            Log.e("111","1111111-----"+searchResponse.getHot_keywords());
            // The SearchView's inner text field, found by the id search_src_text so its colour,
            // size and text can be set directly.
            mTextView = mSearchView.findViewById(R.id.search_src_text);
            mTextView.setHintTextColor(activity.getResources().getColor(R.color.a_919191));
            mTextView.setTextColor(activity.getResources().getColor(R.color.a_919191));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setText(name);
            mSearchView.setQueryHint(name);
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // The query is trimmed and then has every space removed, so "a b " is trimmed
                    // to "a b" and stored and posted as "ab".
                    name = query.trim();
                    if (!name.equals("")) {
                        name = name.replaceAll(" ", "");
                        // Removing before adding moves a repeated term to the end instead of
                        // listing it twice.
                        if (mSearchNames.contains(name)) {
                            mSearchNames.remove(name);
                        }
                        mSearchNames.add(name);
                        // With ten terms saved, a new one makes eleven, so index 0, the oldest, is
                        // dropped.
                        if (mSearchNames.size() > 10) {
                            mSearchNames.remove(mSearchNames.get(0));
                        }
                        SPUtils.getInstance().put("search_names", JsonUtil.ListToJsonString(mSearchNames), true);
                        EventBus.getDefault().post(name);
                        activity.finish();
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Spaces are stripped as the user types. Past 15 characters the text is cut to
                    // 15 with the cursor at the end. If only spaces were removed, the field is
                    // rewritten, so "a b" becomes "ab" with the cursor at 2.
                    name = newText.replaceAll(" ", "");
                    if (name.length() > 15) {
                        name = name.substring(0, 15);
                        mTextView.setText(name);
                        mTextView.setSelection(15);
                    }else if(newText.contains(" ")){
                        mTextView.setText(name);
                        mTextView.setSelection(name.length());
                    }

                    // The button beside the field reads as cancel while the query is empty and as
                    // search otherwise. mState records which, so mSearchText can act on it.
                    if (name.equals("")) {
                        mState = 0;
                        mSearchCancel.setText("取消");
                    } else {
                        mState = 1;
                        mSearchCancel.setText("搜索");
                    }
                    return false;
                }
            });
            //设置布局数据
            setLayoutData();
        }

    }
    //布局数据
    private void setLayoutData() {
        mSearchKetWordsLayout.removeAllViews();
        for (int i = 0; i < searchResponse.getHot_keywords().size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_search_key_word, null, false);
            TextView title = view.findViewById(R.id.item_search_text);
            title.setText(searchResponse.getHot_keywords().get(i).getContent());
            // A final copy of the loop index for the click handler.
            int finalI = i;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same move-to-end and ten-item cap as on submit, using the chip's trimmed
                    // text. The remove call does nothing when the term is absent.
                    mSearchNames.remove(title.getText().toString().trim());
                    mSearchNames.add(title.getText().toString().trim());
                    if (mSearchNames.size() > 10) {
                        mSearchNames.remove(mSearchNames.get(0));
                    }
                    SPUtils.getInstance().put("search_names", JsonUtil.ListToJsonString(mSearchNames), true);
                    // Posts the keyword from searchResponse rather than the trimmed chip text.
                    EventBus.getDefault().post(searchResponse.getHot_keywords().get(finalI).getContent());
                    activity.finish();
                }
            });
            mSearchKetWordsLayout.addView(view);
        }
        // History chips are built from the saved JSON, oldest first. With nothing saved, the
        // history layout is left untouched and mSearchNames stays the empty list from getInfo.
        String searchNames = SPUtils.getInstance().getString("search_names", "");
        if (!TextUtils.isEmpty(searchNames)) {
            mSearchNames = JsonUtil.JsonToListString(searchNames);
            mSearchViewLayout.removeAllViews();
            for (int i = 0; i < mSearchNames.size(); i++) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_search_key_word, null, false);
                TextView view1 = view.findViewById(R.id.item_search_text);
                view1.setText(mSearchNames.get(i));
                mSearchViewLayout.addView(view);
                int finalI = i;
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A history chip posts its term without reordering or saving the history.
                        EventBus.getDefault().post(mSearchNames.get(finalI));
                        activity.finish();
                    }
                });
            }
        }

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Handles the button beside the field. With an empty query it only closes the screen.
     * Otherwise it saves name to history as a submit does, then posts it and closes. Here name has
     * only had its spaces stripped by onQueryTextChange.
     */
    public void mSearchText() {
        if (mState == 0) {
            activity.finish();
        } else if (mState == 1) {
            mSearchNames.remove(name);
            mSearchNames.add(name);
            if (mSearchNames.size() > 10) {
                mSearchNames.remove(mSearchNames.get(0));
            }
            SPUtils.getInstance().put("search_names", JsonUtil.ListToJsonString(mSearchNames), true);
            EventBus.getDefault().post(name);
            activity.finish();
        }
    }

    /**
     * The OnHomeFinishedListener callbacks below do nothing in this class.
     */
    @Override
    public void onSuccess(int type, int postion, String jsonStr) {

    }

    @Override
    public void onFailed(int errorCode, int pos, String Msg) {

    }

    @Override
    public void getSuccess(String msg) {

    }
}
