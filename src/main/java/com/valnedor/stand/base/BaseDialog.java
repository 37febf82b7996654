/*
 * Base class for dialogs. create inflates the layout, reuses or builds a Dialog in the yi_dialog
 * style, binds annotated fields to the view, then calls onCreateView for subclass setup. show and
 * cancel do nothing when there is no dialog and swallow any exception. create must run first,
 * because setCancleOutSide and clearDialog use mDialog and unbinder without null checks.
 */
package com.valnedor.stand.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnedor.stand.R;
import com.valnedor.stand.dialog.IDialogCallBack;

public abstract class BaseDialog implements IDialogApi {
    private Dialog mDialog;
    private Unbinder unbinder;

    @Override
    public BaseDialog create(Context mContext,int resource) {
        View view = LayoutInflater.from(mContext).inflate(resource, null, false);
        // On a repeated create the existing dialog is kept, and only its content view is replaced
        // and bound again.
        if (mDialog == null)
            mDialog = new Dialog(mContext, R.style.yi_dialog);
        mDialog.setContentView(view);
        // Binding happens before onCreateView, so subclasses see their annotated fields already
        // filled.
        unbinder = ButterKnife.bind(this, view);
        onCreateView(mContext, mDialog, view);
        return this;
    }
    public void setCancleOutSide(){
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    @Override
    public BaseDialog show() {
        try {
            if (mDialog!=null)
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  this;
    }

    @Override
    public void cancel() {
        try {
            if (mDialog!=null)
                mDialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearDialog() {
        if (mDialog!=null)
            mDialog = null;
        // Drops the dialog reference without dismissing it, then unbinds; a second clearDialog
        // reaches unbind again.
        unbinder.unbind();
    }

    protected abstract void onCreateView(Context mContext, Dialog mDialog, View mView);

    public abstract BaseDialog setData(String title, String message,String cancleText, String sureText, IDialogCallBack mIDialogCallBack);
    public abstract BaseDialog setData(String title, String message, String sureText, IDialogCallBack mIDialogCallBack);
}
