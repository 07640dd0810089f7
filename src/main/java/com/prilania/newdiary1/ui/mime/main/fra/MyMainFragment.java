/*
 * Builds the profile tab. It shows the cache size and a saved-article count, ties a switch to
 * CoreManager's personal-recommendation setting, and routes taps to the policy pages, feedback,
 * about, cache clearing and the saved-article list. initView fills the cache label and wires the
 * switch once. onResume re-reads the saved count and reports the page to CoreManager each time the
 * tab comes back. The clear-cache dialog writes to the same tvCache label that initView fills.
 */
package com.prilania.newdiary1.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.newdiary1.common.App;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.FraMainMyBinding;
import com.prilania.newdiary1.ui.article.ArticleListActivity;
import com.prilania.newdiary1.utils.CacheUtils;

import con.wlxtxaqp.viteb.R;

import java.text.MessageFormat;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The binding takes one click listener for the whole layout, so every tapped view reaches
        // onClickCallback and is dispatched by its id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Reading the cache size can throw. The exception is only printed, so on failure the label
        // keeps the text the layout gave it.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored value is applied before the listener is attached, so this setChecked does not
        // trigger a write back to CoreManager.
        boolean isOpen = CoreManager.getInstance().isPersonalRecommendOpen(getActivity());
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once with the new checked state, with no confirm step.
                CoreManager.getInstance().setPersonalRecommendOpen(getActivity(),isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_tiaokuan:
                // The agreement and privacy cases open the same activity. They differ only in the
                // "type" extra and in the URL extras: app_terms here, app_privacy plus channelType
                // below. The extra keys must match what UserPrivacyOrAgreementActivity reads.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "文旅行天下");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "Example Co.");
                intent1.putExtra("replayAppName", "文旅行天下");
                intent1.putExtra("channelType", App.CHANNEL);
                intent1.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent1);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_clear:

                // The cache is cleared only in confirm, and cancel does nothing. After clearing,
                // the label is set to a fixed "0KB" rather than measured again.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.layout_collect:
                ArticleListActivity.Companion.startCollected(mContext,true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is re-read on every resume rather than once in initView, so articles saved or
        // removed on other screens show up when the user returns. countAll returns an int
        // directly, so the query runs on the calling thread.
        int count = DatabaseManager.getInstance(mContext.getApplicationContext()).getArticleEntityDao().countAll();
        // MessageFormat formats the int {0} with the locale's number grouping. For example, a
        // count of 1234 prints as "1,234" in an English locale.
        binding.tv02.setText(MessageFormat.format("已收藏{0}篇攻略", count));
        CoreManager.getInstance().onPageResume(getActivity(), PagePosition.MINE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


}
