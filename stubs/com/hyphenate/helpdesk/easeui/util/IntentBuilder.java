// Stand-in for the Easemob helpdesk IntentBuilder: builds the intent that opens the customer-service chat with a service number.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {
    private String serviceIMNumber;

    public IntentBuilder(Context context) {
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public Intent build() {
        return new Intent("com.hyphenate.helpdesk.CHAT").putExtra("im_number", serviceIMNumber);
    }
}
