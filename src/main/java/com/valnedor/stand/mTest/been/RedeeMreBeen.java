/*
 * Response type of redeemrecordlist; it has no fields, so it keeps no response data.
 */
package com.valnedor.stand.mTest.been;

public class RedeeMreBeen {
}
