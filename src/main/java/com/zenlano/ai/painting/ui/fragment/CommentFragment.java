/*
 * Shows six built-in user reviews in a vertical list and registers the fragment's root view with
 * the pager that holds it. initPresenter gets the pager and calls addPageView with the root view.
 * The pager comes from the constructor, or on re-creation from a lookup by this fragment's id.
 * initView builds the six CommentBean entries from five parallel arrays, where one index across
 * all five arrays makes up one review.
 */
package com.zenlano.ai.painting.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.CommentBean;
import com.zenlano.ai.painting.databinding.FragmentCommentBinding;
import com.zenlano.ai.painting.ui.adapter.CommentAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;
import com.zenlano.ai.painting.widget.ViewPagerForScrollView;

import app.common.DensityUtil;

import java.util.ArrayList;

public class CommentFragment extends BaseFragment<FragmentCommentBinding> {

    /**
     * Set by the one-argument constructor; it is null after system re-creation until initPresenter
     * looks it up.
     */
    public ViewPagerForScrollView pager;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initPresenter() {
        // Needs the pager from the one-argument constructor; a fragment the system re-created with
        // the no-argument constructor finds it by its own id, which is the id of the pager it was
        // added to.
        if (pager == null) {
            // getId() returns the id of the container the fragment was added to. requireActivity()
            // throws if the fragment is not attached.
            pager = requireActivity().findViewById(getId());
        }
        pager.addPageView(rootView, 1);
    }

    @Override
    public void initView() {
        // Index i of icons, names, labels1, labels2 and contents together make up review i.
        int[] icons = new int[]{
                R.drawable.ic_comment_avatar_1,
                R.drawable.ic_comment_avatar_2,
                R.drawable.ic_comment_avatar_3,
                R.drawable.ic_comment_avatar_4,
                R.drawable.ic_comment_avatar_5,
                R.drawable.ic_comment_avatar_6
        };

        String[] names = new String[]{
                "Morrow",
                "星河Sky",
                "午后慢时光",
                "北街晴雨Lin",
                "东山小鹿",
                "Ivy向日葵"
        };

        String[] labels1 = new String[]{
                "无需等待",
                "功能很全",
                "出图快",
                "智能对话",
                "工作助手",
                "功能强大"
        };

        String[] labels2 = new String[]{
                "高级",
                "不排队",
                "效果很好",
                "速度快",
                "功能全",
                "智能"
        };

        String[] contents = new String[]{
                "用好点的关键词基本上就能出好看的图，产品体验也很友好，用着很舒服，算是同类产品里最佳的了",
                "本抱着试一试的态度来下载的，结果出乎意料的好，画画参考很方便，不仅可以创作作品，还可以欣赏其他人的作品\u2008，棒",
                "上手挺快的，用了一段时间很满意，功能风格很多，还有很多待发掘，很惊喜！效果出众，完美\u2006",
                "我挺喜欢这个AI智能对话的，给出的问题回答的都很好，而且里面有非常清晰的类目可以选择，可以很好满足日常我们的问答需求，回答速度也是非常快，还可以随时陪我们聊天。非常推荐！",
                "在当今竞争激烈的职场中，具备高效工作和良好人际关系是很重要的。非凡智艺作为我职场中的良师益友，帮助我解决各种问题、提升业务素质，让我在职场中如虎添翼。感谢这个应用让我在职场中变得更加出色！",
                "我尝试让它帮我写了几段代码，尝试问了几个问题，尝试用“用毒蛇毒毒毒蛇，毒蛇会被毒蛇毒毒死么”之类的来刁难它。还尝试让它把一些故古诗词翻译成英文。最后我震惊于现在AI技术的强大。有了这个，手里的手机一下子上升了一整个台阶！"
        };

        ArrayList<CommentBean> list = new ArrayList<>();

        // The fixed bound of 6 means every array needs at least six entries; a shorter one throws
        // ArrayIndexOutOfBoundsException. To add a review, extend all five arrays and raise this
        // bound.
        for (int i = 0; i < 6; i++) {
            CommentBean bean = new CommentBean();
            bean.setIcon(icons[i]);
            bean.setName(names[i]);
            bean.setLabel1(labels1[i]);
            bean.setLabel2(labels2[i]);
            bean.setContent(contents[i]);
            list.add(bean);
        }

        CommentAdapter adapter = new CommentAdapter(list);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds 24 dp between reviews; repeated initView calls would each add another decoration.
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dpToPx(24), false));
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * No-argument constructor, used by the system on re-creation; initPresenter then finds the
     * pager.
     */
    public CommentFragment() {
    }

    public CommentFragment(ViewPagerForScrollView pager) {
        this.pager = pager;
    }
}
