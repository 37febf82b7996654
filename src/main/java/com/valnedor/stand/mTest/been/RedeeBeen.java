/*
 * Request body for redeemrecord; Gson writes its two fields as the redeemCode and userId keys.
 */
package com.valnedor.stand.mTest.been;

public class RedeeBeen {
    private String redeemCode;
    private String userId;

    public RedeeBeen(String redeemCode, String userId) {
        this.redeemCode = redeemCode;
        this.userId = userId;
    }
}
