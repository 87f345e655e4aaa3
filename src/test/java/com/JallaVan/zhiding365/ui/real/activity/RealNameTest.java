/*
 * Exercises real-name verification three ways: manual entry reached through the route, refusal of
 * bad ID numbers, and upload of both ID photos. The route is opened through ARouter, and open
 * checks each started intent's class before building the screen from it. Photo picks are answered
 * by returning a LocalMedia result to the picker's request. Reflection resets the click guards so
 * that later taps register, and it reads the uploaded URLs held by the screen. Each resulting
 * record lands in the rule's store under the member id and is read back from there.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.JallaVan.zhiding365.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import standin.ServerRule;

/** Job 37: real-name verification, opened by its route as the hotel order screen does. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void aNameAndAWellFormedIdNumberAreStoredAndTheOrderGoesOn() {
        api.login("13800000001");
        // Navigating the route starts RealNameActivity, which open verifies by class name.
        ARouter.getInstance().build("/bind/RealNameActivity").navigation();
        RealNameActivity realName = open(RealNameActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The manual option starts VerifiedActivity, the screen where name and number are typed.
        realName.findViewById(R.id.manual_ll).performClick();
        VerifiedActivity verified = open(VerifiedActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // This number is accepted; the refused one below differs from it only in the last digit.
        fill(verified, "张三", "110105199003071239");
        ServerRule.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // The record is looked up by memberId 10001, the member logged in above.
        JSONObject record = api.store().find("realNames", "memberId", "10001");
        assertEquals("张三", record.getString("realName"));
        assertEquals("110105199003071239", record.getString("idCard"));
    }

    @Test
    public void aMalformedIdNumberIsRefusedAndAnEmptyOneIsNotSent() {
        api.login("13800000001");
        // Built directly, without an intent, since only the form and its submit are under test.
        VerifiedActivity verified = Robolectric.buildActivity(VerifiedActivity.class).setup().get();

        // The malformed number is still sent, so the server sees one request, but nothing is
        // stored.
        fill(verified, "张三", "110105199003071230");
        ServerRule.idleUntil(() -> api.server().received.size() == 1);
        // Waits a moment after the request so that a late success toast would show up in the
        // check.
        settle();
        assertNull(api.store().find("realNames", "memberId", "10001"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // A number of only a space is caught on the device: a toast appears at once and no request
        // is sent, so the count stays at 1.
        fill(verified, "张三", " ");
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, api.server().received.size());
    }

    @Test
    public void bothIdPhotosAreUploadedAndSubmitted() throws IOException {
        api.login("13800000001");
        // Granted before the screen is built, so taps reach the picker without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class).setup().get();

        pick(realName, R.id.portrait_ll, "front");
        // Waiting for the front URL before picking the back keeps the uploads in order, front at
        // index 0 and back at index 1.
        ServerRule.idleUntil(() -> !uploaded(realName, "idCardFront").isEmpty());
        pick(realName, R.id.emblem_ll, "back");
        ServerRule.idleUntil(() -> !uploaded(realName, "idCardBack").isEmpty());
        // tap rather than performClick, because the earlier picks have armed the click guards.
        tap(realName.findViewById(R.id.submit_ll));
        // The screen finishing marks the submission as done.
        ServerRule.idleUntil(realName::isFinishing);

        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JSONObject record = api.store().find("realNames", "memberId", "10001");
        // The stored URLs must be the ones the uploads collection recorded, in upload order.
        assertEquals(api.store().collection("uploads").getJSONObject(0).getString("url"), record.getString("idCardFront"));
        assertEquals(api.store().collection("uploads").getJSONObject(1).getString("url"), record.getString("idCardBack"));
    }

    /** The URL the screen keeps for a side once the upload reply has reached it (the store has it earlier). */
    private static String uploaded(RealNameActivity realName, String side) {
        try {
            // The side argument is used as a field name, so only "idCardFront" and "idCardBack"
            // work.
            java.lang.reflect.Field field = RealNameActivity.class.getDeclaredField(side);
            field.setAccessible(true);
            return (String) field.get(realName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a side, then answers the picker it opened with a cropped image. */
    private static void pick(RealNameActivity realName, int side, String content) throws IOException {
        tap(realName.findViewById(side));
        // The picker's request is captured so the result can be delivered against its intent.
        ShadowActivity.IntentForResult picker = shadowOf(realName).getNextStartedActivityForResult();
        File image = File.createTempFile(content, ".png");
        // The side name is written as the file's bytes, so the front and back files differ.
        Files.write(image.toPath(), content.getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // The image is flagged as cut, with the cut path set to the same file.
        media.setCut(true);
        media.setCutPath(image.getPath());
        // PictureSelector.putIntentResult packs the one-item list into the result intent the
        // screen reads.
        shadowOf(realName).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /**
     * A tap as after a pause: ButterKnife's debounce and the picker (which ignores an opening
     * within 800 ms of the last) both start over.
     */
    private static void tap(android.view.View view) {
        try {
            // Both fields are static, hence the null target when setting them.
            java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Re-enabling the debounce lets this click through even right after another.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** Lets a reply that is on its way reach the screen. */
    private static void settle() {
        // A 300 ms wall-clock window, timed with System.currentTimeMillis.
        long end = System.currentTimeMillis() + 300;
        ServerRule.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static void fill(VerifiedActivity verified, String name, String idNumber) {
        ((EditText) verified.findViewById(R.id.mEtName)).setText(name);
        ((EditText) verified.findViewById(R.id.mEtCardNumber)).setText(idNumber);
        ((CheckBox) verified.findViewById(R.id.wx_selscter)).setChecked(true);
        // The agreement box is ticked before mCv is clicked to submit the form.
        verified.findViewById(R.id.mCv).performClick();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Also fails on a null intent, which covers a navigation that started nothing.
        assertTrue(intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
