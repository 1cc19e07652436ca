/*
 * Feeds the tag cloud: each entry becomes a centered TextView showing its question, and a tap
 * passes the entry's question, answer, content, URL and URL title to RootActivity.findAnswer,
 * which shows the stored reply without a server request.
 */
package io.agora.rootman.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.agora.rootman.bean.MinTagClass;
import io.agora.rootman.view.TagsAdapter;

import java.util.ArrayList;

public class TextTagsAdapter extends TagsAdapter {


    private ArrayList<MinTagClass> tags;

    public TextTagsAdapter(ArrayList<MinTagClass> mtags) {
        this.tags = mtags;
    }


    @Override
    public int getCount() {
        return tags.size();
    }


    @Override
    public View getView(Context context, final int position, ViewGroup viewGroup) {
        TextView tv = new TextView(context);
        tv.setText(tags.get(position).getQuestion());
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the entry again at tap time using the position captured when the view was
                // made.
                RootActivity.findAnswer(tags.get(position).getQuestion(), tags.get(position).getAnswer(), tags.get(position).getContent(), tags.get(position).getUrl(), tags.get(position).getUrlTitle());
            }
        });
        return tv;
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position).getQuestion();
    }

    @Override
    public int getPopularity(int position) {
        // Popularity cycles from 0 to 6 by position, so position 9 gets 2; it depends only on list
        // order.
        return position % 7;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
        ((TextView) view).setTextColor(themeColor);
    }


}
