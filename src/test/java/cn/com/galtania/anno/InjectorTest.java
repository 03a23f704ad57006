/*
 * Checks Injector's annotation handling under Robolectric: @ViewLayoutId picks the content layout,
 * @ViewId fills a field with the view of that id, and @ViewListId gives a list id. The nested
 * classes are the fixtures. The activity is injected through AbsActivity. The dialog calls
 * Injector.inject itself in its constructor, so a test can choose whether a base class's fields
 * are filled.
 */
package cn.com.galtania.anno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormeno.classoverstudents.R;

import cn.com.galtania.framework.AbsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InjectorTest {

    @ViewLayoutId(R.layout.activity_splash)
    @ViewListId(R.id.tv)
    public static class InjectedActivity extends AbsActivity {
        @ViewId(R.id.tv_Ver)
        TextView version;
        @ViewId(R.id.iv)
        ImageView logo;
        /**
         * Annotated, but the splash layout has no view with this id, so the field must stay null.
         */
        @ViewId(R.id.send)
        View notInLayout;
        /**
         * Has no annotation, so injection must leave it alone even though the class is injected.
         */
        TextView notAnnotated;
    }

    public static class InjectedSubActivity extends InjectedActivity {
    }

    public static class BaseDialog extends Dialog {
        @ViewId(R.id.img_close)
        ImageView close;

        BaseDialog(Context context) {
            super(context);
        }
    }

    @ViewLayoutId(R.layout.dialog_sure)
    public static class InjectedDialog extends BaseDialog {
        @ViewId(R.id.edit_comments)
        EditText comments;

        /**
         * baseClazz is passed to inject unchanged: null fills only this class's fields, and
         * BaseDialog.class also fills close.
         */
        InjectedDialog(Context context, Class<?> baseClazz) {
            super(context);
            Injector.inject(this, this, baseClazz);
        }
    }

    /** AbsActivity sets the annotated layout and fills the @ViewId fields it holds. */
    @Test
    public void activityGetsItsLayoutAndViews() {
        InjectedActivity activity = Robolectric.buildActivity(InjectedActivity.class).setup().get();
        assertSame(activity.findViewById(R.id.tv_Ver), activity.version);
        assertSame(activity.findViewById(R.id.iv), activity.logo);
        assertNull(activity.notInLayout);
        assertNull(activity.notAnnotated);
    }

    /** A Dialog gets its layout too; its base class's fields are filled only when baseClazz names it. */
    @Test
    public void dialogGetsItsLayoutAndBaseFieldsOnRequest() {
        InjectedActivity activity = Robolectric.buildActivity(InjectedActivity.class).setup().get();
        InjectedDialog own = new InjectedDialog(activity, null);
        assertSame(own.findViewById(R.id.edit_comments), own.comments);
        // With null as baseClazz the base class's annotated field is skipped, although the view
        // exists in the layout.
        assertNull(own.close);
        InjectedDialog withBase = new InjectedDialog(activity, BaseDialog.class);
        assertSame(withBase.findViewById(R.id.img_close), withBase.close);
    }

    /** @ViewListId is read from the class or inherited; without it the id is 0. */
    @Test
    public void listViewIdIsInheritedAndZeroWhenAbsent() {
        assertEquals(R.id.tv, Injector.listViewID(InjectedActivity.class));
        assertEquals(R.id.tv, Injector.listViewID(InjectedSubActivity.class));
        // Nothing in InjectedDialog's class chain carries @ViewListId, so the lookup returns 0.
        assertEquals(0, Injector.listViewID(InjectedDialog.class));
    }
}
