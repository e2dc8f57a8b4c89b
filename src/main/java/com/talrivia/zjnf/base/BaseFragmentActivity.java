package com.talrivia.zjnf.base;

/**
 * Base of the screens that host fragments (AppCompatActivity is a FragmentActivity).
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
