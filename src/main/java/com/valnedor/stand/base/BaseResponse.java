/*
 * Empty response base type with no fields or behaviour.
 */
package com.valnedor.stand.base;

public class BaseResponse {
}
