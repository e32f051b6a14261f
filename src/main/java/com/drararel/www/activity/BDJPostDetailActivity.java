package com.drararel.www.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.drararel.www.R;

import unnamed.Post;

/**
 * One post in full, opened from the post list with the post under "extra_post_data".
 */
public class BDJPostDetailActivity extends Activity {

    private Post post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdj_commentdetail);
        post = (Post) getIntent().getSerializableExtra("extra_post_data");
        ((TextView) findViewById(R.id.title_center_txt)).setText(post.getContent());
    }
}
