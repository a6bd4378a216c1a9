/*
 * Collects a suggestion and an optional contact on a feedback screen. While the suggestion is
 * typed, a counter shows its length against a limit of 150. The commit button checks that the
 * trimmed suggestion is not blank, then shows a toast and clears both fields; nothing is sent
 * anywhere in this code. BaseActivity supplies the layout through getContentId and runs
 * initWidget, initStatusBar and initClick, and clicks arrive through the generated binding's
 * listeners.
 */
package com.fentedex.sjqlgj.ad.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedex.sjqlgj.R;
import com.fentedex.sjqlgj.ad.base.base.BaseActivity;

public class IssueHelpActivity extends BaseActivity {

    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;


    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }


    @SuppressLint("ResourceType")
    @Override
    protected void initWidget() {
        super.initWidget();
    }


    /**
     * Overrides without calling super, so the base class's version does not run for this screen.
     */
    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // Past 150 characters the counter is not updated and keeps its last value, for
                // example 150/150. Each further change only shows a toast, and the text itself is
                // not cut.
                if (length <= 150) {
                    mTvCount.setText(length + "/" + 150);

                } else {
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Because of the trim, input made only of spaces counts as empty.
                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString().trim())) {
                    Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    // Clearing the suggestion fires onTextChanged with length 0, which resets the
                    // counter to 0/150.
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity has bound the views already, for initClick; this binds them once more.
        ButterKnife.bind(this);
    }
}
