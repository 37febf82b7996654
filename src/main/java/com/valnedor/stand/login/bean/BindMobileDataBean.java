/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.valnedor.stand.login.bean;

public class BindMobileDataBean {
}
