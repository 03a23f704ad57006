/*
 * Abstract activity base that adds nothing yet to BaseMvpActivity.
 */
package com.jason.jlib.base;

public abstract class BaseActivity extends BaseMvpActivity {

    
}
