/*
 * Collects feedback text, shows its length as a count out of 200, and sends it through the
 * presenter on submit.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.presenter.CarPresenter;

/**
 * Sends the user's feedback, 200 characters at the most.
 */
public class FeedBackActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    EditText contentEdit;
    private TextView countView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.feedback);
    }

    @Override
    protected void initViews() {
        super.initViews();
        contentEdit = (EditText) findView(R.id.edt_content);
        countView = (TextView) findView(R.id.tv_count);
        contentEdit.addTextChangedListener(new FeedBackTextWatcher(this));
        findView(R.id.btn_submit).setOnClickListener(this);
        // Called once by hand so the counter shows the starting length, for example 0/200 for an
        // empty field.
        onContentChanged();
    }

    /** Also run by the window once the layout is set, before the views are found. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // The window calls this from setContentView in onCreate, before initViews has found the
        // views; the null check skips that first call.
        if (countView != null) {
            // For 37 characters the label reads 37/200.
            countView.setText(contentEdit.length() + "/200");
        }
    }

    @Override
    public void onClick(View view) {
        // Submit is the only view with this listener, and the text goes to the presenter
        // unchecked.
        hideKeyboard();
        new CarPresenter(this).submitFeedback(this, contentEdit.getText().toString());
    }
}
