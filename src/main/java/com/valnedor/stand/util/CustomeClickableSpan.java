/*
 * Clickable span whose text style and click action depend on a type code given at construction.
 * Types 1 and 3 open a user-agreement page and types 2 and 4 a privacy page in WebViewActivity.
 * Type 5 only changes the style.
 */
package com.valnedor.stand.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valnedor.stand.web.WebViewActivity;

/**
 * 自定义字符串内的可点击内容
 */
public class CustomeClickableSpan extends ClickableSpan {
    private String mText;
    private Context mContext;
    private int mType;

    public CustomeClickableSpan(Context context, int type, String text) {
        super();
        mContext = context;
        mType = type;
        mText = text;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Case 1 falls through to 2 and case 3 to 4, so each pair shares a colour. Type 5 also
        // turns on fake bold, and any other type keeps the paint's colour.
        switch (mType) {
            case 1:

            case 2:
                tp.setColor(0xfffe666f);
                break;
            case 3:

            case 4:
                tp.setColor(0xff28a4ba);
                break;
            case 5:
                tp.setColor(0xff001733);
                tp.setFakeBoldText(true);
                break;
        }
        // Applied for every type, so no span is drawn underlined.
        tp.setUnderlineText(false); // 去除下划线
    }

    @Override
    public void onClick(final View view) {
        // Types 5 and any unlisted value do nothing on click.
        switch (mType) {
            case 1:
            case 3:
                Intent yh=WebViewActivity.newIntent(mContext,"http://app.health-portal.example/pages/center/account/user-agreement"
                        ,1,"");
                mContext.startActivity(yh);

                break;
            case 2:
            case 4:
                Intent yszc=WebViewActivity.newIntent(mContext,"http://app.health-portal.example/pages/center/account/privacy-protocol-stand"
                        ,1,"");

                mContext.startActivity(yszc);
                break;

        }
    }
}
