// Stand-in for XRecyclerView's LoadingMoreFooter: the last row, showing the loading hint while more items load.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LoadingMoreFooter extends TextView {
    private String loadingHint = "";
    private String noMoreHint = "";

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setVisibility(View.GONE);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    /**
     * This stub stores the hint but never displays it; XRecyclerView's footer shows it once no
     * more data remains.
     */
    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    void setLoading(boolean loading) {
        setText(loadingHint);
        setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
