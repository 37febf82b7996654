/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.valnedor.stand.mMy.been;

public class DouctorReplyBeen {
}
