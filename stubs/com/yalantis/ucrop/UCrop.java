// Stand-in for uCrop's UCrop: the extras and request code of the crop screen (UCropActivity), and the cropped picture's Uri from its result.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_INPUT_URI = "ucrop.input";
    public static final String EXTRA_OUTPUT_URI = "ucrop.output";

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
