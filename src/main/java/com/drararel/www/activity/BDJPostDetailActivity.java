package com.drararel.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.drararel.www.R;
import com.drararel.www.widget.parsetagview.NewParseTagEditText;
import com.drararel.www.widget.xlistview.XListView;

import java.util.List;

import unnamed.AdManager;
import unnamed.AsyncCallback;
import unnamed.Comment;
import unnamed.CommentAdapter;
import unnamed.HttpMethod;
import unnamed.Post;
import unnamed.PostActionListener2;
import unnamed.PostGridAdapter;
import unnamed.PostJsonParser;
import unnamed.PostListAdapter;
import unnamed.PostListCache;
import unnamed.PostListMode;
import unnamed.RequestParams;

/**
 * One post in full, opened from the post list with the post under "extra_post_data": the post,
 * its hot and newest comments page by page, a field to write a comment, and other posts of the
 * last list to go on with.
 */
public class BDJPostDetailActivity extends Activity implements XListView.XListViewListener {

    static final String COMMENT_URL = "http://api.example/api/api_open.php";

    private Post post;
    private XListView listView;
    private CommentAdapter adapter;
    private NewParseTagEditText input;
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdj_commentdetail);
        post = (Post) getIntent().getSerializableExtra("extra_post_data");
        ((TextView) findViewById(R.id.title_center_txt)).setText(R.string.bdj_comments_detail);
        findViewById(R.id.title_left_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        listView = (XListView) findViewById(R.id.listview);
        // the post heads the comments, drawn by the list's own rows
        PostListAdapter postAdapter = new PostListAdapter(this, new PostActionListener2(this), PostListMode.DETAIL);
        listView.addHeaderView(postAdapter.createPostRow(post, 0).bindView(null));
        listView.addFooterView(createGrid());
        adapter = new CommentAdapter(this);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        input = (NewParseTagEditText) findViewById(R.id.commentEditText);
        findViewById(R.id.commentSendBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendComment();
            }
        });
        loadComments(1);
    }

    /** Up to five other posts of the last list, and a cell back to the list. */
    private View createGrid() {
        View view = View.inflate(this, R.layout.bdj_post_detail_gridview, null);
        GridView grid = (GridView) view.findViewById(R.id.grid_view);
        final PostGridAdapter gridAdapter = new PostGridAdapter();
        gridAdapter.setPosts(PostListCache.getInstance().getPosts());
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Post other = gridAdapter.getPost(position);
                if (other != null) {
                    startActivity(new Intent(BDJPostDetailActivity.this, BDJPostDetailActivity.class).putExtra("extra_post_data", other));
                }
                finish();
            }
        });
        return view;
    }

    @Override
    public void onRefresh() {
        loadComments(1);
    }

    @Override
    public void onLoadMore() {
        loadComments(page + 1);
    }

    /** The first page also brings the hot comments. */
    private void loadComments(final int newPage) {
        RequestParams params = new RequestParams();
        params.put("a", "dataList");
        params.put("c", "comment");
        params.put("data_id", post.getPostId());
        params.put("page", String.valueOf(newPage));
        AdManager.getInstance().client.request(HttpMethod.GET, COMMENT_URL, params, new AsyncCallback<String>() {
            public void onSuccess(String json) {
                List<Comment> comments = PostJsonParser.parseComments(json, newPage == 1);
                if (newPage == 1) {
                    adapter.setComments(comments);
                } else {
                    adapter.addComments(comments);
                }
                page = newPage;
                listView.stopRefresh();
                listView.stopLoadMore();
                listView.setPullLoadEnable(!comments.isEmpty());
            }

            public void onFailure(Throwable t, int errorNo, String strMsg) {
                listView.stopRefresh();
                listView.stopLoadMore();
            }
        });
    }

    private void sendComment() {
        String content = input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("a", "addcomment");
        params.put("c", "comment");
        params.put("data_id", post.getPostId());
        params.put("content", content);
        AdManager.getInstance().client.request(HttpMethod.POST, COMMENT_URL, params, new AsyncCallback<String>() {
            public void onSuccess(String answer) {
                input.setText("");
                loadComments(1);
            }
        });
    }
}
