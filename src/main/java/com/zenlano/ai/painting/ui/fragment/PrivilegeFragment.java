/*
 * Renders a fixed list of four membership privileges, each with an icon, a title and a text, in a
 * single-column list. It also places its root view into a page slot of a ViewPagerForScrollView.
 * The slot depends on ui: 0 goes to slot 0 and any other value to slot 2. initPresenter does the
 * placement and initView fills the list.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.PrivilegeBean;
import com.zenlano.ai.painting.databinding.FragmentPrivilegeBinding;
import com.zenlano.ai.painting.ui.adapter.PrivilegeAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;
import com.zenlano.ai.painting.widget.ViewPagerForScrollView;

import app.common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeFragment extends BaseFragment<FragmentPrivilegeBinding> {
    public ViewPagerForScrollView pager;
    public int ui = 0;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_privilege;
    }

    /**
     * The pager is needed by initPresenter; the no-argument constructor leaves it null. ui is kept
     * in the arguments, so a fragment the system re-creates reads it back.
     */
    public PrivilegeFragment(ViewPagerForScrollView pager, int ui) {
        this.pager = pager;
        this.ui = ui;
        Bundle args = new Bundle();
        args.putInt("ui", ui);
        setArguments(args);
    }

    public PrivilegeFragment() {
    }

    @Override
    public void initPresenter() {
        // Re-created through the no-argument constructor: ui comes back from the arguments, and
        // the pager is the one this page's view has been added to.
        if (getArguments() != null) {
            ui = getArguments().getInt("ui");
        }
        if (pager == null) {
            pager = (ViewPagerForScrollView) rootView.getParent();
        }
        if (ui == 0){
            pager.addPageView(rootView, 0);
        }else {
            pager.addPageView(rootView, 2);
        }
    }

    @Override
    public void initView() {
        // icons, titles and contents are parallel arrays read by the same index, so each needs at
        // least four entries for the loop below.
        int[] icons = {R.drawable.ic_privilege_novel, R.drawable.ic_privilege_article, R.drawable.ic_privilege_painting, R.drawable.ic_privilege_service};
        String[] titles = {"一键创作小说漫画推文", "文章创作", "AI绘画", "专属客服答疑"};
        String[] contents = {"帮你一键创作小说漫画推文，制作的保证画面与故事的贴合度、连贯性。",
                "小说续写、短视频文案创作、文章改编、风格随您而定", "输入你想要的绘画效果和风格，即可生成图片。手机壁纸、文章配图、故事配图、小说插画....解决一切绘画问题", "会员专属客服解答"};
        List<PrivilegeBean> privilegeBeans = new ArrayList<>();
        // The count 4 is fixed; adding a privilege means extending all three arrays and this bound
        // together.
        for (int i = 0; i < 4; i++){
            PrivilegeBean privilegeBean = new PrivilegeBean();
            privilegeBean.setIcon(icons[i]);
            privilegeBean.setTitle(titles[i]);
            privilegeBean.setContent(contents[i]);
            privilegeBeans.add(privilegeBean);
        }
        PrivilegeAdapter adapter = new PrivilegeAdapter(privilegeBeans);
        mDataBinding.recyclerPrivilege.setLayoutManager(new LinearLayoutManager(mContext));
        // One span with 24 dp spacing separates the privilege rows.
        mDataBinding.recyclerPrivilege.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dp2px(24f), false));
        mDataBinding.recyclerPrivilege.setAdapter(adapter);
    }
}
