/*
 * Holds one shared share-result listener that shows a toast when a share finishes, fails or is
 * cancelled.
 */
package com.valnedor.stand.util;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WXshare {

    /**
     * Tells the user how a share ended.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        // Nothing is shown when a share begins; only the three outcome callbacks give the user
        // feedback.
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };
}
