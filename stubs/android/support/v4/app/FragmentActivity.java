// Stand-in for android.support.v4.app.FragmentActivity: a framework Activity whose support fragments live in its framework FragmentManager.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FragmentActivity extends Activity {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FragmentManager getSupportFragmentManager() {
        return FragmentManager.of(getFragmentManager());
    }

    /**
     * A layout's {@code <fragment>} tag naming a support fragment: the framework can only make
     * framework fragments from it, so the tag becomes a container (with the tag's id and layout
     * params) into which the support fragment is added.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            String className = attrs.getAttributeValue(null, "class");
            if (className == null) {
                className = attrs.getAttributeValue(ANDROID_NS, "name");
            }
            Class<?> type = null;
            try {
                type = className == null ? null : Class.forName(className, false, getClassLoader());
            } catch (ClassNotFoundException e) {
                type = null;
            }
            if (type != null && Fragment.class.isAssignableFrom(type)) {
                int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
                // A tag with no id gets a generated one here. The support library instead throws
                // IllegalArgumentException unless the tag has a tag or its parent has an id.
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                }
                FrameLayout container = new FrameLayout(context);
                container.setId(id);
                if (getFragmentManager().findFragmentById(id) == null) {
                    try {
                        Fragment fragment = (Fragment) type.getDeclaredConstructor().newInstance();
                        getSupportFragmentManager().beginTransaction()
                                .add(id, fragment, attrs.getAttributeValue(ANDROID_NS, "tag")).commit();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Unable to instantiate fragment " + className, e);
                    }
                }
                return container;
            }
        }
        return super.onCreateView(parent, name, context, attrs);
    }
}
