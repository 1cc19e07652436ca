/*
 * Shows one robot answer on its own screen: the title bar gets a fixed title, its back image
 * finishes the activity, and the body renders the HTML passed in the content extra.
 */
package io.agora.rootman.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import io.agora.rootman.R;

/**
 * 类描述：机器人回答详情, shows the HTML of the "content" extra.
 */
public class RobotXqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain include_tv_title, include_img_back and robot_xq_content, since
        // each lookup below is cast or used without a null check.
        setContentView(R.layout.activity_robot_xq);
        ((TextView) findViewById(R.id.include_tv_title)).setText("详情");
        findViewById(R.id.include_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.robot_xq_content)).setText(Html.fromHtml(getIntent().getStringExtra("content")));
    }
}
