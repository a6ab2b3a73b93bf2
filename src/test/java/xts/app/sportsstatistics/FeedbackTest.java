/*
 * Robolectric tests of the feedback flow. One opens MsgActivity from the mine tab; the rest check
 * the form's validation toasts and post valid feedback to a local FeedbackServer. The server's URL
 * reaches the app through the feedback.url system property, which is cleared after each test.
 */
package xts.app.sportsstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import feedback.FeedbackServer;
import xts.app.sportsstatistics.activity.MainActivity;
import xts.app.sportsstatistics.activity.MsgActivity;

public class FeedbackTest extends AppTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a fresh
     * MsgActivity.
     */
    private final MsgActivity msg = Robolectric.buildActivity(MsgActivity.class).setup().get();

    @After
    public void forgetServer() {
        // A property left set would carry a stopped server's URL into later tests in the same JVM.
        System.clearProperty("feedback.url");
    }

    private String post(String name, String tel, String text) {
        ((EditText) msg.findViewById(R.id.edt_name)).setText(name);
        ((EditText) msg.findViewById(R.id.edt_tel)).setText(tel);
        ((EditText) msg.findViewById(R.id.edt_msg)).setText(text);
        // Resetting first keeps a toast from an earlier post from being read as this one's answer.
        ShadowToast.reset();
        msg.findViewById(R.id.btn_post).performClick();
        // This waits up to 200 rounds, about 10 s of real time. idleFor runs the tasks due on
        // Robolectric's main looper, while the real sleep lets the HTTP exchange with the server's
        // own threads go on. It returns null if no toast ever appears.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static HttpServer serve(Path file) throws Exception {
        // Port 0 binds a free port, and the app's base URL is built from the port actually bound.
        HttpServer server = FeedbackServer.start(0, file);
        System.setProperty("feedback.url", "http://localhost:" + server.getAddress().getPort() + "/");
        return server;
    }

    @Test
    public void mineTabOpensFeedbackAndDetailsTabComesBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_mine));
        assertTrue(activity.findViewById(R.id.tv_feedback).isShown());

        activity.findViewById(R.id.tv_feedback).performClick();
        // The started intent is captured rather than run, so only its target class is checked.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), intent.getComponent().getClassName());

        tap(activity.findViewById(R.id.tv_mx));
        assertFalse(activity.findViewById(R.id.tv_feedback).isShown());
    }

    @Test
    public void formChecksShowTheirToasts() {
        // 501 copies of one character, one over the 500 named in the expected toast.
        String tooLong = new String(new char[501]).replace('\0', '字');
        assertEquals("请输入您的姓名", post("", "13800000000", "好用"));
        // A message of only spaces and a newline must count as missing.
        assertEquals("请描述您的问题", post("张三", "13800000000", " \n "));
        assertEquals("请填写您的联系方式", post("张三", "", "好用"));
        // The tel here has 14 digits and must be rejected.
        assertEquals("请正确填写您的联系方式", post("张三", "13800000000000", "好用"));
        assertEquals("您输入的问题超过了500字", post("张三", "13800000000", tooLong));
        // This contact name has 11 characters and must be rejected as too long.
        assertEquals("您输入的联系人过长", post("张三李四王五赵六孙七周", "13800000000", "好用"));
        assertFalse(msg.isFinishing());
    }

    @Test
    public void validFormIsPostedAndTheAnswerShown() throws Exception {
        Path file = Files.createTempFile("feedback", ".txt");
        HttpServer server = serve(file);
        try {
            // The toast shows the server's 200 answer body as it was sent.
            assertEquals("感谢张三的反馈,我们会通过13800000000联系您", post("张三", "13800000000", "很 好\n用"));
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            server.stop(0);
        }
        assertTrue(msg.isFinishing());
        // The server would turn a newline into a space, so "很好用" shows the app posts the message
        // with its whitespace removed.
        assertEquals("张三\t13800000000\t很好用\n", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    @Test
    public void failedPostIsShownAndTheFormStays() throws Exception {
        // Starting a server and stopping it at once leaves feedback.url naming a port that nothing
        // serves any more, so the post fails.
        serve(Files.createTempFile("feedback", ".txt")).stop(0);

        assertEquals("提交失败,请检查网络", post("张三", "13800000000", "好用"));
        assertFalse(msg.isFinishing());
    }
}
