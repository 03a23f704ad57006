package com.lormeno.classoverstudents.acty;

import cn.com.galtania.framework.AbsActivity;

/**
 * Base of the home screen: the framework's activity, whose show(msg, target) it uses.
 */
public class BaseActivity extends AbsActivity {
}
