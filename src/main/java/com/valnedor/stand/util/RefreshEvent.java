/*
 * Two field-less constants, each naming one kind of refresh request.
 */
package com.valnedor.stand.util;

public enum RefreshEvent {
    CHANGE_DRAWER,
    REFRESH_LOGIN_INFO
}
