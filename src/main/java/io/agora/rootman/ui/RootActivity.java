/*
 * Runs the robot chat screen: it shows a conversation list, loads the robot's greeting, logo and
 * background plus a paged set of question tags from the server at mBaseUrl, and answers questions
 * with text and synthesized speech. Questions arrive by the send button, the Enter key, or voice
 * recognition, and each goes through findQuestion to the server. Tapping a tag instead calls the
 * static findAnswer, which shows the tag's stored reply without a request. Every reply is appended
 * to the shared chatList and passed to the speech synthesizer, whose callback plays the produced
 * file. Several fields are static so findAnswer can reach the views, so initView must run before
 * any tag is tapped.
 */
package io.agora.rootman.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;
import com.qq.wx.voice.synthesizer.SpeechSynthesizer;
import com.qq.wx.voice.synthesizer.TextSenderListener;
import com.qq.wx.voice.synthesizer.TextSenderResult;
import com.qq.wx.voice.synthesizer.TextSenderState;
import com.qq.wx.voice.util.Player;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.agora.rootman.CommonAdapter.MultiItemCommonAdapter;
import io.agora.rootman.R;
import io.agora.rootman.bean.Robot;
import io.agora.rootman.bean.RobotConfig;
import io.agora.rootman.bean.TagConfig;
import io.agora.rootman.constant.Constant;
import io.agora.rootman.util.Utils;
import io.agora.rootman.view.BounceBackViewPager;
import io.agora.rootman.view.CustomDialog;
import io.agora.rootman.view.MyRadioGroup;
import io.agora.rootman.view.RecordRippleView;
import io.agora.rootman.view.TagCloudView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 类描述：机器人聊天 界面
 */

