// Stand-in for android.support.v7.app.AppCompatActivity: the FragmentActivity the app's activities extend.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
