/*
 * Drives the robot chat activity end to end against the stub server. On open, a greeting row and
 * the tag pager load; typed or spoken questions are added as the user's rows and answered by the
 * robot; tags fill a cloud of questions; answers can open a detail page or show a link. open()
 * passes the robot base URL and an id through the intent and waits for the greeting and the pager
 * adapter, so every test starts from exactly one chat row. Voice tests feed recognised text
 * through the wxvoice.input system property, which close() clears while destroying the activity.
 */
package io.agora.rootman.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.android.daqsoft.androidbasics.StubServer;
import com.qq.wx.voice.util.Player;

import io.agora.rootman.R;
import io.agora.rootman.bean.Robot;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    private ActivityController<RootActivity> controller;
    private RootActivity activity;
    private ListView chat;

    private void open() throws Exception {
        Intent intent = new Intent().putExtra("robotbaseurl", StubServer.start() + "robot/").putExtra("robotwxid", "wx");
        controller = Robolectric.buildActivity(RootActivity.class, intent).setup();
        activity = controller.get();
        chat = activity.findViewById(R.id.lv_robot_chat);
        final ViewPager pager = activity.findViewById(R.id.pager_robot_tags);
        // The greeting and the tags arrive asynchronously, and both must be ready before a test
        // acts.
        StubServer.await(() -> chat.getCount() == 1 && pager.getAdapter() != null);
    }

    @After
    public void close() {
        System.clearProperty("wxvoice.input");
        if (controller != null) controller.destroy();
    }

    /**
     * Chat rows are Robot beans taken from the list adapter; isMe marks the user's own rows.
     */
    private Robot item(int position) {
        return (Robot) chat.getAdapter().getItem(position);
    }

    private Robot last() {
        return item(chat.getCount() - 1);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.robot_chat_input)).setText(text);
    }

    private void pressEnter() {
        // The activity treats an Enter key-up passed through dispatchKeyEvent as a send, the same
        // as the send button.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void typedQuestionIsAnsweredAndMoreShowsTheAnswer() throws Exception {
        open();
        assertEquals("您好，我是景区智能机器人，有什么可以帮您？", item(0).getRobotName());
        assertTrue(item(0).getImgHead().endsWith("/files/logo.png"));
        final ImageView bg = activity.findViewById(R.id.iv_robot_bg);
        StubServer.await(() -> bg.getDrawable() != null);

        type("门票");
        click(R.id.tv_send);
        // The question row is added at once, before any reply, so the count reaches 3 only when
        // the answer arrives.
        assertTrue(item(1).isMe());
        assertEquals("门票", item(1).getContent());
        StubServer.await(() -> chat.getCount() == 3);
        // Building the row without a convertView gives a fresh view, so its visibilities come from
        // this answer alone.
        View row = chat.getAdapter().getView(2, null, chat);
        assertEquals("成人票80元，学生票40元。", ((TextView) row.findViewById(R.id.item_robot_chat_tv_answer)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_robot_chat_ll_more).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_robot_chat_ll_url).getVisibility());

        row.findViewById(R.id.item_robot_chat_tv_more).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RobotXqActivity.class.getName(), next.getComponent().getClassName());
        // The detail activity is built from the captured intent to check that it shows the longer
        // text behind the more link.
        RobotXqActivity detail = Robolectric.buildActivity(RobotXqActivity.class, next).setup().get();
        assertEquals("1.2米以下儿童免票，60岁以上老人凭证免票。",
                ((TextView) detail.findViewById(R.id.robot_xq_content)).getText().toString().trim());
        detail.findViewById(R.id.include_img_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aLinkRowReusedForAnAnswerWithoutALinkHidesTheLink() throws Exception {
        open();
        type("景点");
        click(R.id.tv_send);
        StubServer.await(() -> chat.getCount() == 3);
        type("门票");
        click(R.id.tv_send);
        StubServer.await(() -> chat.getCount() == 5);
        // Row 2 is the answer with a link; passing it as the convertView for row 4, an answer
        // without one, must hide the link section again, because a reused view keeps whatever
        // visibility its last bind left.
        View row = chat.getAdapter().getView(2, null, chat);
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_robot_chat_ll_url).getVisibility());
        assertEquals("景点图片", ((TextView) row.findViewById(R.id.item_robot_chat_tv_url)).getText().toString());
        assertEquals(row, chat.getAdapter().getView(4, row, chat));
        assertEquals(View.GONE, row.findViewById(R.id.item_robot_chat_ll_url).getVisibility());
    }

    @Test
    public void nineteenTagsMakeThreePagesWithADotFollowingThePage() throws Exception {
        open();
        ViewPager pager = activity.findViewById(R.id.pager_robot_tags);
        ViewGroup dots = activity.findViewById(R.id.ll_pager_tags);
        click(R.id.robot_chat_more);
        assertEquals(1, ((ViewAnimator) activity.findViewById(R.id.va_robot)).getDisplayedChild());
        // Nineteen tags give three pages; the checks below find eight tags on one page and three
        // on the last, as in 8 + 8 + 3 = 19.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        int blue = activity.getResources().getColor(R.color.robot_blue);
        // The first dot starts blue, and after moving to page 2 only that dot is blue.
        assertEquals(blue, dotColor(dots, 0));

        pager.setCurrentItem(2);
        // Idling lets the page-change callback recolour the dots.
        ShadowLooper.idleMainLooper();
        assertEquals(blue, dotColor(dots, 2));
        assertFalse(blue == dotColor(dots, 0) || blue == dotColor(dots, 1));
        assertEquals(3, ((ViewGroup) tag(pager, "联系方式").getParent()).getChildCount());
        assertEquals(8, ((ViewGroup) tag(pager, "导游服务").getParent()).getChildCount());
    }

    /**
     * Dots are shape drawables, and their fill colour tells the selected dot from the rest.
     */
    private static int dotColor(ViewGroup dots, int i) {
        return ((GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor();
    }

    /**
     * Searches only the page views the pager has already created; a tag on a page not created yet
     * is reported as missing.
     */
    private static RadioButton tag(ViewPager pager, String name) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            for (int j = 0; j < page.getChildCount(); j++) {
                RadioButton rb = (RadioButton) page.getChildAt(j);
                if (name.equals(rb.getText().toString())) return rb;
            }
        }
        throw new AssertionError("no tag " + name);
    }

    @Test
    public void tagQuestionsFillTheCloudAndOneWithoutContentOnlyToasts() throws Exception {
        open();
        click(R.id.robot_chat_more);
        ShadowLooper.idleMainLooper();
        // Checking a tag asks the stub for that tag's questions, and the stub returns two for this
        // tag.
        tag((ViewPager) activity.findViewById(R.id.pager_robot_tags), "门票").setChecked(true);
        final ViewGroup cloud = activity.findViewById(R.id.robot_cloud);
        StubServer.await(() -> cloud.getChildCount() == 2);
        assertEquals("门票多少钱？", ((TextView) cloud.getChildAt(0)).getText().toString());

        // The second question has no content: it is still posted as the user's row, but only a
        // toast follows and no answer row.
        cloud.getChildAt(1).performClick();
        assertEquals("暂无子分类信息哦", ShadowToast.getTextOfLatestToast());
        assertEquals(2, chat.getCount());
        assertTrue(last().isMe());
        assertEquals("可以网上购票吗？", last().getContent());

        // A question with content adds both the user row and its answer with no wait, taking the
        // count from 2 to 4.
        cloud.getChildAt(0).performClick();
        assertEquals(4, chat.getCount());
        assertEquals("成人票80元，学生票40元。", last().getContent());

        tag((ViewPager) activity.findViewById(R.id.pager_robot_tags), "美食").setChecked(true); // no questions
        StubServer.await(() -> cloud.getChildCount() == 0);
    }

    /**
     * Replaces the voice player's constructor with one that throws; instrumentedPackages lets
     * Robolectric shadow that library class.
     */
    @Implements(Player.class)
    public static class BrokenPlayer {
        @Implementation
        protected void __constructor__(Context context) {
            throw new IllegalStateException("no audio device");
        }
    }

    @Test
    @Config(shadows = BrokenPlayer.class, instrumentedPackages = "com.qq.wx.voice.util")
    public void voiceThatFailsToStartLeavesTypedQuestionsAnswered() throws Exception {
        open();
        // A voice setup failure only shows a toast, and typed input sent with Enter must still be
        // answered.
        assertTrue(ShadowToast.showedToast("语音初始化失败请重试"));
        type("门票");
        pressEnter();
        StubServer.await(() -> chat.getCount() == 3);
        assertEquals("成人票80元，学生票40元。", last().getContent());
    }

    @Test
    public void blankInputOnlyToastsAndEnterSendsTheQuestion() throws Exception {
        open();
        // Input of spaces only counts as blank; both the send button and Enter toast and add no
        // row.
        type("   ");
        click(R.id.tv_send);
        assertEquals("请输入相关信息", ShadowToast.getTextOfLatestToast());
        // Reset so the second check proves that Enter produced its own toast.
        ShadowToast.reset();
        pressEnter();
        assertEquals("请输入相关信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, chat.getCount());

        type("怎么去火星");
        pressEnter();
        assertEquals("怎么去火星", item(1).getContent());
        StubServer.await(() -> chat.getCount() == 3);
        // An unknown question still gets a reply row carrying the stub's no-answer text.
        assertEquals("抱歉，暂时没有找到相关答案。", last().getContent());
    }

    @Test
    public void voiceTakeIsAskedAndATakeWithoutWordsGetsTheRetryBubble() throws Exception {
        open();
        // Voice mode shows the record bar, and each click on the record label toggles between
        // recording and stopped.
        click(R.id.robot_chat_voice);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_record).getVisibility());
        TextView record = activity.findViewById(R.id.txt_record);
        record.performClick();
        assertEquals("停止", record.getText().toString());
        record.performClick();
        assertEquals("开始", record.getText().toString());
        // With the property unset the take has no words, so only the robot's retry bubble is added
        // and nothing is asked.
        assertEquals(2, chat.getCount());
        assertFalse(last().isMe());
        assertEquals("走神了？请重新再说一遍吧！", last().getContent());

        System.setProperty("wxvoice.input", ""); // a take whose one word has no text
        record.performClick();
        record.performClick();
        assertEquals(3, chat.getCount());
        assertEquals("走神了？请重新再说一遍吧！", last().getContent());

        System.setProperty("wxvoice.input", "景区 几点 开门");
        record.performClick();
        record.performClick();
        // The recognised words are joined without spaces before they are asked, so the three
        // spaced words become one question.
        assertEquals("景区几点开门", item(3).getContent());
        StubServer.await(() -> chat.getCount() == 5);
        assertEquals("每天08:00至18:00开放。", last().getContent());
    }
}
