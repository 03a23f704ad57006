package cn.com.galtania.framework;

import android.content.Intent;
import android.os.Bundle;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.galtania.anno.Injector;

/**
 * Base activity: a class annotated with @ViewLayoutId gets that layout and its @ViewId fields;
 * the others set their content view themselves.
 */
public abstract class AbsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Injector.layoutID(getClass()) > 0) {
            Injector.inject(this, this);
        }
    }

    /** Shows msg, then opens target as a new task and closes this screen. */
    public void show(String msg, Class<?> target) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
