/*
 * Holds one long value named ids behind a getter and setter.
 */
package com.valnedor.stand.mMy.been;

public class ReportDeleteBeen {
    private long ids;

    public long getIds() {
        return ids;
    }

    public void setIds(long ids) {
        this.ids = ids;
    }
}
