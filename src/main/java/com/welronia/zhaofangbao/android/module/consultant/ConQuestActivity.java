/*
 * Shows a single question with its answer, looked up by a question id. launch stores the id in the
 * Intent extra "questionId". initData reads that extra back, sends it as the only request
 * parameter to getQuestionAnswer, and fills the bound views from the first element of the returned
 * list. The question text, up to five type tags, the asker's avatar, name and time are filled
 * first. The answer block follows only when an answer avatar is present. A failed request leaves
 * the views as the layout defines them and shows the error message instead.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.QuestionAnswer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConQuestActivity extends BaseTitleBarActivity {
    @Override
    public int getLayoutId() {
        // Layout whose view ids the @BindView fields below are looked up in.
        return R.layout.activity_conquest;
    }

    /**
     * The extra key written here must match the one initData reads, and the same string is also
     * used as the request parameter name.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ConQuestActivity.class);
        intent.putExtra("questionId",id);
        context.startActivity(intent);
    }

    /**
     * These fields are assigned by ConQuestActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.biaoqian1)
    TextView biaoqian1;
    @BindView(R.id.biaoqian2)
    TextView biaoqian2;
    @BindView(R.id.biaoqian3)
    TextView biaoqian3;
    @BindView(R.id.biaoqian4)
    TextView biaoqian4;
    @BindView(R.id.biaoqian5)
    TextView biaoqian5;
    @BindView(R.id.head)
    XCRoundRectImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.huida)
    TextView huida;
    @BindView(R.id.huidalayout)
    RelativeLayout huidalayout;

    /**
     * The item* views form the answer block, filled only after the answer-avatar check in
     * onSuccess.
     */
    @BindView(R.id.item_head)
    XCRoundRectImageView itemHead;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_content)
    TextView itemContent;
    @BindView(R.id.item_date)
    TextView itemDate;



    @Override
    public void initData(Bundle savedInstanceState) {

        setTitleBar(-1, R.string.home_wenwen, -1, R.drawable.nav_back, -1);

        // The request carries one entry, keyed "questionId", whose value is the id passed to
        // launch.
        Map<String, String> map = new HashMap<>();
        map.put("questionId", getIntent().getStringExtra("questionId"));
        ApiClient.getInstance().getQuestionAnswer(map).subscribe(new ApiCallback<List<QuestionAnswer>>() {
            @Override
            public void onSuccess(List<QuestionAnswer> list) {
                // Only element 0 is used. A null or empty list leaves every view as defined in the
                // layout.
                if (list != null && list.size() != 0) {
                    // Returning here, before any setText, means a result without question text
                    // shows nothing at all, not even tags or avatar.
                    if (list.get(0).getQuestion() == null) {
                        return;
                    }
                        title.setText(list.get(0).getQuestion());
                    // Show at most the first five type tags
                    for (int i = 0; i<list.get(0).getTypeList().size(); i++) {
                        if (i == 0) {
                            biaoqian1.setVisibility(View.VISIBLE);
                            biaoqian1.setText(list.get(0).getTypeList().get(0).getName());
                        }if (i == 1) {
                            biaoqian2.setVisibility(View.VISIBLE);
                            biaoqian2.setText(list.get(0).getTypeList().get(1).getName());
                        }if (i == 2) {
                            biaoqian3.setVisibility(View.VISIBLE);
                            biaoqian3.setText(list.get(0).getTypeList().get(2).getName());
                        }if (i == 3) {
                            biaoqian4.setVisibility(View.VISIBLE);
                            biaoqian4.setText(list.get(0).getTypeList().get(3).getName());
                        }if (i == 4) {
                            biaoqian5.setVisibility(View.VISIBLE);
                            biaoqian5.setText(list.get(0).getTypeList().get(4).getName());
                        }
                    }

                    // On a failed load, the error drawable set in RequestOptions is shown instead
                    // of the asker's avatar.
                    Glide
                            .with(ConQuestActivity.this.context)
                            .load(list.get(0).getQuestionHeadPic())
                            .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                            .into(head);
                    name.setText("来自" + list.get(0).getQuestionName() + "的提问");
                    // This header date takes the answer time, the same value later written to
                    // itemDate.
                    date.setText(list.get(0).getAnswerTime());

                    // Without an answer avatar, the answer name, text and date are not written
                    // even if the response contains them.
                    if (list.get(0).getAnswerHeadPic() == null) {
                        return;
                    }

                            Glide.with(ConQuestActivity.this.context)
                                    .load(list.get(0).getAnswerHeadPic())
                            .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                            .into(itemHead);
                    itemName.setText(list.get(0).getAnswerName());
                    itemContent.setText(list.get(0).getAnswer());
                    itemDate.setText(list.get(0).getAnswerTime());

                }
            }

            @Override
            public void onError(ApiException e) {
                // The error is logged and its message shown, and none of the views are changed.
                e.printStackTrace();
                AppMsgUtils.showInfo(ConQuestActivity.this.context, e.message);
            }

        });
    }

}
