/*
 * Dialog lifecycle: create, show, cancel, then clearDialog to release it.
 */
package com.valnedor.stand.base;

import android.content.Context;

public interface IDialogApi {
    BaseDialog create(Context mContext,int resource);
    BaseDialog show();
    void cancel();
    void clearDialog();
}
