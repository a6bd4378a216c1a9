/*
 * Shows one of two text views on a screen whose toolbar title comes from the "title" extra. An int
 * extra "flg" of 1 shows mTvYinsi and hides mTvYonghu. Any other value, including a missing extra
 * read as 0, shows mTvYonghu instead, and the back icon finishes the activity.
 */
package com.fentedex.sjqlgj.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentedex.sjqlgj.R;

public class yinsiActivity extends AppCompatActivity {

    @BindView(R.id.tv_yinsi)
    TextView mTvYinsi;
    @BindView(R.id.tv_yonghu)
    TextView mTvYonghu;
    ImageView toolBarOnBack;
    TextView toolBarTitle;

    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ButterKnife.bind(this);
        // The toolbar views carry no BindView annotation, so they are found by hand after binding.
        toolBarOnBack = findViewById(R.id.tool_back);
        toolBarTitle = findViewById(R.id.tool_title);
        mTitle = getIntent().getStringExtra("title");
        toolBarOnBack.setImageResource(R.drawable.icon_back_white);
        toolBarTitle.setText(mTitle);
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent().getIntExtra("flg", 0) == 1) {
            mTvYinsi.setVisibility(View.VISIBLE);
            mTvYonghu.setVisibility(View.GONE);
        } else {
            mTvYonghu.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
        }
    }
}
