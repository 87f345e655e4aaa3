/*
 * Builds EditNameActivity with a name extra under the manifest's LibApp and checks that its views
 * are bound and filled, and that a stream is tied to the screen's life. The stream is still open
 * after the back button finishes the screen, and it is expected to complete once the controller
 * destroys the activity.
 */
package com.example.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.EditNameActivity;
import com.example.baselib.base.LibApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** A BaseMVPActivity screen of the app under the manifest's LibApp. */
@RunWith(RobolectricTestRunner.class)
public class BaseMVPActivityTest {

    @Test
    public void screenInflatesBindsAndEndsItsStreamsWithItsLife() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LibApp);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class)
                .putExtra(EditNameActivity.NAME, "张三");
        // setup() drives the activity through create, start and resume before any view is read.
        ActivityController<EditNameActivity> controller = Robolectric.buildActivity(EditNameActivity.class, intent).setup();
        EditNameActivity activity = controller.get();

        // views bound by ButterKnife and filled by initView
        assertEquals("修改姓名", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("张三", ((EditText) activity.findViewById(R.id.editText)).getText().toString());
        assertNotNull(activity.getStateView());

        // Observable.never() emits nothing and never ends on its own, so the completion asserted
        // after destroy can come only from bindToLife.
        TestObserver<Object> stream = Observable.never().compose(activity.bindToLife()).test();
        // the @OnClick binding closes the screen from the toolbar's back button
        activity.findViewById(R.id.iv_toolbar_left).performClick();
        assertTrue(activity.isFinishing());
        // The lifecycle is driven all the way to destroy here, and only then is the stream's
        // completion checked.
        controller.pause().stop().destroy();
        stream.assertComplete();
    }
}
