/*
 * Shows a date picker dialog that opens on the current date and reports the user's choice to an
 * AppContract.TimePickerView: a chosen date goes to setFinishClick as zero-padded text, and the
 * neutral button goes to setDeleteClick with an empty string.
 */
package com.valnedor.stand.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

public class PickerUtils {

    /**
     * A date picker starting at today. OK reports the date as "yyyy-MM-dd"; "清除" reports "".
     */
    public static void IntegralDetailsTimePicker(Activity activity, final AppContract.TimePickerView view) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1. Locale.US keeps the digits
                // ASCII, so year 7, month index 2, day 5 gives 0007-03-05.
                view.setFinishClick(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The neutral button closes the dialog without calling onDateSet.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                view.setDeleteClick("");
            }
        });
        dialog.show();
    }
}
