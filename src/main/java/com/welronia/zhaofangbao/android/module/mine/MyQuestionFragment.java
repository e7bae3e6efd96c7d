/*
 * A fragment that shows a list of question rows, each with buttons that are revealed by sliding
 * the row. onCreateView binds the views on the inflated view and installs the nested Adapter,
 * which holds the strings "0" to "9". The adapter remembers the one row whose menu is open. It
 * closes that row when another row is touched or when any row's content is tapped. onDestroyView
 * undoes the binding.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ashokvarma.bottomnavigation.utils.Utils;
import com.welronia.common.base.BaseFragment;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.QuestionBean;
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private int page = 1;

    private List<QuestionBean> questions;


    /**
     * The fragment is given an empty arguments bundle.
     */
    public static MyQuestionFragment newInstance() {
        MyQuestionFragment fragment = new MyQuestionFragment();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen on the returned view before setupRecyclerView uses recyclerView.
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {
        //设置recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh adapter is made each time the view is created, so its list and its open row do
        // not outlive the view.
        recyclerView.setAdapter(new Adapter(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_talk;
    }

    /**
     * Implements the slide listener so each row can report when its menu opens or when it is
     * touched; openedItem is the row currently open, or null.
     */
    public static class Adapter extends RecyclerView.Adapter implements LeftSlideView.SlidingButtonListener {

        private List<String> items = new ArrayList<>(); //数据集合
        private Context context;
        private LeftSlideView openedItem = null;


        public Adapter(Context context) {
            this.context = context;
            for (int i = 0; i < 10; i++) {
                this.items.add(i + "");
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            QuestionViewHolder itemViewHolder = (QuestionViewHolder) holder;
            bindItem(itemViewHolder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            QuestionViewHolder itemViewHolder = createItemViewHolder(parent, viewType);

            return itemViewHolder;
        }

        public void bindItem(final QuestionViewHolder holder, final int position) {

            holder.contentText.setText(items.get(position));
            // The content is stretched to the full screen width so it fills the visible row, and
            // the row's other buttons only show when the row is slid.
            holder.contentLayout.getLayoutParams().width = Utils.getScreenWidth(context);
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // While any row is open, a tap only closes it and is not treated as a tap on
                    // this row's content.
                    if (hasOpenedItem()) {
                        closeOpenedItem();  //如果有开启的Item则关闭
                    } else {
                        int n = holder.getLayoutPosition();
                        Toast.makeText(context, "啊啊", 1000).show();
                    }
                }
            });
            holder.setButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int n = holder.getLayoutPosition();
                    Toast.makeText(context, "爱学习", 1000).show();
                }
            });
        }

        public QuestionViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_my_question, parent, false);
            return new QuestionViewHolder(v);
        }

        /**
         * Removes the entry by index and notifies only that position, so the item animator can
         * animate the removal.
         */
        public void removeItem(int position) {
            items.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public void onMenuOpened(View view) {
            // Called by a row when its menu opens; that row becomes the one to close later.
            openedItem = (LeftSlideView) view;
        }

        @Override
        public void onSlideTouched(LeftSlideView slideView) {
            // Touching the row that is already open leaves it alone, while touching any other row
            // closes the open one first.
            if (hasOpenedItem() && openedItem != slideView)
                closeOpenedItem();
        }

        /**
         * A row must be open, since openedItem is dereferenced; the callers check hasOpenedItem
         * first.
         */
        public void closeOpenedItem() {
            openedItem.close();
            openedItem = null;
        }

        /**
         * Returns a boxed Boolean that is true exactly when openedItem is set.
         */
        public Boolean hasOpenedItem() {
            return openedItem != null ? true : false;
        }

        /**
         * Looks up the row's buttons and content, and registers the adapter as the row's slide
         * listener, so the item layout's root must be a LeftSlideView for the cast to succeed.
         */
        class QuestionViewHolder extends RecyclerView.ViewHolder {

            public TextView setButton;
            public TextView deleteButton;  //删除按钮
            public TextView contentText;   //内容
            public ViewGroup contentLayout;    //内容

            public QuestionViewHolder(View itemView) {
                super(itemView);
                setButton = (TextView) itemView.findViewById(R.id.tv_set);
                deleteButton = (TextView) itemView.findViewById(R.id.tv_delete);
                contentText = (TextView) itemView.findViewById(R.id.text);
                contentLayout = (ViewGroup) itemView.findViewById(R.id.layout_content);
                ((LeftSlideView) itemView).setSlidingButtonListener(Adapter.this);
            }
        }
    }
}
