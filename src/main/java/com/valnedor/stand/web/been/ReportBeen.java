/*
 * Has no fields or methods, so it holds no data of its own.
 */
package com.valnedor.stand.web.been;

public class ReportBeen {
}
