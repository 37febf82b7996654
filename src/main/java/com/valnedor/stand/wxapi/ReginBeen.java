/*
 * Has no fields or methods, so it holds no data of its own.
 */
package com.valnedor.stand.wxapi;

public class ReginBeen {
}
