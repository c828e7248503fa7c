/*
 * Lets the user edit one profile text field and hands the result back to the screen that opened
 * it. The type extra picks the title, hint, character limit and input mode, and the content extra
 * fills the box in advance. A text watcher keeps a counter under the box and trims input that goes
 * past the limit. It uses the text saved in onTextChanged and the cursor read in afterTextChanged.
 * Submitting non-empty text finishes with RESULT_OK and the text under the content extra; going
 * back finishes without setting a result.
 */
package com.calmero.yxjapp.ui.activity.auth;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityAuthenticationCharacteristicBinding;

/**
 * 编辑特色
 */
public class AuthenticationCharacteristicActivity extends BaseMvpActivity<ActivityAuthenticationCharacteristicBinding, BaseView, BasePresenter> implements View.OnClickListener, TextWatcher {

    /**
     * Cursor range read in afterTextChanged; the end offset drives both the counter and where
     * trimming starts.
     */
    public int selectionStart,selectionEnd;
    /**
     * Full text as seen by onTextChanged, which runs before afterTextChanged, so the length check
     * there sees the current text.
     */
    public CharSequence latestText;
    /**
     * Character limit; it stays 300 when the type matches none of the three known labels.
     */
    public int maxLength = 300;

    /**
     * Label passed by the caller; it selects both the field setup here and the empty-input message
     * on submit.
     */
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_characteristic;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null){
            String content = intent.getStringExtra("content");
            type = intent.getStringExtra("type");
            if (!TextUtils.isEmpty(type)){
                binding.topLayout.titleText.setText(type);
                if ("个人简介".equals(type)){
                    maxLength = 300;
                    binding.tvTitle.setText("个人简介描述");
                    binding.editText.setHint("可填写个人擅长领域、项目经验及收费标准等");
                    // setMaxLines bounds visible lines only; the character cap comes from the text
                    // watcher.
                    binding.editText.setMaxLines(maxLength);
                    binding.tvEventDescribeNum.setText("0/"+maxLength);
                }else if ("个人经验".equals(type)){
                    maxLength = 2;
                    binding.tvTitle.setText("填写个人经验");
                    binding.tvEventDescribeNum.setText("0/"+maxLength);
                    binding.editText.setHint("请填写个人经验");
                    binding.editText.setMaxLines(maxLength);
                    // Experience is capped at two characters with a numeric keyboard, so the
                    // caller can parse it as a whole number such as 15.
                    binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }else if ("微信号".equals(type)){
                    maxLength = 50;
                    binding.tvTitle.setText("填写微信号");
                    binding.tvEventDescribeNum.setText("0/"+maxLength);
                    binding.editText.setHint("请填写微信号");
                    binding.editText.setMaxLines(maxLength);
                }
            }
            if (!TextUtils.isEmpty(content)){
                binding.editText.setText(content);
                binding.editText.setSelection(content.length());
                /*
                此处需要同之前一样继续修改TextView的显示
                此处的length获取的真实的字符串长度
                 */
                binding.tvEventDescribeNum.setText(content.length()+"/"+maxLength);
            }
        }
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        // The watcher is added after the text is filled in above, so that text is not
        // length-checked and the counter is set by hand instead.
        binding.editText.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_lin_back:
                finish();
                break;
            case R.id.authentication_characteristic_tv_commit:
                String content = binding.editText.getText().toString();
                // Empty input shows a prompt for the current type and keeps the screen open; an
                // unknown type returns with no message.
                if (TextUtils.isEmpty(content)){
                    if ("个人简介".equals(type)){
                        ToastUtils.show(context, "请输入您的个人简介描述");
                    }else if ("个人经验".equals(type)){
                        ToastUtils.show(context, "请输入您的个人经验");
                    }else if ("微信号".equals(type)){
                        ToastUtils.show(context, "请输入您的微信号");
                    }
                    return;
                }
                //返回提交
                Intent intent = new Intent();
                intent.putExtra("content",content);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        latestText = s;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        selectionStart = binding.editText.getSelectionStart();
        selectionEnd = binding.editText.getSelectionEnd();

        // The counter shows the cursor's end offset, which equals the text length while typing at
        // the end.
        binding.tvEventDescribeNum.setText(selectionEnd+"/"+maxLength);

        // Example with the limit 2: typing a digit after 12 makes latestText 123, length 3 > 2, so
        // the range 2 to 3, the character before the cursor, is deleted.
        if (latestText.length() > maxLength){
            ToastUtils.show(context, "只能输入"+maxLength+"个字符");
            editable.delete(selectionStart -1,selectionEnd);
            int tempSelection = selectionEnd;
            // Setting the text again fires this watcher once more with the shortened text, which
            // no longer exceeds the limit.
            binding.editText.setText(editable);
            binding.editText.setSelection(tempSelection);
            binding.tvEventDescribeNum.setText(maxLength+"/"+maxLength);
        }
    }
}
