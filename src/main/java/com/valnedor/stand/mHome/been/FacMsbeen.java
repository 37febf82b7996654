/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.valnedor.stand.mHome.been;

public class FacMsbeen {
}
