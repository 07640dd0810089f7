/*
 * Drives the home tab. initView draws today's date, sets up a two-column article grid and creates
 * the ArticleListPresenter, and getData asks that presenter for articles and a headline. Results
 * come back through onListData, where the isHeadline code picks the target: 0 replaces the grid
 * contents, and -1 fills the featured card with the first article's cover, title and first text
 * block. onClickCallback opens category lists, ranking lists or the detailed list, and grid or
 * card taps open ArticleDetailActivity. The adapter and presenter are created in initView, so
 * bindEvent and getData rely on it having run first.
 */
package com.prilania.newdiary1.ui.mime.main.fra;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.newdiary1.databinding.FraMainOneBinding;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.ui.adapter.ArticleAdapter;
import com.prilania.newdiary1.ui.article.ArticleBasePresenter;
import com.prilania.newdiary1.ui.article.ArticleDetailActivity;
import com.prilania.newdiary1.ui.article.ArticleListActivity;
import com.prilania.newdiary1.ui.article.ArticleListPresenter;
import com.prilania.newdiary1.ui.article.ArticleListView;
import com.prilania.newdiary1.ui.article.ArticleRankListActivity;
import com.prilania.newdiary1.ui.detailedlist.DetailedListActivity;

import con.wlxtxaqp.viteb.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, ArticleBasePresenter> implements ArticleListView {
    /**
     * Stays null until initView creates it, and both bindEvent and onListData dereference it.
     */
    ArticleAdapter adapter;
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // A grid item opens the detail screen with its id and title. The featured card does the
        // same through the iv_01 case, using the entity stored as that view's tag.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View itemView, int position, ArticleEntity data) {
                ArticleDetailActivity.Companion.start(mContext,data.getId(),data.getTitle());
            }
        });
    }

    public void getData() {
        presenter.loadArticles(0);
        presenter.loadHeadline(1);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        Calendar c = Calendar.getInstance();
        // The month is always an English abbreviation, whatever the device locale; a March date
        // gives "Mar".
        String mMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(c.getTime());
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        // The year is passed as a String so MessageFormat shows it ungrouped; passed as an int, a
        // four-digit number would print with a separator, as in "1,234". The month and year end up
        // on two lines.
        binding.tvDate.setText(MessageFormat.format("{0}\n{1}", mMonth, String.valueOf(mYear)));
        binding.tvDay.setText(String.valueOf(mDay));

        // The adapter is built with null data. Rows arrive later through addAllAndClear in
        // onListData.
        adapter = new ArticleAdapter(mContext, null, R.layout.item_article3);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        binding.rv.setAdapter(adapter);


        // The presenter is created after the adapter, so both exist before getData or any list
        // callback uses them.
        createPresenter(new ArticleListPresenter(this));
        // Hands container5 to CoreManager to show its content there.
        CoreManager.getInstance().showInContainer(getActivity(),binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_005:
                skipAct(DetailedListActivity.class);
                break;
            case R.id.tv_003:
                // The first argument is a category index passed to ArticleListActivity along with
                // the title to show. tv_001, tv_003 and tv_more_02 all pass index 0 with different
                // titles. Among the ranking entries, iv_bd_01 and iv_bd_03 share index 0.
                ArticleListActivity.Companion.start(mContext, 0,"周边游");
                break;
            case R.id.tv_004:
                ArticleListActivity.Companion.start(mContext, 2,"景区攻略");
                break;
            case R.id.tv_002:
                ArticleListActivity.Companion.start(mContext, 1,"境外游");
                break;
            case R.id.tv_001:
                ArticleListActivity.Companion.start(mContext, 0,"国内游");
                break;
            case R.id.iv_bd_01:
                ArticleRankListActivity.Companion.start(mContext,0,"大咖解说榜单");
                break;
            case R.id.iv_bd_02:
                ArticleRankListActivity.Companion.start(mContext,1,"海上出行玩法");
                break;
            case R.id.iv_bd_03:
                ArticleRankListActivity.Companion.start(mContext,0,"旅行记忆");
                break;
            case R.id.tv_more_02:
                ArticleListActivity.Companion.start(mContext, 0,"最新攻略");
                break;

            case R.id.iv_01:
                // The tag is set only once a headline result reaches onListData, so a tap before
                // then does nothing.
                if (v.getTag() != null) {
                    ArticleEntity articleEntity = (ArticleEntity) v.getTag();
                    ArticleDetailActivity.Companion.start(mContext,articleEntity.getId(),articleEntity.getTitle());
                }
                break;
        }
    }

    @Override
    public void onData(ArticleEntity data) {

    }

    @Override
    public void onListData(List<ArticleEntity> data, int isHeadline) {
        // isHeadline is an int code, not a boolean. 0 goes to the grid, -1 goes to the featured
        // card, and any other value is dropped.
        if (isHeadline == 0) {
            adapter.addAllAndClear(data);
        }else if(isHeadline == -1){
            // An empty result leaves the card, including any earlier tag, as it was.
            if (!data.isEmpty()){
                ArticleEntity articleEntity = data.get(0);
                binding.iv01.setTag(articleEntity);
                Glide.with(binding.iv01).load(articleEntity.getCoverUrl())
                        .into(binding.iv01);
                binding.tvTitle.setText(articleEntity.getTitle());
                // Content blocks are scanned in order, and the first whose type is "0" supplies
                // the summary. With blocks typed "1", "0", "0", the second block is used. If no
                // block matches, tvContent keeps its previous text.
                for (ArticleEntity.ContentBean contentBean : articleEntity.getContent()) {
                    if (TextUtils.equals("0", contentBean.getType())) {
                        binding.tvContent.setText(contentBean.getCt());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the home page to CoreManager each time the fragment resumes.
        CoreManager.getInstance().onPageResume(getActivity(), PagePosition.HOME);
    }

}