public class RootActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, Player.PlayerCallback, VoiceRecognizerListener, TextSenderListener {
    ImageView mImgBack;
    TextView mTvTitle;
    EditText robotChatInput;
    TextView robotChatVoice,txt_record;
    ImageView robotChatVoiceInput;
    RecordRippleView view_record;
    LinearLayout llPagerTags,ll_record;
    private CustomDialog logDialog;
    private static MultiItemCommonAdapter chatAdapter;
    /**
     * ViewPager相关
     */
    private static BounceBackViewPager tagsViewPager;
    /**
     * These static references point at the views of the most recently created instance; findAnswer
     * depends on them being set by initView.
     */
    private static TagCloudView mCloud;
    private static ListView lvChat;
    /**
     * Conversation in display order, both user and robot bubbles; every path that appends to it
     * must call notifyDataSetChanged on chatAdapter so the list view refreshes.
     */
    private static ArrayList<Robot> chatList = new ArrayList<>();
    private static Handler handler;
    private static ViewAnimator vaRobot;
    private static TextView robotChatMore;
    private static LinearLayout llPager;
    private ImageView ivRobotBg;
    private TextView tv_send;
    private Player mPlayer = null;
    private ArrayList<TagConfig> tagList = new ArrayList<>();
    /**
     * Set only when onPause paused audio that was playing, so onResume resumes only playback this
     * screen interrupted.
     */
    private boolean isPause = false;
    /**
     * Parallel to tagsIndexView: index i holds the tag page and index i there holds its page dot,
     * both filled in setTagsPager.
     */
    private List<View> tagsPagerView = new ArrayList<>();
    MyViewPagerAdapter tagsPagerAdapter=null;
    private List<View> tagsIndexView = new ArrayList<>();
    /**
     * Both come from intent extras in initView; the base URL prefixes every request path and the
     * id is passed to both voice engines' init.
     */
    private String mBaseUrl = "",mWXid="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
        initView();
    }

    /**
     * 获取基础信息
     */
    private void getBaseInfo() {
        /**获取机器人信息*/
        loading();
        // Both requests call loading() on the one shared dialog, so whichever request finishes
        // first hides it while the other may still be running.
        OkHttpUtils.get().url(mBaseUrl + Constant.ROBOT_INFO).addParams("lang", Constant.LANG).addParams("siteCode", Constant.SITECODE).addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored here; onAfter still runs and hides the loading dialog.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        initRobotInfo(response);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismiss();
                    }
                });



        /**获取大分类标签*/
        loading();
        // Fetches the top-level tag categories that fill the swipeable tag pages.
        OkHttpUtils.get().url(mBaseUrl + Constant.ROBOT_TYPE_LIST).addParams("lang", Constant.LANG).addParams("siteCode", Constant.SITECODE).addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismiss();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            // The categories are read from the "datas" array; a missing or empty
                            // array leaves the tag pages unbuilt.
                            JSONArray array = JSONArray.parseArray(jsonObject.getString("datas"));
                            if (array != null && array.size() >= 1) {
                                // The response code is checked only after the array is known to
                                // hold at least one item.
                                if (jsonObject.getInteger("code") == 0) {
                                    int size = array.size();
                                    for (int k = 0; k < size; k++) {
                                        Gson mgson = new Gson();
                                        TagConfig tag = mgson.fromJson(array.get(k).toString(), TagConfig.class);
                                        // Tags are appended without clearing tagList first, so a
                                        // repeated call would add the same categories again.
                                        tagList.add(tag);
                                    }
                                    // Builds the tag pages from the complete list.
                                    setTagsPager(tagList);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        // Set before the adapter is created so RobotAdapter's static code has an activity to work
        // with.
        RobotAdapter.mActivity=this;
        mBaseUrl=getIntent().getStringExtra("robotbaseurl");
        mWXid=getIntent().getStringExtra("robotwxid");

        ivRobotBg = findViewById(R.id.iv_robot_bg);
        robotChatInput = findViewById(R.id.robot_chat_input);//聊天的输入框
        mImgBack = findViewById(R.id.include_img_back);//返回键
        mTvTitle = findViewById(R.id.include_tv_title);//标题
        tv_send = findViewById(R.id.tv_send);//发送
        robotChatVoice = findViewById(R.id.robot_chat_voice);//录音的按键
        robotChatVoiceInput = findViewById(R.id.robot_chat_voice_input);//切换的图标

        txt_record = findViewById(R.id.txt_record);//开始
        txt_record.setOnClickListener(this);
        robotChatVoice.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        view_record = findViewById(R.id.view_record);
        ll_record = findViewById(R.id.ll_record);
        llPagerTags = findViewById(R.id.ll_pager_tags);

        mTvTitle.setText("智能机器人");

        // The tag records the recording state: "start" means idle, and onClick flips it to "stop"
        // while recording.
        txt_record.setTag("start");
        // A failure of the voice setup shows the voice failure toast; the chat, tags and typed
        // questions are set up all the same.
        try {
            initVoice();
        } catch (Exception e) {
            Toast.makeText(this,"语音初始化失败请重试",Toast.LENGTH_SHORT).show();
        }
        vaRobot = findViewById(R.id.va_robot);


        robotChatMore = findViewById(R.id.robot_chat_more);
        robotChatMore.setOnClickListener(this);

        tagsViewPager = findViewById(R.id.pager_robot_tags);
        llPager = findViewById(R.id.ll_pager);
        // Page changes drive onPageSelected, which moves the page-dot highlight.
        tagsViewPager.setOnPageChangeListener(this);

        lvChat = findViewById(R.id.lv_robot_chat);
        mCloud = findViewById(R.id.robot_cloud);

        /**获取基础信息*/
        getBaseInfo();
        /**初始化聊天列表*/
        chatAdapter = RobotAdapter.getChatsAdapter(this, chatList);
        // Set after getBaseInfo has fired its requests; their responses append to chatList and
        // rely on this adapter to redraw.
        lvChat.setAdapter(chatAdapter);
        // Its only job is hiding the keyboard; findAnswer calls handleMessage directly, so it runs
        // at once on the caller's thread and msg.what is ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                closeInput();
            }
        };
    }

    public void closeInput() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initVoice() {
        // The player later plays the audio files made by the synthesizer in
        // onGetResult(TextSenderResult).
        mPlayer = new Player(this);

        VoiceRecognizer.shareInstance().setSilentTime(1000);
        VoiceRecognizer.shareInstance().setVrDomain(90);
        VoiceRecognizer.shareInstance().setResultType(0);
        // Both engines report to this activity: recognition results reach
        // onGetResult(VoiceRecognizerResult) and synthesis results reach
        // onGetResult(TextSenderResult).
        VoiceRecognizer.shareInstance().setListener(this);

        SpeechSynthesizer.shareInstance().setFormat(0);
        SpeechSynthesizer.shareInstance().setVolume(1.0f);
        SpeechSynthesizer.shareInstance().setListener(this);

        // Both engines are initialized with the id from the intent; a non-zero return from either
        // counts as failure.
        int mInitRecoSucc = VoiceRecognizer.shareInstance().init(RootActivity.this, mWXid);
        int mInitSpeechSucc = SpeechSynthesizer.shareInstance().init(RootActivity.this, mWXid);
        // Only a toast is shown on failure; later start calls are still made on the engines.
        if (mInitRecoSucc != 0 || mInitSpeechSucc != 0) {
            Toast.makeText(this, "语音初始化失败", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Clears any checked tag on every page so a selection doesn't stay visible after the user
        // swipes away.
        for (int i = 0; i < tagsPagerView.size(); i++) {
            MyRadioGroup radioGroup = (MyRadioGroup) tagsPagerView.get(i);
            radioGroup.clearCheck();
        }
        for (int i = 0; i < tagsIndexView.size(); i++) {
            tagsIndexView.get(i).setBackground(getResources().getDrawable(R.drawable.circle_gay_solid));
        }
        // Highlights the dot of the selected page after all dots were reset to the plain drawable.
        tagsIndexView.get(position).setBackground(getResources().getDrawable(R.drawable.shape_blue_circle));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        // Each tap toggles recording: from "start" the label switches to the stop text, the tag
        // becomes "stop" and recognition starts; the next tap reverses this and stops it.
        if(view.getId()==R.id.txt_record){
            vaRobot.setDisplayedChild(0);
            llPager.setVisibility(View.GONE);

            txt_record.setText("start".equals(txt_record.getTag())?"停止":"开始");
            txt_record.setTag("start".equals(txt_record.getTag())?"stop":"start");
        // The tag was already flipped above, so "stop" here means recording has just been turned
        // on.
        if("stop".equals(txt_record.getTag())){
            VoiceRecognizer.shareInstance().start();
            view_record.start();
        }else{
            VoiceRecognizer.shareInstance().stop();
            view_record.stop();
        }}
        else if(view.getId()==R.id.robot_chat_voice){
            // Hides the tag pager so only the recording panel can be open, then toggles that
            // panel.
            if (llPager.getVisibility()==View.VISIBLE){
                llPager.setVisibility(View.GONE);
            }
            ll_record.setVisibility(ll_record.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);

        }
        else if (view.getId() == R.id.include_img_back) {
            finish();
        } else if (view.getId() == R.id.robot_chat_more) {
            // Closing the recording panel also stops its ripple animation; the recognizer itself
            // is not stopped here.
            if (ll_record.getVisibility()==View.VISIBLE){
                ll_record.setVisibility(View.GONE);
                view_record.stop();
            }
            closeInput();

            // The selected state of the "more" button tracks whether the tag view is showing:
            // child 1 with the pager when selected, the chat list (child 0) otherwise.
            robotChatMore.setSelected(!robotChatMore.isSelected());
            if (robotChatMore.isSelected()) {
                vaRobot.setDisplayedChild(1);
                llPager.setVisibility(View.VISIBLE);
            } else {
                vaRobot.setDisplayedChild(0);
                llPager.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_send) {
            // Sending always returns to the chat list and hides the tag pager first.
            vaRobot.setDisplayedChild(0);
            llPager.setVisibility(View.GONE);

            String input = robotChatInput.getText().toString().trim();
            // After trimming, an input of only spaces counts as empty and gets the prompt toast
            // instead of a request.
            if (Utils.isnotNull(input)) {
                Robot robot = new Robot();
                robot.setMe(true);
                robot.setContent(input);
                chatList.add(robot);
                chatAdapter.notifyDataSetChanged();
                // Scrolls to the end so the new bubble is visible before the answer arrives.
                lvChat.smoothScrollToPosition(lvChat.getBottom());
                lvChat.setSelection(lvChat.getBottom());
                findQuestion(input);
                robotChatInput.setText("");
            } else {
                Toast.makeText(this, "请输入相关信息", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.txt_record) {
        }
    }


    /**
     * @param question 问得问题是什么
     */
    public void findQuestion(final String question) {

        // Shows the shared loading dialog until onAfter runs, whether the request succeeded or
        // failed.
        loading();
        closeInput();

        // The question is sent as a query parameter along with the same language, site and type
        // parameters as the startup requests.
        OkHttpUtils.get().url(mBaseUrl + Constant.FIND_QUESTION).addParams("question", question).addParams("lang", Constant.LANG).addParams("siteCode", Constant.SITECODE).addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismiss();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(RootActivity.this, "回答获取失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String resultInfo, int i) {
                        try {
                            org.json.JSONObject mJsonObject = new org.json.JSONObject(resultInfo);
                            // A reply is added only when the code is 0 and a "data" object exists;
                            // a missing "data" throws JSONException, which is caught below, so
                            // nothing is shown.
                            if (mJsonObject.getInt("code") == 0 && Utils.isnotNull(mJsonObject.getJSONObject("data"))) {

                                org.json.JSONObject object= mJsonObject.getJSONObject("data");
                                Gson gson = new Gson();
                                // The whole "data" object becomes the robot bubble, while only its
                                // "content" field is spoken.
                                Robot robot = gson.fromJson(mJsonObject.getString("data"), Robot.class);

                                chatList.add(robot);
                                chatAdapter.notifyDataSetChanged();
                                lvChat.smoothScrollToPosition(lvChat.getBottom());
                                lvChat.setSelection(lvChat.getBottom());

                                // Speech is produced asynchronously; the audio plays when the
                                // synthesizer reports back through onGetResult(TextSenderResult).
                                SpeechSynthesizer.shareInstance().start(object.getString("content"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The dialog is created once and reused, so repeated calls show the same instance.
     */
    public void loading() {
        if (logDialog == null) {
            logDialog = new CustomDialog(this, "数据加载中...");
        }
        logDialog.show();
    }

    /**
     * Safe to call before loading() has ever run, because of the null check.
     */
    public void dismiss() {
        if (logDialog != null) {
            logDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 回车键抬起时发送输入框内容
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // Handles Enter the same way as the send button, but the empty-input toast stays
            // longer.
            vaRobot.setDisplayedChild(0);
            llPager.setVisibility(View.GONE);

            String input = robotChatInput.getText().toString().trim();
            if (Utils.isnotNull(input)) {
                Robot robot = new Robot();
                robot.setMe(true);
                robot.setContent(input);
                chatList.add(robot);
                chatAdapter.notifyDataSetChanged();
                lvChat.smoothScrollToPosition(lvChat.getBottom());
                lvChat.setSelection(lvChat.getBottom());
                findQuestion(input);
                robotChatInput.setText("");
            } else {
                Toast.makeText(this, "请输入相关信息", Toast.LENGTH_LONG).show();
            }

            // Returning true consumes the Enter key, so it is not passed on to the focused view.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 用来点击接口数据的，只需要去显示就好了
     *
     * @param question
     */
    public static void findAnswer(String question, String answer, String content, String url, String urlTitle) {
        // Unselects the "more" button so the next tap on it reopens the tag view.
        robotChatMore.setSelected(false);
        vaRobot.setDisplayedChild(0);
        llPager.setVisibility(View.GONE);

        // The question is always shown as a user bubble, even when the tag has no reply.
        chatList.add(new Robot(true, question));
        lvChat.smoothScrollToPosition(lvChat.getBottom());
        lvChat.setSelection(lvChat.getBottom());
        chatAdapter.notifyDataSetChanged();
        // Without content no robot bubble is added and nothing is spoken; only the toast appears.
        if (Utils.isnotNull(content)) {
            chatList.add(new Robot(false, content, answer, url, urlTitle));
            lvChat.smoothScrollToPosition(lvChat.getBottom());
            chatAdapter.notifyDataSetChanged();
            lvChat.setSelection(lvChat.getBottom());
            SpeechSynthesizer.shareInstance().start(content);
        } else {
            Toast.makeText(robotChatMore.getContext(), "暂无子分类信息哦", Toast.LENGTH_SHORT).show();
        }



        // Hides the keyboard through the handler, then makes sure the chat list is showing.
        Message msg = new Message();
        msg.what = 1;
        handler.handleMessage(msg);
        vaRobot.setDisplayedChild(0);

    }

    private void initRobotInfo(String info) {

        // An empty response adds no greeting; any parsing failure is caught and only printed.
        if (Utils.isnotNull(info)) {
            try {
                Gson mgson = new Gson();
                RobotConfig robotConfig = mgson.fromJson(JSONObject.parseObject(info).getString("data"), RobotConfig.class);
                String robotSay = robotConfig.getGreeting();

                Robot robot = new Robot();
                // The greeting is stored in the robot-name field of the first bubble, and the logo
                // is kept as its head image.
                robot.setRobotName(robotConfig.getGreeting());
                robot.setImgHead(robotConfig.getLogo());
                // The static logo and base URL let RobotAdapter draw the robot avatar in later
                // rows.
                RobotAdapter.imgHead = robotConfig.getLogo();
                RobotAdapter.baseurl = mBaseUrl;
                chatList.add(robot);
                lvChat.smoothScrollToPosition(lvChat.getBottom());
                lvChat.setSelection(lvChat.getBottom());
                chatAdapter.notifyDataSetChanged();
                // 设置背景
                Glide.with(this).load(robotConfig.getBackground()).into(ivRobotBg);

                // Speaks the greeting aloud once it is shown.
                SpeechSynthesizer.shareInstance().start(robotSay);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 语音识别结果
    @Override
    public void onGetResult(VoiceRecognizerResult result) {
        // Stays null when no result or no word list arrives, which leads to the retry branch
        // below.
        String question = null;
        // The recognized words are joined with all spaces removed. A take without heard words
        // gets the retry bubble.
        if (result != null && result.words != null) {
            int wordSize = result.words.size();
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < wordSize; i++) {
                VoiceRecognizerResult.Word word = result.words.get(i);
                if (word != null && word.text != null) {
                    buffer.append(word.text.replace(" ", ""));
                }
            }
            question = buffer.toString();
        }
        // Recognized text is shown as a user bubble and sent to the server like typed input.
        if (Utils.isnotNull(question)) {
            chatList.add(new Robot(true, question));
            lvChat.smoothScrollToPosition(lvChat.getBottom());
            chatAdapter.notifyDataSetChanged();
            lvChat.setSelection(lvChat.getBottom());

            /**向服务器发送问题*/
            findQuestion(question);

        } else {
            // The fallback is added as a robot bubble, not a user one, and is spoken aloud.
            question = "走神了？请重新再说一遍吧！";
            chatList.add(new Robot(false, Html.fromHtml(question).toString()));
            chatAdapter.notifyDataSetChanged();
            lvChat.setSelection(lvChat.getBottom());
            SpeechSynthesizer.shareInstance().start(question);
        }

    }

    @Override
    public void onGetError(int errorCode) {

    }

    @Override
    public void onGetVoiceRecordState(TextSenderState textSenderState) {

    }

    @Override
    public void onVolumeChanged(int vol) {
    }

    // 语音合成结果
    @Override
    public void onGetResult(TextSenderResult result) {
        // Utils.txt2Voice turns the synthesis result into a file path, which the player then
        // plays.
        String file = Utils.txt2Voice(this, result);
        mPlayer.playFile(file);
    }

    //语音识别时录音状态
    @Override
    public void onGetVoiceRecordState(VoiceRecordState mVoiceRecordState) {
    }

    @Override
    public void onGetPlayerStatePlaying() {

    }

    @Override
    public void onGetPlayerStatePause() {

    }

    @Override
    public void onGetPlayerStateStop() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only audio that is actually playing, so a silent player stays unflagged.
        if (mPlayer != null && mPlayer.isPlaying()) {
            isPause = true;
            mPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Exceptions from resuming playback are swallowed so resuming the screen continues.
            if (mPlayer != null && isPause) {
                isPause = false;
                mPlayer.play();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // chatList is static, so replacing it keeps a later instance of this screen from starting
        // with this conversation.
        chatList = new ArrayList<>();
        if (mPlayer != null) {
            mPlayer.stop();
        }
        // Both voice engines are shared singletons and are released when this screen goes away.
        SpeechSynthesizer.shareInstance().destroy();
        VoiceRecognizer.shareInstance().destroy();
    }



    public void setTagsPager(List<TagConfig> list) {
        // Page dots are 6 dp squares with a 5 dp margin on every side.
        LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 6.0F), Utils.dip2px(this, 6.0F));
        tagLayoutParams.setMargins(Utils.dip2px(this, 5.0F), Utils.dip2px(this, 5.0F), Utils.dip2px(this, 5.0F), Utils.dip2px(this, 5.0F));

        // 每页8个标签
        int pagerSize = list.size() / 8;
        // Rounds the page count up: 19 tags give 19 / 8 = 2 with remainder 3, so 3 pages.
        if (list.size() % 8 > 0) {
            pagerSize += 1;
        }

        // Each page gets its own tag group and a matching dot; only the first dot starts
        // highlighted.
        for (int i = 0; i < pagerSize; i++) {
            RadioGroup radioGroup = (RadioGroup) LayoutInflater.from(this).inflate(R.layout.robot_tag, null);
            ArrayList<TagConfig> pageTags = new ArrayList<>();
            int pager = 8;
            // The last page runs to the end of the list, the others end at (i + 1) * 8; with 19
            // tags page 1 takes items 8 to 15 and page 2 takes 16 to 18.
            if (i + 1 == pagerSize) {
                pager = list.size();
            } else {
                pager = (i + 1) * 8;
            }
            for (int j = i * 8; j < pager; j++) {
                pageTags.add(list.get(j));
            }

            // RobotAdapter fills the page's radio group with these tags and is also given the tag
            // cloud view.
            RobotAdapter.addTags(this, pageTags, radioGroup, mCloud);

            tagsPagerView.add(radioGroup);
            View tagPointerView = LayoutInflater.from(this).inflate(R.layout.robot_tag_cricle, null);
            if (i == 0) {
                tagPointerView.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle));
            } else {
                tagPointerView.setBackground(getResources().getDrawable(R.drawable.circle_gay_solid));
            }
            tagPointerView.setLayoutParams(tagLayoutParams);
            tagsIndexView.add(tagPointerView);
            llPagerTags.addView(tagPointerView);
        }

        // The adapter is set only after all pages exist, so the pager starts on page 0 with its
        // dot already highlighted.
        tagsPagerAdapter = new MyViewPagerAdapter(RootActivity.this,tagsPagerView);
        tagsViewPager.setAdapter(tagsPagerAdapter);
    }
}
