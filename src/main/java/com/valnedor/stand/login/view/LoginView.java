package com.valnedor.stand.login.view;

/**
 * View side of the login presenters; it has no methods.
 */
public interface LoginView {
}
