/*
 * Builds the chat list adapter and the topic tag controls for the robot screen. Chat rows take one
 * of three layouts, chosen from each Robot item. Robot rows get click listeners that open a detail
 * screen through the static activity field. addTags fills a RadioGroup with one button per
 * TagConfig, and checking a button calls setCloud. setCloud fetches that type's questions over
 * HTTP and hands the parsed list to the TagCloudView.
 */
package io.agora.rootman.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.agora.rootman.CommonAdapter.MultiItemCommonAdapter;
import io.agora.rootman.CommonAdapter.MultiItemTypeSupport;
import io.agora.rootman.CommonAdapter.ViewHolder;
import io.agora.rootman.R;
import io.agora.rootman.bean.MinTagClass;
import io.agora.rootman.bean.Robot;
import io.agora.rootman.bean.TagConfig;
import io.agora.rootman.constant.Constant;
import io.agora.rootman.util.Utils;
import io.agora.rootman.view.TagCloudView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class RobotAdapter {


    /**
     * Read only by the "more" click handler. The getChatsAdapter and addTags parameters of the
     * same name shadow it, so callers must assign this field themselves before a "more" click can
     * open the detail screen.
     */
    public static Activity mActivity;
    /**
     * Avatar for robot rows, read at bind time, so a change only shows on rows bound afterward.
     */
    public static String imgHead="";
    /**
     * Prefix for every setCloud request URL; it must be set before the first tag is checked.
     */
    public static String baseurl="";


    /**
     * 创建聊天列表适配器
     */
    public static MultiItemCommonAdapter getChatsAdapter(Activity mActivity, List<Robot> items) {

        return new MultiItemCommonAdapter(mActivity, items,
                new MultiItemTypeSupport<Robot>() {
                    @Override
                    public int getLayoutId(int position, Robot robot) {
                        // isMe is tested first, so a user message that also has a robot name still
                        // gets the "me" layout; getItemViewType must keep the same order.
                        if (robot.isMe()) {
                            return R.layout.item_robot_me;
                        } else if (Utils.isnotNull(robot.getRobotName())) {
                            return R.layout.item_robot_hello;
                        } else {
                            return R.layout.item_robot_chat;
                        }
                    }

                    @Override
                    public int getViewTypeCount() {
                        return 3;
                    }

                    @Override
                    public int getItemViewType(int position, Robot robot) {
                        if (robot.isMe()) {
                            // View types 0 to 2 must stay below getViewTypeCount and line up
                            // one-to-one with the layouts getLayoutId picks.
                            return 1;
                        } else if (Utils.isnotNull(robot.getRobotName())) {
                            return 0;
                        }
                        return 2;
                    }
                }) {
            @Override
            public void convert(ViewHolder holder, Object item) {

                Robot mRobot=(Robot) item;
                // Branches on the holder's layout id, so each branch writes only to views that
                // exist in that layout.
                if (holder.getLayoutId() == R.layout.item_robot_me) {

                    holder.setText(R.id.item_robot_chat_tv_question,mRobot.getContent());
                    holder.setCircleImage(R.id.item_robot_chat_iv_me,"");

                }else if (holder.getLayoutId() == R.layout.item_robot_chat){
                    holder.setHtmlText(R.id.item_robot_chat_tv_answer, mRobot.getContent());
                    holder.setCircleImage(R.id.item_robot_chat_iv_robot, imgHead);
                    //查看更多
                    holder.setVisible(R.id.item_robot_chat_ll_more, Utils.isnotNull(mRobot.getAnswer()));
                    holder.setOnClickListener(R.id.item_robot_chat_tv_more, setChatClick(mRobot));

                    // The link row needs both a title and a URL. The else branch hides it again so
                    // a recycled view does not keep a link from an earlier item.
                    if (Utils.isnotNull(mRobot.getUrlTitle())&&Utils.isnotNull(mRobot.getUrl())){
                        holder.setOnClickListener(R.id.item_robot_chat_tv_url, setChatClick(mRobot));
                        holder.setVisible(R.id.item_robot_chat_ll_url, true);
                        holder.setText(R.id.item_robot_chat_tv_url,mRobot.getUrlTitle());
                    } else {
                        holder.setVisible(R.id.item_robot_chat_ll_url, false);
                    }
                }else if (holder.getLayoutId() == R.layout.item_robot_hello){
                    holder.setText(R.id.item_robot_chat_tv_hello,mRobot.getRobotName());
                    holder.setCircleImage(R.id.item_robot_hello_iv_portrait,imgHead);

                }

            }
        };
    }


    /**
     * 设置进入详情的点击事件
     */
    private static View.OnClickListener setChatClick(final Robot robot){

        // Each row gets its own listener bound to its Robot; the clicked view's id picks the
        // action.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId()==R.id.item_robot_chat_tv_more){
                    Bundle bundle=new Bundle();
                    // The detail activity receives the full answer under the key "content".
                    bundle.putString("content",robot.getAnswer());
                    Utils.goToOtherClass(mActivity,RobotXqActivity.class,bundle);
                }else if (view.getId()==R.id.item_robot_chat_tv_url){

                }
            }
        };

    }



    /**
     * 创建TAG
     */
    public static void addTags(final Activity mActivity, final ArrayList<TagConfig> tags, final RadioGroup radioGroup, final TagCloudView cloudView) {
        // With null tags no buttons are added, but the change listener is still installed.
        if (tags != null) {
            int size = tags.size();
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            RadioGroup.LayoutParams params_rb = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params_rb.setMargins(Utils.dip2px(mActivity, 5), Utils.dip2px(mActivity, 5),
                    Utils.dip2px(mActivity, 5), Utils.dip2px(mActivity, 5));
            for (int i = 0; i < size; i++) {
                TagConfig tag = tags.get(i);
                RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_tag, null);
                rb.setText(tag.getName());
                // Button ids are offset from 101315 so the listener can recover the list index by
                // subtraction. For example, the third tag (i = 2) gets id 101317, and 101317 −
                // 101315 = 2 maps back to tags.get(2).
                rb.setId(101315 + i);
                radioGroup.addView(rb, params_rb);
            }
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SuppressLint("ResourceType")
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The check id is −1 when the group's selection is cleared, so nothing is fetched
                // in that case.
                if (checkedId >= 0) {
                    try {
                        // A NullPointerException here, as with null tags, is only logged.
                        setCloud(tags.get(checkedId - 101315), cloudView);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    public static void setCloud(final TagConfig tag, final TagCloudView cloudView) {
        // The cloud is shown right away and keeps its old adapter until a reply arrives.
        cloudView.setVisibility(View.VISIBLE);
       // Asynchronous GET carrying the tag's id, the language, the site code and type "1"; the
       // callback below handles the reply.
       OkHttpUtils.get()
                .url(baseurl + Constant.QUESTION_BY_TYPE)
                .addParams("typeId", tag.getId() + "")
                .addParams("lang", Constant.LANG)
                .addParams("siteCode", Constant.SITECODE)
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the user sees a toast and the cloud keeps its
                        // current contents.
                        Toast.makeText(cloudView.getContext(), "问题获取失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only a reply with code 0 changes the cloud; any other code leaves it
                            // as it was.
                            if (object.getInt("code") == 0) {
                                if (object.getJSONArray("datas").length() > 0) {
                                    JSONArray jsonArray = object.getJSONArray("datas");
                                    ArrayList<MinTagClass> datas = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        Gson gson = new Gson();
                                        // Each array element is read back as a JSON string and
                                        // mapped by Gson onto MinTagClass.
                                        datas.add(gson.fromJson(jsonArray.getString(i), MinTagClass.class));
                                    }
                                    if (datas != null) {
                                        cloudView.setAdapter(new TextTagsAdapter(datas));
                                    } else {
                                        cloudView.setAdapter(new TextTagsAdapter(new ArrayList<>()));
                                    }
                                } else {
                                    // An empty "datas" array sets an empty adapter, which clears
                                    // the tags from the previous type.
                                    cloudView.setAdapter(new TextTagsAdapter(new ArrayList<>()));
                                }
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing field is only logged, so the cloud keeps
                            // its earlier adapter.
                            e.printStackTrace();
                        }
                    }
                });


    }

}
