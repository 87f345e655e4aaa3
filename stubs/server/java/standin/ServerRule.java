// Stand-in for the app's API servers, as the tests use them: a fresh server per test.
package standin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server (and points zhiding.api at it) before a test and stops it after.
 */
public class ServerRule extends ExternalResource {

    private ApiServer server;

    @Override
    protected void before() {
        // ButterKnife's click debounce turns a static flag off on a tap and on again from the main
        // looper; a test that ends before that runs would leave the next test's taps ignored. Each
        // test starts with it on, as a new process does.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server = Endpoints.server();
        server.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public ApiServer server() {
        return server;
    }

    public Store store() {
        return server.store();
    }

    /**
     * Keeps the session of a seeded user (found by mobile) the way the app keeps a login.
     */
    public JSONObject login(String mobile) {
        JSONObject record = store().find("users", "mobile", mobile);
        UserBean user = new UserBean();
        user.setMemberId(record.getString("memberId"));
        user.setToken(record.getString("token"));
        user.setMobile(mobile);
        user.setNickName(record.getString("nickName"));
        user.setLogin(true);
        SPUtils.putUser(RuntimeEnvironment.getApplication(), user);
        TokenUtils.getInstance().initAuthorization();
        return record;
    }

    /**
     * Runs the main looper until the condition holds (responses arrive on other threads), or fails
     * after thirty seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 30 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of an adapter position of a list, laid out. */
    public static View row(View list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
