/*
 * Callback that reports a button click as an int position.
 */
package com.valnedor.stand.dialog;

public interface IDialogCallBack {
    void onBtnClickCallBack(int position);
}
