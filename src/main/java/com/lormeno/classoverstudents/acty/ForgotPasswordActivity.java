package com.lormeno.classoverstudents.acty;

/**
 * Forgot password: there is no way to set a new password, so a parent without one signs in with
 * an SMS code, as on LoginActivity.
 */
public class ForgotPasswordActivity extends LoginActivity {
}
